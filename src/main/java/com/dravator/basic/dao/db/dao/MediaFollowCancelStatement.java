/*
 * Supplies the reusable SQL that removes one followed entry from media_follow_table, matched by
 * the id bound to its single placeholder.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MediaFollowCancelStatement extends SharedSQLiteStatement {
    public MediaFollowCancelStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE from media_follow_table where id = ?";
    }
}
