package com.dravator.basic.dao.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MediaFollowDao_Impl$3 extends SharedSQLiteStatement {
    public MediaFollowDao_Impl$3(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There is no WHERE clause, so this clears every followed row.
        return "DELETE from media_follow_table";
    }
}
