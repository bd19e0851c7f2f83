/*
 * Insertion adapter for event_follow_table that writes only the id column and binds the entity's
 * id to the single placeholder.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.entities.EventFollowData;

class EventFollowInsertionAdapter extends EntityInsertionAdapter<EventFollowData> {
    protected EventFollowInsertionAdapter() {
        super(null);
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes a conflicting row replace the existing one instead of raising an error.
        return "INSERT OR REPLACE INTO `event_follow_table` (`id`) VALUES (?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, EventFollowData value) {
        stmt.bindString(1, value.getId());
    }
}
