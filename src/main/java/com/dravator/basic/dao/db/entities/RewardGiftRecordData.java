/*
 * Room entity for reward gift records, keyed on `giftId` and `userId` together, so one gift can
 * have one row per user. Each record carries a record count, two countdown longs and a save time
 * string. The class has plain getters and setters, and `toString` prints all six fields.
 */
package com.dravator.basic.dao.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = {"giftId", "userId"}, tableName = "reward_gift_record_table")
public class RewardGiftRecordData {
    // Fields without annotations become columns with the same names as the fields.
    private long countDownTime;
    private long countDownValue;
    @NonNull
    private String giftId;
    private int recordNum;
    // The save time is kept as a string and its format is not checked here.
    private String saveTime;
    @NonNull
    private String userId;

    @NonNull
    public String getGiftId() {
        return this.giftId;
    }

    public void setGiftId(@NonNull String giftId) {
        this.giftId = giftId;
    }

    @NonNull
    public String getUserId() {
        return this.userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public int getRecordNum() {
        return this.recordNum;
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
    }

    public long getCountDownValue() {
        return this.countDownValue;
    }

    public void setCountDownValue(long countDownValue) {
        this.countDownValue = countDownValue;
    }

    public long getCountDownTime() {
        return this.countDownTime;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public String getSaveTime() {
        return this.saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    @Override
    public String toString() {
        return "RewardGiftRecordData{giftId='" + this.giftId + "', userId='" + this.userId + "', recordNum=" + this.recordNum + ", countDownValue=" + this.countDownValue + ", countDownTime=" + this.countDownTime + ", saveTime='" + this.saveTime + "'}";
    }
}
