package com.dravator.basic.dao.model.response.user;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A media the user follows, kept on the device in media_follow_table by its id.
 */
@Entity(tableName = "media_follow_table")
public class MediaFollowData {
    @PrimaryKey
    @NonNull
    private String id;

    public MediaFollowData(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }
}
