/*
 * Holds the values for adding a comment: text, phone, an int level, a program VOD id, a user name
 * and a user icon. getMap sends all six as strings over the base entries. writeToParcel and the
 * Parcel constructor move them in declaration order after the base data.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RftProgramAddCommentParams extends BaseParam {
    public static final Parcelable.Creator<RftProgramAddCommentParams> CREATOR = new Parcelable.Creator<RftProgramAddCommentParams>() {
        @Override
        public RftProgramAddCommentParams createFromParcel(Parcel source) {
            return new RftProgramAddCommentParams(source);
        }

        @Override
        public RftProgramAddCommentParams[] newArray(int size) {
            return new RftProgramAddCommentParams[size];
        }
    };
    private String txt;
    private String phone;
    /**
     * The only numeric field. It defaults to 0 and is sent as "0" when unset; no range is enforced
     * here.
     */
    private int level;
    private String programVodId;
    private String userName;
    private String userIcon;

    public RftProgramAddCommentParams() {
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getProgramVodId() {
        return programVodId;
    }

    public void setProgramVodId(String programVodId) {
        this.programVodId = programVodId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The string fields are put unchanged, so nulls become null values. level becomes decimal
        // text, e.g. 5 becomes "5".
        super.getMap();
        map.put("txt", txt);
        map.put("phone", phone);
        map.put("level", String.valueOf(level));
        map.put("programVodId", programVodId);
        map.put("userName", userName);
        map.put("userIcon", userIcon);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two strings, an int, then three strings, after the base data; the constructor reads back
        // in exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.txt);
        dest.writeString(this.phone);
        dest.writeInt(this.level);
        dest.writeString(this.programVodId);
        dest.writeString(this.userName);
        dest.writeString(this.userIcon);
    }

    /**
     * Mirrors writeToParcel. Misplacing the level read would shift every string read after it.
     */
    public RftProgramAddCommentParams(Parcel in) {
        super(in);
        this.txt = in.readString();
        this.phone = in.readString();
        this.level = in.readInt();
        this.programVodId = in.readString();
        this.userName = in.readString();
        this.userIcon = in.readString();
    }
}
