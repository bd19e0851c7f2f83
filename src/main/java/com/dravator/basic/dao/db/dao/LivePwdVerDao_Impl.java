/*
 * Stores and looks up rows of live_pwd_ver_table, each a triple of liveId, userId and password.
 * addVerRecord writes one row inside a transaction using INSERT OR REPLACE. getVerRecord fetches
 * the row for a user and live id pair, or null when there is none.
 */
package com.dravator.basic.dao.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.AppDataBase_Impl;
import com.dravator.basic.dao.db.entities.LivePwdVerData;

public final class LivePwdVerDao_Impl implements LivePwdVerDao {
    public final AppDataBase_Impl __db;

    public final EntityInsertionAdapter<LivePwdVerData> __insertionAdapterOfLivePwdVerData;

    public LivePwdVerDao_Impl(AppDataBase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfLivePwdVerData = new EntityInsertionAdapter<LivePwdVerData>(__db) {
            @Override
            public String createQuery() {
                // A row that conflicts with an existing one replaces it, so a later record can
                // overwrite the stored password.
                return "INSERT OR REPLACE INTO `live_pwd_ver_table` (`liveId`,`userId`,`password`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LivePwdVerData value) {
                // Binding follows column order (liveId, userId, password), which differs from the
                // constructor order used when reading.
                stmt.bindString(1, value.getLiveId());
                stmt.bindString(2, value.getUserId());
                stmt.bindString(3, value.getPassword());
            }
        };
    }

    @Override
    public void addVerRecord(final LivePwdVerData value) {
        // If the insert throws, endTransaction runs without the success mark and the write is
        // rolled back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLivePwdVerData.insert(value);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LivePwdVerData getVerRecord(String userId, String liveId) {
        final String _sql = "SELECT * from live_pwd_ver_table where liveId = ? and userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, liveId);
        _argIndex = 2;
        _statement.bindString(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final LivePwdVerData _result;
            // Only the first match is read; no match returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpLiveId;
                _tmpLiveId = _cursor.getString(_cursorIndexOfLiveId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpPassword;
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                // The constructor takes (userId, liveId, password), so the values read above are
                // passed in a different order from the columns.
                _result = new LivePwdVerData(_tmpUserId,_tmpLiveId,_tmpPassword);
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
