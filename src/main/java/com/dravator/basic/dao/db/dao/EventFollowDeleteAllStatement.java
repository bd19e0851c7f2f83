/*
 * Shared delete statement that clears every row of event_follow_table; it takes no arguments.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.SharedSQLiteStatement;

class EventFollowDeleteAllStatement extends SharedSQLiteStatement {
    protected EventFollowDeleteAllStatement() {
        super(null);
    }

    @Override
    public String createQuery() {
        final String query = "DELETE from event_follow_table";
        return query;
    }
}
