/*
 * Stores reward gift records and looks one up by gift and user.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.RewardGiftRecordData;

@Dao
public interface RewardGiftRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addRecord(RewardGiftRecordData rewardGiftRecordData);

    /**
     * Keeps only rows whose saveTime equals the argument; e.g. with "B", rows saved with "A" or
     * "C" are deleted.
     */
    @Query("DELETE from reward_gift_record_table where saveTime != :saveTime")
    void deleteOldRecord(String saveTime);

    /**
     * userId comes first in the parameters; returns null when nothing matches.
     */
    @Query("SELECT * from reward_gift_record_table where giftId = :giftId and userId = :userId")
    RewardGiftRecordData getGiftRecord(String userId, String giftId);
}
