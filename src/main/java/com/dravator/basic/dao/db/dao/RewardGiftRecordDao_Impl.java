/*
 * Declares the reward gift record operations: adding a record, removing old records by save time,
 * and looking one up by user and gift.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.RoomSQLiteQuery;

import com.dravator.basic.dao.db.entities.RewardGiftRecordData;

public final class RewardGiftRecordDao_Impl implements RewardGiftRecordDao {
    @Override
    public final void addRecord(RewardGiftRecordData rewardGiftRecordData) {
        throw null;
    }

    @Override
    public final void deleteOldRecord(String saveTime) {
        throw null;
    }

    @Override
    public final RewardGiftRecordData getGiftRecord(String userId, String giftId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from reward_gift_record_table where giftId = ? and userId = ?", 2);
        // The binds follow the SQL's placeholder order, giftId then userId, which is the reverse
        // of the parameter order.
        _statement.bindString(1, giftId);
        _statement.bindString(2, userId);
        throw null;
    }
}
