package com.dravator.basic.dao.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dravator.basic.dao.appConfig.UserCache;

/**
 * A reward-praise the current user gave a news item.
 */
@Entity(tableName = "nrr_praise_table")
public class NRRPraiseData {
    @PrimaryKey
    @NonNull
    private String id;
    private String userId;

    /**
     * A praise by the user logged in now.
     */
    public NRRPraiseData(@NonNull String id) {
        this.id = id;
        this.userId = UserCache.getInstance().getUserId();
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
