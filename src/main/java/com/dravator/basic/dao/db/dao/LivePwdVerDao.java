/*
 * Saves and reads back a password record per live and user pair; addVerRecord overwrites an
 * earlier record on conflict.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.LivePwdVerData;

@Dao
public interface LivePwdVerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addVerRecord(LivePwdVerData value);

    /**
     * Takes userId first, the reverse of the WHERE order, and returns null when the pair has no
     * record.
     */
    @Query("SELECT * from live_pwd_ver_table where liveId = :liveId and userId = :userId")
    LivePwdVerData getVerRecord(String userId, String liveId);
}
