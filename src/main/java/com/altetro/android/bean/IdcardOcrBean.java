/*
 * Holds identity document fields (number, name, request id, expiry and issuing authority) on top
 * of BaseResponse, and packs them into a Parcel so the object can pass between Android components.
 * writeToParcel writes the inherited fields first and then five strings in a fixed order. The
 * Parcel constructor, used by CREATOR, and readFromParcel both read them back in that same order.
 */
package com.altetro.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 证件信息模型
 */
public class IdcardOcrBean extends BaseResponse {
    /**
     * Every field starts as "", so an unfilled instance returns empty text, but reading from a
     * parcel stores null for any string that was written as null.
     */
    private String certNumber = ""; //身份证编号
    private String certName = "";   //身份名称
    private String requestId = "";
    private String expireDate = "";     //身份证有效期
    private String issuingAuthority = "";   //签发机关

    public IdcardOcrBean() {
    }

    public String getCertName() {
        return certName;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The superclass must consume its own fields before this class reads its strings, matching
        // the order in writeToParcel.
        super.readFromParcel(in);
        certNumber = in.readString();
        certName = in.readString();
        requestId = in.readString();
        expireDate = in.readString();
        issuingAuthority = in.readString();
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Adding or reordering a field needs the same change here, in the Parcel constructor and
        // in readFromParcel, or later strings are read into the wrong fields.
        dest.writeString(certNumber);
        dest.writeString(certName);
        dest.writeString(requestId);
        dest.writeString(expireDate);
        dest.writeString(issuingAuthority);
    }

    public IdcardOcrBean(Parcel in) {
        super(in);
        certNumber = in.readString();
        certName = in.readString();
        requestId = in.readString();
        expireDate = in.readString();
        issuingAuthority = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IdcardOcrBean> CREATOR = new Parcelable.Creator<IdcardOcrBean>() {
        @Override
        public IdcardOcrBean createFromParcel(Parcel source) {
            return new IdcardOcrBean(source);
        }

        @Override
        public IdcardOcrBean[] newArray(int size) {
            return new IdcardOcrBean[size];
        }
    };
}
