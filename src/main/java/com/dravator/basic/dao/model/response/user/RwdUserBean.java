/*
 * Carries a single headImg string and parcels just that value.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class RwdUserBean implements Parcelable {
    private String headImg;

    public RwdUserBean() {
    }

    /**
     * The parcel layout is one string; anything added later must be written and read at the same
     * position on both sides.
     */
    protected RwdUserBean(Parcel in) {
        this.headImg = in.readString();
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
        dest.writeString(this.headImg);
    }

    /**
     * Android looks up this static field to recreate the bean.
     */
    public static final Creator<RwdUserBean> CREATOR = new Creator<RwdUserBean>() {
        @Override
        public RwdUserBean createFromParcel(Parcel source) {
            return new RwdUserBean(source);
        }

        @Override
        public RwdUserBean[] newArray(int size) {
            return new RwdUserBean[size];
        }
    };
}
