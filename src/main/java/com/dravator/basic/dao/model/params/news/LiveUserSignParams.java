/*
 * Holds four string request values and carries them two ways: getMap copies them into the
 * inherited map under keys matching the field names, and writeToParcel with the Parcel constructor
 * moves them across a Parcel after the base state. Any of the four may be null; HashMap keeps a
 * null value under its key, and Parcel's string methods write and read null.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveUserSignParams extends BaseParam {
    public static final Parcelable.Creator<LiveUserSignParams> CREATOR = new Parcelable.Creator<LiveUserSignParams>() {
        @Override
        public LiveUserSignParams createFromParcel(Parcel source) {
            return new LiveUserSignParams(source);
        }

        @Override
        public LiveUserSignParams[] newArray(int size) {
            return new LiveUserSignParams[size];
        }
    };
    private String type;
    private String myUserId;
    private String headImg;
    private String userName;

    public LiveUserSignParams() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMyUserId() {
        return myUserId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base entries go in first, so any of the four keys the base also uses is overwritten by
        // this class's value.
        super.getMap();
        map.put("type", type);
        map.put("myUserId", myUserId);
        map.put("headImg", headImg);
        map.put("userName", userName);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the reads in the Parcel constructor: type, myUserId,
        // headImg, userName, after the base data.
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeString(this.myUserId);
        dest.writeString(this.headImg);
        dest.writeString(this.userName);
    }

    public LiveUserSignParams(Parcel in) {
        super(in);
        this.type = in.readString();
        this.myUserId = in.readString();
        this.headImg = in.readString();
        this.userName = in.readString();
    }
}
