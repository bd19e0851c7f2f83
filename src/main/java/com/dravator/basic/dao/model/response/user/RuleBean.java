/*
 * Pairs a string code with an int value and parcels the two directly, without a base class.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class RuleBean implements Parcelable {
    private String code;
    private int value;

    public RuleBean() {
    }

    /**
     * Reads the string before the int, mirroring writeToParcel; reversing one side would misread
     * the bytes.
     */
    protected RuleBean(Parcel in) {
        this.code = in.readString();
        this.value = in.readInt();
    }

    public String getCode() {
        return code;
    }

    public int getValue() {
        return value;
    }

    /**
     * 0 since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeInt(this.value);
    }

    /**
     * Rebuilds RuleBean objects and arrays when Android unmarshals this type.
     */
    public static final Creator<RuleBean> CREATOR = new Creator<RuleBean>() {
        @Override
        public RuleBean createFromParcel(Parcel source) {
            return new RuleBean(source);
        }

        @Override
        public RuleBean[] newArray(int size) {
            return new RuleBean[size];
        }
    };
}
