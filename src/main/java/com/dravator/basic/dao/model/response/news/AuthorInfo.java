/*
 * An author record of five strings (id, name, sign, description and head image) passed as a
 * Parcelable. Only getters exist, so the fields are set by the Parcel constructor or stay null
 * after the empty constructor.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorInfo implements Parcelable {
    private String id;
    private String name;
    private String sign;
    private String description;
    private String headImg;

    public AuthorInfo() {
    }

    /**
     * Reads id, name, sign, description and headImg in that order, the same order writeToParcel
     * writes. Because every field is a string, swapping two reads would not fail; it would
     * silently put one value in the other's field.
     */
    protected AuthorInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.sign = in.readString();
        this.description = in.readString();
        this.headImg = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSign() {
        return sign;
    }

    public String getDescription() {
        return description;
    }

    public String getHeadImg() {
        return headImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.sign);
        dest.writeString(this.description);
        dest.writeString(this.headImg);
    }

    public static final Creator<AuthorInfo> CREATOR = new Creator<AuthorInfo>() {
        @Override
        public AuthorInfo createFromParcel(Parcel source) {
            return new AuthorInfo(source);
        }

        @Override
        public AuthorInfo[] newArray(int size) {
            return new AuthorInfo[size];
        }
    };
}
