/*
 * Room entity whose only column is the followed event id, which is also its primary key, so each
 * id is stored at most once.
 */
package com.dravator.basic.dao.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An event the user follows, by id.
 */
@Entity(tableName = "event_follow_table")
public class EventFollowData {
    @PrimaryKey
    @NonNull
    private String id;

    public EventFollowData(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }
}
