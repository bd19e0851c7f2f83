// R8 outline of a library lambda: it names classes the library keeps internal to its module.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.sqlite.db.framework

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/** Framework [SQLiteDatabase.CursorFactory] that either delegates to a cursor factory function or binds a [SupportSQLiteQuery]. */
class QueryCursorFactory(
    private val kind: Int,
    private val target: Any
) : SQLiteDatabase.CursorFactory {
    /**
     * The value of kind selects the path. With 0, target is called as a four-argument cursor
     * factory function. With any other value, target is bound as a SupportSQLiteQuery.
     */
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor = when (kind) {
        // Delegate to the wrapped cursor factory function
        0 -> (target as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor>)
            .invoke(db, masterQuery, editTable, query)
        // Bind the query arguments, then create the cursor
        else -> (target as SupportSQLiteQuery).let { sq ->
            sq.bindTo(FrameworkSQLiteProgram(query!!))
            // The query arguments were bound onto query just above, so the cursor runs with them.
            // A null query throws before this point.
            SQLiteCursor(masterQuery, editTable, query)
        }
    }
}
