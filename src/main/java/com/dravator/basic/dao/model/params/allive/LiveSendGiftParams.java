/*
 * Carries the data for sending a gift in a live session and builds a signed string map from it.
 * getMap starts from a copy of the base map and adds the gift and sender entries. It then computes
 * a signature over a further copy and stores it under "un", so the signed data holds every entry
 * except "un" itself. The base fields go into a Parcel first, then this class's fields in a fixed
 * order that differs from their declaration order, so writeToParcel and the Parcel constructor
 * must be changed together.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.utils.EncryptionUtils;

import java.util.HashMap;

public class LiveSendGiftParams extends BaseParam {
    private String contentId;
    private String presentId;
    private int presentNum;
    private String userName;
    private String phone;
    private String headImg;
    private String clientType;
    private int sendNum;
    private int isContinue;

    public String getClientType() {
        return clientType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getIsContinue() {
        return isContinue;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Copying super.getMap() into a new HashMap means the entries added below go into this
        // local map, not into the map object the base class returned.
        HashMap<String, String> map = new HashMap<>(super.getMap());
        map.put("contentId", contentId);
        map.put("presentId", presentId);
        map.put("presentNum", String.valueOf(presentNum));
        map.put("userName", userName);
        map.put("phone", phone);
        map.put("headImg", headImg);
        map.put("clientType", String.valueOf(2));
        map.put("isContinue", String.valueOf(isContinue));
        map.put("sendNum", String.valueOf(sendNum));
        // The signature must be computed last, after every other entry is in place, because an
        // entry put after this line would be sent but not covered by "un". generateSignature gets
        // its own copy, so whatever it does to its argument cannot change the map returned here.
        map.put("un", EncryptionUtils.generateSignature(new HashMap<>(map)));
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public String getPresentId() {
        return presentId;
    }

    public int getPresentNum() {
        return presentNum;
    }

    public int getSendNum() {
        return sendNum;
    }

    public String getUserName() {
        return userName;
    }


    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIsContinue(int isContinue) {
        this.isContinue = isContinue;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPresentId(String presentId) {
        this.presentId = presentId;
    }

    public void setPresentNum(int presentNum) {
        this.presentNum = presentNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static final Parcelable.Creator<LiveSendGiftParams> CREATOR = new Parcelable.Creator<LiveSendGiftParams>() {
        @Override
        public LiveSendGiftParams createFromParcel(Parcel source) {
            return new LiveSendGiftParams(source);
        }

        @Override
        public LiveSendGiftParams[] newArray(int size) {
            return new LiveSendGiftParams[size];
        }
    };

    public LiveSendGiftParams() {
        super();
    }

    /**
     * Reads in the exact order writeToParcel writes: contentId, userName, phone, presentId,
     * presentNum, clientType, sendNum, isContinue, headImg. A mismatch would shift every later
     * value into the wrong field.
     */
    public LiveSendGiftParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.userName = in.readString();
        this.phone = in.readString();
        this.presentId = in.readString();
        this.presentNum = in.readInt();
        this.clientType = in.readString();
        this.sendNum = in.readInt();
        this.isContinue = in.readInt();
        this.headImg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.userName);
        dest.writeString(this.phone);
        dest.writeString(this.presentId);
        dest.writeInt(this.presentNum);
        dest.writeString(this.clientType);
        dest.writeInt(this.sendNum);
        dest.writeInt(this.isContinue);
        dest.writeString(this.headImg);
    }
}
