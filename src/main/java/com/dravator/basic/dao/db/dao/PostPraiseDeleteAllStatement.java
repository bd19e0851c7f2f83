/*
 * Supplies the reusable SQL that removes every row of post_praise_table; no arguments are bound
 * before it runs.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PostPraiseDeleteAllStatement extends SharedSQLiteStatement {
    public PostPraiseDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM post_praise_table";
    }
}
