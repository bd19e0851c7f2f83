/*
 * Holds one bank product and copies it through an Android Parcel as twelve strings. Wealth and
 * deposit values sit side by side, and getWealthTag(int) picks one of the two tags by list type.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank product shown in the wealth (type 1) or deposit list: each shown value comes as a wealth
 * field and a deposit field (save*), PD_NM is the product name and TAG_TP2 an extra label.
 */
public class NewsBankWealthBean implements Parcelable {
    public String PD_NM;
    /**
     * Starts as the empty string on an instance built with the no-arg constructor, so a missing
     * value reads as "" rather than null; the parcel constructor overwrites it with whatever was
     * written, which may be null.
     */
    public String TAG_TP2 = "";
    private String rateValue;
    private String saveRateValue;
    private String rateValueTag;
    private String remindAmt;
    /**
     * Same default as TAG_TP2; the two type strings below start empty for the same reason.
     */
    private String wealthMptType = "";
    private String saveDepMtpType = "";
    private String pdLws;
    private String savePdLws;
    private String wealthTag;
    private String saveWealthTag;

    public NewsBankWealthBean() {
    }

    /**
     * Reads the twelve strings in the order writeToParcel writes them, starting with PD_NM and
     * TAG_TP2.
     */
    protected NewsBankWealthBean(Parcel in) {
        this.PD_NM = in.readString();
        this.TAG_TP2 = in.readString();
        this.rateValue = in.readString();
        this.saveRateValue = in.readString();
        this.rateValueTag = in.readString();
        this.remindAmt = in.readString();
        this.wealthMptType = in.readString();
        this.saveDepMtpType = in.readString();
        this.pdLws = in.readString();
        this.savePdLws = in.readString();
        this.wealthTag = in.readString();
        this.saveWealthTag = in.readString();
    }

    public String getRateValue() {
        return rateValue;
    }

    public String getSaveRateValue() {
        return saveRateValue;
    }

    public String getRateValueTag() {
        return rateValueTag;
    }

    public String getRemindAmt() {
        return remindAmt;
    }

    public String getWealthMptType() {
        return wealthMptType;
    }

    public String getSaveDepMtpType() {
        return saveDepMtpType;
    }

    public String getPdLws() {
        return pdLws;
    }

    public String getSavePdLws() {
        return savePdLws;
    }

    public String getWealthTag() {
        return wealthTag;
    }

    public String getSaveWealthTag() {
        return saveWealthTag;
    }

    /**
     * The tag of the wealth list (type 1) or of the deposit list (any other type).
     */
    public String getWealthTag(int type) {
        // Only 1 selects the wealth tag: type 1 returns wealthTag, while 0, 2 or any other value
        // returns saveWealthTag.
        return type == 1 ? wealthTag : saveWealthTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PD_NM);
        dest.writeString(this.TAG_TP2);
        dest.writeString(this.rateValue);
        dest.writeString(this.saveRateValue);
        dest.writeString(this.rateValueTag);
        dest.writeString(this.remindAmt);
        dest.writeString(this.wealthMptType);
        dest.writeString(this.saveDepMtpType);
        dest.writeString(this.pdLws);
        dest.writeString(this.savePdLws);
        dest.writeString(this.wealthTag);
        dest.writeString(this.saveWealthTag);
    }

    public static final Creator<NewsBankWealthBean> CREATOR = new Creator<NewsBankWealthBean>() {
        @Override
        public NewsBankWealthBean createFromParcel(Parcel source) {
            return new NewsBankWealthBean(source);
        }

        @Override
        public NewsBankWealthBean[] newArray(int size) {
            return new NewsBankWealthBean[size];
        }
    };
}
