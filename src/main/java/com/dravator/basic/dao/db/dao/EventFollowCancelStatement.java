/*
 * Shared delete statement that removes event_follow_table rows whose id matches the value bound to
 * its single placeholder.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.SharedSQLiteStatement;

class EventFollowCancelStatement extends SharedSQLiteStatement {
    protected EventFollowCancelStatement() {
        super(null);
    }

    @Override
    public String createQuery() {
        final String query = "DELETE from event_follow_table where id = ?";
        return query;
    }
}
