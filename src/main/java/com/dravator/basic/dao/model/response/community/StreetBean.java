/*
 * Parcelable with no fields. writeToParcel adds nothing and the Parcel constructor reads nothing,
 * so only the object's presence or absence survives a round trip inside a holder's parcel, and the
 * two bodies must stay in step.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import android.os.Parcelable;

public class StreetBean implements Parcelable {
    public StreetBean() {
    }

    protected StreetBean(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<StreetBean> CREATOR = new Creator<StreetBean>() {
        @Override
        public StreetBean createFromParcel(Parcel source) {
            return new StreetBean(source);
        }

        @Override
        public StreetBean[] newArray(int size) {
            return new StreetBean[size];
        }
    };
}
