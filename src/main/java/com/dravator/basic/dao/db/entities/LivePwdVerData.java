/*
 * Room entity for live_pwd_ver_table keyed by the liveId and userId pair, so saving again for the
 * same user and live replaces the record instead of adding another.
 */
package com.dravator.basic.dao.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * The password a user entered for a protected live, kept per live and user.
 */
@Entity(primaryKeys = {"liveId", "userId"}, tableName = "live_pwd_ver_table")
public class LivePwdVerData {
    @NonNull
    private String liveId;
    @NonNull
    private String userId;
    @NonNull
    private String password;

    // Arguments come userId first and then liveId, unlike the field order; swapping them stores
    // the record under the wrong key without any error.
    public LivePwdVerData(@NonNull String userId, @NonNull String liveId, @NonNull String password) {
        this.userId = userId;
        this.liveId = liveId;
        this.password = password;
    }

    @NonNull
    public String getLiveId() {
        return liveId;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @NonNull
    public String getPassword() {
        return password;
    }
}
