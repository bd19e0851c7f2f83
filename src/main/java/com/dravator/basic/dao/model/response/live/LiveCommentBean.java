/*
 * Holds one live room comment and parcels it, including an optional gift record and activity card
 * nested with writeParcelable. The Parcel constructor and writeToParcel share one field order: id,
 * liveId, siteId, the int type, seven more strings ending with giftRecordId, then giftRecord and
 * activityInfo. The nested objects are rebuilt through their own CREATORs, and a null giftRecord
 * or activityInfo comes back null. Every field has a setter except newUserName and dftName.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A comment of a live room; type tells a plain comment, a gift (giftRecord) or an activity
 * (activityInfo).
 */
public class LiveCommentBean implements Parcelable {
    private String id;
    private String liveId;
    private String siteId;
    /**
     * Decides which of the fields below matter for a given comment. The class stores it as given
     * and does not check it against whether giftRecord or activityInfo is present.
     */
    private int type;
    private String content;
    private String userId;
    private String userName;
    /**
     * newUserName and dftName sit beside userName with getters only. The class does not choose
     * between the three names, so display code does.
     */
    private String newUserName;
    private String dftName;
    private String userHead;
    private String createtime;
    /**
     * The gift id is kept apart from the giftRecord object, and the class does not check that the
     * two agree.
     */
    private String giftRecordId;
    private GiftRecordEntity giftRecord;
    private ActivityInfoBean activityInfo;

    public LiveCommentBean() {
    }

    protected LiveCommentBean(Parcel in) {
        this.id = in.readString();
        this.liveId = in.readString();
        this.siteId = in.readString();
        this.type = in.readInt();
        this.content = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.newUserName = in.readString();
        this.dftName = in.readString();
        this.userHead = in.readString();
        this.createtime = in.readString();
        this.giftRecordId = in.readString();
        // Each nested read passes the class loader of the nested type so readParcelable can find
        // its CREATOR. The two reads must stay in the order giftRecord, activityInfo to match
        // writeToParcel.
        this.giftRecord = in.readParcelable(GiftRecordEntity.class.getClassLoader());
        this.activityInfo = in.readParcelable(ActivityInfoBean.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNewUserName() {
        return newUserName;
    }

    public String getDftName() {
        return dftName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getGiftRecordId() {
        return giftRecordId;
    }

    public void setGiftRecordId(String giftRecordId) {
        this.giftRecordId = giftRecordId;
    }

    public GiftRecordEntity getGiftRecord() {
        return giftRecord;
    }

    public void setGiftRecord(GiftRecordEntity giftRecord) {
        this.giftRecord = giftRecord;
    }

    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.liveId);
        dest.writeString(this.siteId);
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.newUserName);
        dest.writeString(this.dftName);
        dest.writeString(this.userHead);
        dest.writeString(this.createtime);
        dest.writeString(this.giftRecordId);
        // writeParcelable writes the class name before the fields, or a null marker. That marker
        // is what lets the constructor return null for a missing gift or activity.
        dest.writeParcelable(this.giftRecord, flags);
        dest.writeParcelable(this.activityInfo, flags);
    }

    public static final Creator<LiveCommentBean> CREATOR = new Creator<LiveCommentBean>() {
        @Override
        public LiveCommentBean createFromParcel(Parcel source) {
            return new LiveCommentBean(source);
        }

        @Override
        public LiveCommentBean[] newArray(int size) {
            return new LiveCommentBean[size];
        }
    };
}
