/*
 * Holds the signed-in user's profile, tokens, counters and review state after the BaseResponse
 * fields, and carries all of it across a Parcel. The Parcel constructor and writeToParcel walk the
 * same thirty-one fields in the same order, so adding or moving a field means changing both. Most
 * getters return fields as stored, while getUsername, getHeadimg, getMediaId and getSexStr choose
 * or map a value. The setters update tokens, phone, account ids, verification state, the picked
 * media and points in place.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * The signed-in user. While a new name or head image waits for review (usernameStatus or
 * headimgStatus 1), getUsername and getHeadimg give the new one and the *Audited getters the
 * approved one. A media picked on the device (currentChangeMediaId) takes the place of mediaId.
 */
public class UserInfoBean extends BaseResponse {
    private String id;
    private String us;
    private String utoken;
    private String xcToken;
    private String cloudToken;
    private int fansNum;
    /** The user's points balance. */
    private int integral;
    private String lesseeCode;
    private String accountId;
    private String m2oId;
    private String openId;
    private int autoId;
    /**
     * Stored raw. isPassPortUser compares it only with exactly 1, so any other value, 0 included,
     * counts as not a passport user.
     */
    private int passport;
    private String phone;
    private String realname;
    private String username;
    private int usernameStatus;
    private String usernameUnaudit;
    private String headimg;
    private int headimgStatus;
    private String headimgUnaudit;
    private int sex;
    private int verifyState;
    private int verifyType;
    private int trafficStatus;
    private int createWay;
    private String myInviteCode;
    private String mediaId;
    /**
     * getMediaId uses this ahead of mediaId whenever it is non-empty. It is parceled too, so a
     * pick survives a parcel round trip.
     */
    private String currentChangeMediaId;
    private List<MediaIdListBean> mediaList;
    private TokenInfoBean tokenInfo;

    public UserInfoBean() {
    }

