/*
 * Keeps post_praise_table, which holds a string id and an integer type for each praised item, and
 * answers lookups and counts over it. Inserts of one item or a list go through the insertion
 * adapter, removal of one entry through the deletion adapter, and clearing through a shared DELETE
 * statement. Each of these writes runs in its own transaction, committed only when the write
 * finishes. queryPraise and allCount use pooled Room queries and release the cursor and statement
 * in finally blocks, so an exception while mapping does not leak them.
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
import com.dravator.basic.dao.db.entities.PostPraiseData;

import java.util.List;

public final class PostPraiseDao_Impl implements PostPraiseDao {
    public final AppDataBase_Impl database;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfPostPraiseData;

    public final EntityInsertionAdapter __insertionAdapterOfPostPraiseData;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PostPraiseDao_Impl(AppDataBase_Impl database) {
        this.database = database;
        this.__insertionAdapterOfPostPraiseData = new PostPraiseInsertionAdapter(database);
        this.__deletionAdapterOfPostPraiseData = new PostPraiseDeletionAdapter(database);
        this.__preparedStmtOfDeleteAll = new PostPraiseDeleteAllStatement(database);
    }

    @Override
    public final void insertAll(List postPraiseData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfPostPraiseData.insert(postPraiseData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void addPraise(PostPraiseData postPraiseData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfPostPraiseData.insert(postPraiseData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void cancelPraise(PostPraiseData postPraiseData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The delete matches on id alone, so the type held by the passed object plays no part
            // in which rows are removed; an id that is not stored removes nothing.
            this.__deletionAdapterOfPostPraiseData.handle(postPraiseData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the outer finally, so the shared
        // compiled statement is handed back even on failure.
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override
    public final PostPraiseData queryPraise(int type, String id) {
        PostPraiseData _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from post_praise_table where type = ? and id = ?", 2);
        // Both values must match: for example, type 1 with id "a" does not find a row stored with
        // type 2 and id "a".
        _statement.bindLong(1, type);
        _statement.bindString(2, id);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            if (_cursor.moveToFirst()) {
                String _tmpId = _cursor.getString(_cursorIndexOfId);
                // Columns are looked up by name, so their order in the table does not matter here.
                _result = new PostPraiseData(_cursor.getInt(_cursorIndexOfType), _tmpId);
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
    public final int allCount() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM post_praise_table", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int i = 0;
            // COUNT(*) returns one row even for an empty table, giving 0; the default of 0 applies
            // only if the cursor has no row.
            if (_cursor.moveToFirst()) {
                i = _cursor.getInt(0);
            }
            int _result = i;
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
