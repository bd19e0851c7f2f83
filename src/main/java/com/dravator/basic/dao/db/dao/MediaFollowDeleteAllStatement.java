/*
 * Supplies the reusable SQL that clears every row of media_follow_table; no arguments are bound
 * before it runs.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MediaFollowDeleteAllStatement extends SharedSQLiteStatement {
    public MediaFollowDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE from media_follow_table";
    }
}
