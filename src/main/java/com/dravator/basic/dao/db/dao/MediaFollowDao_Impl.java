/*
 * Stores and reads followed media ids in media_follow_table through Room on the AppDataBase_Impl
 * it is given. The constructor builds three helpers once: an insertion adapter for one or many
 * rows, and two shared delete statements that each call acquires, runs and releases. Each write
 * runs in its own transaction, which is marked successful only after the statement finishes, so a
 * thrown error ends the transaction without committing. Reads acquire a pooled query, map the id
 * column into MediaFollowData objects, and close the cursor and release the query in finally
 * blocks.
 */
package com.dravator.basic.dao.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.AppDataBase_Impl;
import com.dravator.basic.dao.model.response.user.MediaFollowData;

import java.util.ArrayList;
import java.util.List;

public final class MediaFollowDao_Impl implements MediaFollowDao {
    public final AppDataBase_Impl database;

    /**
     * Both follow and followList insert through this one INSERT OR REPLACE adapter, so single and
     * batch inserts reuse the same compiled statement.
     */
    public final EntityInsertionAdapter __insertionAdapterOfMediaFollowData;

    public final SharedSQLiteStatement __preparedStmtOfCancelFollow;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAllFollowData;

    public MediaFollowDao_Impl(AppDataBase_Impl database) {
        this.database = database;
        this.__insertionAdapterOfMediaFollowData = new MediaFollowInsertionAdapter(database);
        this.__preparedStmtOfCancelFollow = new MediaFollowCancelStatement(database);
        this.__preparedStmtOfDeleteAllFollowData = new MediaFollowDeleteAllStatement(database);
    }

    @Override
    public final void follow(MediaFollowData mediaFollowData) {
        // Room throws here if the call runs inside a coroutine-based transaction, which blocking
        // DAO methods may not join.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfMediaFollowData.insert(mediaFollowData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void followList(List mediaFollowData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list goes in one transaction, so if any element's insert throws, nothing
            // from the list is committed; an empty list runs no inserts.
            this.__insertionAdapterOfMediaFollowData.insert(mediaFollowData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void cancelFollow(String id) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is compiled once and reused; the release in the outer finally hands
        // it back even when the delete throws.
        SupportSQLiteStatement stmt = this.__preparedStmtOfCancelFollow.acquire();
        stmt.bindString(1, id);
        try {
            this.database.beginTransaction();
            try {
                // Deleting an id that is not stored affects zero rows and is not an error.
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.__preparedStmtOfCancelFollow.release(stmt);
        }
    }

    @Override
    public final void deleteAllFollowData() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAllFollowData.acquire();
        try {
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllFollowData.release(stmt);
        }
    }

    @Override
    public final List getFollowRecords() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from media_follow_table", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized to the row count; an empty table yields an empty list, never null.
            List<MediaFollowData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                MediaFollowData _item;
                String _tmpId = _cursor.getString(_cursorIndexOfId);
                _item = new MediaFollowData(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final MediaFollowData queryFollow(String id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from media_follow_table where id = ?", 1);
        _statement.bindString(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            MediaFollowData _result = null;
            // Only the first matching row is read; null is returned when nothing matches.
            if (_cursor.moveToFirst()) {
                String _tmpId = _cursor.getString(_cursorIndexOfId);
                _result = new MediaFollowData(_tmpId);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
