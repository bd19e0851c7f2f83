/*
 * Supplies SQL that removes reward_gift_record_table rows whose saveTime is below the value bound
 * to its placeholder.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.SharedSQLiteStatement;

class RewardGiftRecordDeleteOldStatement extends SharedSQLiteStatement {
    protected RewardGiftRecordDeleteOldStatement() {
        super(null);
    }

    @Override
    public final String createQuery() {
        return "DELETE from reward_gift_record_table where saveTime < ?";
    }
}
