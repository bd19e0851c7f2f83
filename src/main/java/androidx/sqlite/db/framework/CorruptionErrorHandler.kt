// R8 outline of a library lambda: it names classes the library keeps internal to its module.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package androidx.sqlite.db.framework

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class CorruptionErrorHandler(
    private val callback: SupportSQLiteOpenHelper.Callback,
    private val refHolder: FrameworkSQLiteOpenHelper.DBRefHolder
) : DatabaseErrorHandler {
    /**
     * Looks up the wrapper for the framework database through the ref holder, then reports the
     * corruption to the callback with that wrapper.
     */
    override fun onCorruption(dbObj: SQLiteDatabase) {
        val dbRef = FrameworkSQLiteOpenHelper.OpenHelper.getWrappedDb(refHolder, dbObj)
        callback.onCorruption(dbRef)
    }
}