    /**
     * Base fields are read first through super, then the thirty-one fields in writeToParcel's
     * exact order. A mismatch would misread ints as strings and corrupt every later field.
     */
    protected UserInfoBean(Parcel in) {
        super(in);
        this.id = in.readString();
        this.us = in.readString();
        this.utoken = in.readString();
        this.xcToken = in.readString();
        this.cloudToken = in.readString();
        this.fansNum = in.readInt();
        this.integral = in.readInt();
        this.lesseeCode = in.readString();
        this.accountId = in.readString();
        this.m2oId = in.readString();
        this.openId = in.readString();
        this.autoId = in.readInt();
        this.passport = in.readInt();
        this.phone = in.readString();
        this.realname = in.readString();
        this.username = in.readString();
        this.usernameStatus = in.readInt();
        this.usernameUnaudit = in.readString();
        this.headimg = in.readString();
        this.headimgStatus = in.readInt();
        this.headimgUnaudit = in.readString();
        this.sex = in.readInt();
        this.verifyState = in.readInt();
        this.verifyType = in.readInt();
        this.trafficStatus = in.readInt();
        this.createWay = in.readInt();
        this.myInviteCode = in.readString();
        this.mediaId = in.readString();
        this.currentChangeMediaId = in.readString();
        // mediaList and tokenInfo come last. createTypedArrayList uses MediaIdListBean.CREATOR and
        // gives null for a list that was written as null.
        this.mediaList = in.createTypedArrayList(MediaIdListBean.CREATOR);
        // tokenInfo is found by class name with TokenInfoBean's class loader, and it is null if
        // none was written.
        this.tokenInfo = in.readParcelable(TokenInfoBean.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public String getUs() {
        return us;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public String getXcToken() {
        return xcToken;
    }

    public void setXcToken(String xcToken) {
        this.xcToken = xcToken;
    }

    public String getCloudToken() {
        return cloudToken;
    }

    public void setCloudToken(String cloudToken) {
        this.cloudToken = cloudToken;
    }

    public int getFansNum() {
        return fansNum;
    }

    public String getLesseeCode() {
        return lesseeCode;
    }

    public void setLesseeCode(String lesseeCode) {
        this.lesseeCode = lesseeCode;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getM2oId() {
        return m2oId;
    }

    public String getOpenId() {
        return openId;
    }

    public int getAutoId() {
        return autoId;
    }

    /**
     * Whether the account is a passport (pass) user: passport 1.
     */
    public boolean isPassPortUser() {
        return passport == 1;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealname() {
        return realname;
    }

    public int getUsernameStatus() {
        return usernameStatus;
    }

    public int getHeadimgStatus() {
        return headimgStatus;
    }

    public int getSex() {
        return sex;
    }

    public int getVerifyState() {
        return verifyState;
    }

    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
    }

    /**
     * How the user was verified: 0 ID card, 1 Alipay.
     */
    public int getVerifyType() {
        return verifyType;
    }

    public int getTrafficStatus() {
        return trafficStatus;
    }

    public int getCreateWay() {
        return createWay;
    }

    public String getMyInviteCode() {
        return myInviteCode;
    }

    public String getCurrentChangeMediaId() {
        return currentChangeMediaId;
    }

    public void setCurrentChangeMediaId(String currentChangeMediaId) {
        this.currentChangeMediaId = currentChangeMediaId;
    }

    public List<MediaIdListBean> getMediaList() {
        return mediaList;
    }

    public TokenInfoBean getTokenInfo() {
        return tokenInfo;
    }

    /**
     * Example: with usernameStatus 1, username A and usernameUnaudit B, this returns B while
     * getUsernameAudited returns A. With status 0 or 2, both return A. At status 1, a null
     * usernameUnaudit is returned as null.
     */
    public String getUsername() {
        return usernameStatus == 1 ? usernameUnaudit : username;
    }

    public String getUsernameAudited() {
        return username;
    }

    /**
     * Unlike getMediaId, there is no fallback here. At status 1, a null or empty headimgUnaudit is
     * returned as it is, even when headimg holds a value.
     */
    public String getHeadimg() {
        return headimgStatus == 1 ? headimgUnaudit : headimg;
    }

    public String getHeadimgAudited() {
        return headimg;
    }

    /**
     * Example: currentChangeMediaId m2 with mediaId m1 gives m2. A null or empty
     * currentChangeMediaId gives m1. If both are null the result is an empty string, so callers
     * never get null.
     */
    public String getMediaId() {
        if (!TextUtils.isEmpty(currentChangeMediaId)) {
            return currentChangeMediaId;
        }
        return mediaId == null ? "" : mediaId;
    }

    /**
     * Maps the numeric sex code to a display label. 1 and 2 each have their own label, and any
     * other value, such as 0 or 3, gets the third label.
     */
    public String getSexStr() {
        if (sex == 1) {
            return "男";
        }
        if (sex == 2) {
            return "女";
        }
        return "保密";
    }

    /**
     * Writes super's fields first, then each field in the order the Parcel constructor reads them.
     * The caller's flags are passed on to tokenInfo through writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.us);
        dest.writeString(this.utoken);
        dest.writeString(this.xcToken);
        dest.writeString(this.cloudToken);
        dest.writeInt(this.fansNum);
        dest.writeInt(this.integral);
        dest.writeString(this.lesseeCode);
        dest.writeString(this.accountId);
        dest.writeString(this.m2oId);
        dest.writeString(this.openId);
        dest.writeInt(this.autoId);
        dest.writeInt(this.passport);
        dest.writeString(this.phone);
        dest.writeString(this.realname);
        dest.writeString(this.username);
        dest.writeInt(this.usernameStatus);
        dest.writeString(this.usernameUnaudit);
        dest.writeString(this.headimg);
        dest.writeInt(this.headimgStatus);
        dest.writeString(this.headimgUnaudit);
        dest.writeInt(this.sex);
        dest.writeInt(this.verifyState);
        dest.writeInt(this.verifyType);
        dest.writeInt(this.trafficStatus);
        dest.writeInt(this.createWay);
        dest.writeString(this.myInviteCode);
        dest.writeString(this.mediaId);
        dest.writeString(this.currentChangeMediaId);
        dest.writeTypedList(this.mediaList);
        dest.writeParcelable(this.tokenInfo, flags);
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    /**
     * integral is read and written in the Parcel between fansNum and lesseeCode, even though its
     * accessors sit at the end of the class.
     */
    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
