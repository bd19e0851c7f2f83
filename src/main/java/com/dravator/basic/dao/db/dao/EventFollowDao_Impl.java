/*
 * Implements EventFollowDao for event_follow_table: follow, list follow, delete all, cancel by id
 * and read all records. The class holds no fields and none of its methods reads or writes the
 * table. getFollowRecords only acquires a zero-argument query for the select-all SQL before it
 * throws.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.RoomSQLiteQuery;

import com.dravator.basic.dao.db.entities.EventFollowData;

import java.util.List;

// Every operation fails with a NullPointerException.
public final class EventFollowDao_Impl implements EventFollowDao {

    @Override
    public void follow(final EventFollowData value) {
        throw null;
    }

    @Override
    public void followList(final List<EventFollowData> list) {
        throw null;
    }

    @Override
    public void deleteAllFollowData() {
        throw null;
    }

    @Override
    public void cancelFollow(String id) {
        throw null;
    }

    @Override
    public List<EventFollowData> getFollowRecords() {
        final String _sql = "SELECT * from event_follow_table";
        RoomSQLiteQuery.acquire(_sql, 0);
        throw null;
    }
}
