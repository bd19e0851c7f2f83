/*
 * Maps a RewardGiftRecordData to one reward_gift_record_table row of six columns: the gift and
 * user ids, three numeric fields and a save time. OR REPLACE overwrites any row that clashes on a
 * table constraint.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.entities.RewardGiftRecordData;

class RewardGiftRecordInsertionAdapter extends EntityInsertionAdapter<RewardGiftRecordData> {
    protected RewardGiftRecordInsertionAdapter() {
        super(null);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `reward_gift_record_table` (`giftId`,`userId`,`recordNum`,`countDownValue`,`countDownTime`,`saveTime`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, RewardGiftRecordData rewardGiftRecordData) {
        // Bind positions must follow the column list in createQuery: strings go at 1, 2 and 6, and
        // the three numbers are bound as longs at 3 to 5.
        supportSQLiteStatement.bindString(1, rewardGiftRecordData.getGiftId());
        supportSQLiteStatement.bindString(2, rewardGiftRecordData.getUserId());
        supportSQLiteStatement.bindLong(3, rewardGiftRecordData.getRecordNum());
        supportSQLiteStatement.bindLong(4, rewardGiftRecordData.getCountDownValue());
        supportSQLiteStatement.bindLong(5, rewardGiftRecordData.getCountDownTime());
        supportSQLiteStatement.bindString(6, rewardGiftRecordData.getSaveTime());
    }
}
