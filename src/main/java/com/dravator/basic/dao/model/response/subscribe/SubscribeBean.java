/*
 * Describes one subscribable media account and lets Android pass it between components as a
 * Parcel. It covers identity and organisation ids, name, logo, description, rank, contact phone,
 * several int flags, counters and sort keys. Most accessors return stored fields, but two derive
 * their result: getIsSubscribe asks the app database's media follow DAO whether this id is
 * followed, and getSourceType substitutes "0" for a missing value. writeToParcel and the Parcel
 * constructor share one field order that covers every field, including answerNum and isChecked,
 * which have no accessors here.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.db.AppDataBase;

public class SubscribeBean implements Parcelable {

    /**
     * Used by Android to rebuild a SubscribeBean from a Parcel and to allocate arrays when a list
     * of them is unparcelled.
     */
    public static final Creator<SubscribeBean> CREATOR = new Creator<SubscribeBean>() {
        @Override
        public SubscribeBean createFromParcel(Parcel in) {
            return new SubscribeBean(in);
        }

        @Override
        public SubscribeBean[] newArray(int size) {
            return new SubscribeBean[size];
        }
    };
    private String code;
    private int contentCount;
    private String description;
    private String groupId;

    private String id;
    private String idNumber;
    private String createtime;
    private int isEnable;
    private int isVipAuthentication;
    private int isContentPayment;
    private int isPubishable;
    private int isRecommended;
    /**
     * Written by setIsSubscribe and carried through the parcel unchanged.
     */
    private int isSubscribe;
    private String logo;
    private int mediaType;
    private String name;
    private String orgId;
    private int praiseCount;
    private int rdSort;
    private String realName;
    private int shareCount;
    private String siteId;
    private String personnalSign;
    private String rank;
    /**
     * 手机号
     */
    private String phone;
    private int sort;
    private String sourceType;
    private int visitCount;
    /**
     * answerNum and isChecked have no getters or setters in this class. They are only filled from
     * a Parcel and written to one, so a bean built with the no-argument constructor keeps 0 and
     * false.
     */
    private int answerNum;
    private boolean isChecked;

    public SubscribeBean() {

    }

    /**
     * Reads in the exact order writeToParcel writes: strings with readString, int flags and counts
     * with readInt, and isChecked last as a byte where any non-zero value means true.
     */
    public SubscribeBean(Parcel in) {
        code = in.readString();
        contentCount = in.readInt();
        description = in.readString();
        groupId = in.readString();
        id = in.readString();
        idNumber = in.readString();
        createtime = in.readString();
        isEnable = in.readInt();
        isVipAuthentication = in.readInt();
        isContentPayment = in.readInt();
        isPubishable = in.readInt();
        isRecommended = in.readInt();
        isSubscribe = in.readInt();
        logo = in.readString();
        mediaType = in.readInt();
        name = in.readString();
        orgId = in.readString();
        praiseCount = in.readInt();
        rdSort = in.readInt();
        realName = in.readString();
        shareCount = in.readInt();
        siteId = in.readString();
        personnalSign = in.readString();
        rank = in.readString();
        phone = in.readString();
        sort = in.readInt();
        sourceType = in.readString();
        visitCount = in.readInt();
        answerNum = in.readInt();
        isChecked = in.readByte() != 0;
    }

    public String getCode() {
        return code;
    }

    public int getContentCount() {
        return contentCount;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getIsContentPayment() {
        return isContentPayment;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public int getIsPubishable() {
        return isPubishable;
    }

    public int getIsRecommended() {
        return isRecommended;
    }

    // Subscription state comes from the local follow table, not the parsed field
    public int getIsSubscribe() {
        // Returns 1 when queryFollow(id) finds a row and 0 when it returns null. Each call goes to
        // the database through the context from Utils, so the answer tracks the follow table at
        // call time rather than any value that came with the bean.
        return null == AppDataBase.getInstance(Utils.getContext()).mediaFollowDao().queryFollow(id) ? 0 : 1;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public String getLogo() {
        return logo;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPersonnalSign() {
        return personnalSign;
    }

    public String getPhone() {
        return phone;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getRank() {
        return rank;
    }

    public int getRdSort() {
        return rdSort;
    }

    public String getRealName() {
        return realName;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSourceType() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one yields "0"; any other
        // value, such as "2", comes back unchanged. Only this getter applies the default, so the
        // field itself, and therefore the parcel, still holds null or "".
        if (TextUtils.isEmpty(sourceType)) {
            return "0";
        } else {
            return sourceType;
        }
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIsContentPayment(int isContentPayment) {
        this.isContentPayment = isContentPayment;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public void setIsPubishable(int isPubishable) {
        this.isPubishable = isPubishable;
    }

    public void setIsRecommended(int isRecommended) {
        this.isRecommended = isRecommended;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPersonnalSign(String personnalSign) {
        this.personnalSign = personnalSign;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRdSort(int rdSort) {
        this.rdSort = rdSort;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    @Override
    public int describeContents() {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor read for read. isSubscribe is
        // written from the stored field, so the parcel carries what was set, not what
        // getIsSubscribe would return. isChecked is encoded as byte 1 or 0.
        dest.writeString(this.code);
        dest.writeInt(this.contentCount);
        dest.writeString(this.description);
        dest.writeString(this.groupId);
        dest.writeString(this.id);
        dest.writeString(this.idNumber);
        dest.writeString(this.createtime);
        dest.writeInt(this.isEnable);
        dest.writeInt(this.isVipAuthentication);
        dest.writeInt(this.isContentPayment);
        dest.writeInt(this.isPubishable);
        dest.writeInt(this.isRecommended);
        dest.writeInt(this.isSubscribe);
        dest.writeString(this.logo);
        dest.writeInt(this.mediaType);
        dest.writeString(this.name);
        dest.writeString(this.orgId);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.rdSort);
        dest.writeString(this.realName);
        dest.writeInt(this.shareCount);
        dest.writeString(this.siteId);
        dest.writeString(this.personnalSign);
        dest.writeString(this.rank);
        dest.writeString(this.phone);
        dest.writeInt(this.sort);
        dest.writeString(this.sourceType);
        dest.writeInt(this.visitCount);
        dest.writeInt(this.answerNum);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }
}
