/*
 * Extends BaseResponse with a single certifyId string and packs it into a Parcel. writeToParcel
 * writes the inherited fields before certifyId. The Parcel constructor used by CREATOR and
 * readFromParcel both read them back in that order.
 */
package com.altetro.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class VerificationInitBean extends BaseResponse {
    /**
     * certifyId has no default, so it stays null until it is set or read from a parcel.
     */
    private String certifyId;

    public VerificationInitBean() {
    }

    public String getCertifyId() {
        return certifyId;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        certifyId = in.readString();
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(certifyId);
    }

    public VerificationInitBean(Parcel in) {
        super(in);
        certifyId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VerificationInitBean> CREATOR = new Parcelable.Creator<VerificationInitBean>() {
        @Override
        public VerificationInitBean createFromParcel(Parcel source) {
            return new VerificationInitBean(source);
        }

        @Override
        public VerificationInitBean[] newArray(int size) {
            return new VerificationInitBean[size];
        }
    };
}
