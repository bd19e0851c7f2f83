/*
 * Holds a gift record (sender name, gift name, count, icon) with getters and setters and parcels
 * it in the order username, giftName, giftCount, presentIcon. LiveCommentBean nests it through
 * writeParcelable, so this layout is part of a parceled comment.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftRecordEntity implements Parcelable {
    private String username;
    private String giftName;
    /**
     * A plain int: an unset count is 0, and nothing here rejects negative values.
     */
    private int giftCount;
    private String presentIcon;

    public GiftRecordEntity() {
    }

    /**
     * giftCount is read with readInt between two readString calls. Moving it on one side only
     * would make readInt consume string data and corrupt the fields after it.
     */
    protected GiftRecordEntity(Parcel in) {
        this.username = in.readString();
        this.giftName = in.readString();
        this.giftCount = in.readInt();
        this.presentIcon = in.readString();
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getPresentIcon() {
        return presentIcon;
    }

    public void setPresentIcon(String presentIcon) {
        this.presentIcon = presentIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.username);
        dest.writeString(this.giftName);
        dest.writeInt(this.giftCount);
        dest.writeString(this.presentIcon);
    }

    public static final Creator<GiftRecordEntity> CREATOR = new Creator<GiftRecordEntity>() {
        @Override
        public GiftRecordEntity createFromParcel(Parcel source) {
            return new GiftRecordEntity(source);
        }

        @Override
        public GiftRecordEntity[] newArray(int size) {
            return new GiftRecordEntity[size];
        }
    };
}
