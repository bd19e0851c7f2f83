/*
 * Reads and writes attention_table rows made of a type and an id. Each write runs inside an
 * explicit transaction that commits only once setTransactionSuccessful is reached, so a failing
 * statement rolls back. Lookups run a pooled query, map at most one row, and then close the cursor
 * and release the query in finally. The insert, delete and delete-all statements are built once in
 * the constructor and reused on every call.
 */
package com.dravator.basic.dao.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.AppDataBase_Impl;
import com.dravator.basic.dao.db.entities.AttentionData;

import java.util.List;

public final class AttentionDao_Impl implements AttentionDao {
    /**
     * Database that every statement and transaction in this class runs against, supplied through
     * the constructor.
     */
    public final AppDataBase_Impl __db;

    public final EntityInsertionAdapter<AttentionData> __insertionAdapterOfAttentionData;

    public final EntityDeletionOrUpdateAdapter<AttentionData> __deletionAdapterOfAttentionData;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AttentionDao_Impl(AppDataBase_Impl __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a row that conflicts with an existing row's unique key replaces
        // that row instead of raising an error.
        this.__insertionAdapterOfAttentionData = new EntityInsertionAdapter<AttentionData>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `attention_table` (`type`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AttentionData value) {
                // Placeholders are bound in column order: type to ?1 and id to ?2.
                stmt.bindLong(1, value.getType());
                stmt.bindString(2, value.getId());
            }
        };
        // Deletion matches on id alone, so cancelling removes the rows with that id whatever their
        // type.
        this.__deletionAdapterOfAttentionData = new EntityDeletionOrUpdateAdapter<AttentionData>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `attention_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AttentionData value) {
                stmt.bindString(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM attention_table";
                return query;
            }
        };
    }

    @Override
    public void attention(final AttentionData value) {
        // Room check that this blocking call is not made inside a suspending transaction; it
        // throws otherwise.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAttentionData.insert(value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<AttentionData> chatData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so if any row fails, none of the list
            // is kept.
            __insertionAdapterOfAttentionData.insert(chatData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void cancelAttention(final AttentionData value) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the delete bound with the entity's id. An id that matches no row changes
            // nothing.
            __deletionAdapterOfAttentionData.handle(value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement comes from a pool and is released in the outer finally, even when
        // the delete throws, so later deleteAll calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public AttentionData queryAttention(int type, String id) {
        final String _sql = "SELECT * from attention_table where type = ? and id = ?";
        // The 2 sizes the argument slots for the two placeholders bound next.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        _statement.bindString(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final AttentionData _result;
            // Only the first matching row is mapped. With no match the method returns null, so
            // callers test for null to learn whether the attention exists.
            if (_cursor.moveToFirst()) {
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result = new AttentionData(_tmpType,_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int allCount() {
        final String _sql = "SELECT COUNT(*) FROM attention_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) without grouping yields one row, so the 0 fallback only covers a cursor
            // that has no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
