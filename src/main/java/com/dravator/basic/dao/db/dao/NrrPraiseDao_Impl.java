/*
 * Records and looks up praise entries in nrr_praise_table, each keyed by an id together with a
 * userId. praise inserts one row through the insertion adapter, inside a transaction that commits
 * only if the insert finishes. query binds both keys, runs a pooled query and maps the first
 * matching row back to NRRPraiseData, closing the cursor and releasing the query on every path.
 */
package com.dravator.basic.dao.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dravator.basic.dao.db.AppDataBase_Impl;
import com.dravator.basic.dao.db.entities.NRRPraiseData;

public final class NrrPraiseDao_Impl implements NrrPraiseDao {
    public final AppDataBase_Impl database;

    public final EntityInsertionAdapter __insertionAdapterOfNRRPraiseData;

    public NrrPraiseDao_Impl(AppDataBase_Impl database) {
        this.database = database;
        this.__insertionAdapterOfNRRPraiseData = new NrrPraiseInsertionAdapter(database);
    }

    @Override
    public final void praise(NRRPraiseData nRRPraiseData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfNRRPraiseData.insert(nRRPraiseData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final NRRPraiseData query(String id, String userId) {
        NRRPraiseData _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from nrr_praise_table where id = ? and userId = ?", 2);
        // A null key is bound as SQL NULL; since id = NULL is never true in SQL, a null id or
        // userId makes the query return null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        if (userId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, userId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            // The object is built from id and then given userId through its setter; if several
            // rows match, only the first is used.
            if (_cursor.moveToFirst()) {
                String _tmpId = _cursor.getString(_cursorIndexOfId);
                _result = new NRRPraiseData(_tmpId);
                _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
