/*
 * Adds two strings, code and date, to BaseParam. getMap copies both into the inherited map after
 * the base getMap, and both are parceled after the base data, code first.
 */
package com.dravator.basic.dao.model.params.paper;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PaperPeriodParams extends BaseParam {
    public static final Parcelable.Creator<PaperPeriodParams> CREATOR = new Parcelable.Creator<PaperPeriodParams>() {
        @Override
        public PaperPeriodParams createFromParcel(Parcel source) {
            return new PaperPeriodParams(source);
        }

        @Override
        public PaperPeriodParams[] newArray(int size) {
            return new PaperPeriodParams[size];
        }
    };
    private String code;
    private String date;

    public PaperPeriodParams() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("code", code);
        // date is passed on as the exact string set, with no parsing or format check; unset values
        // become null entries.
        map.put("date", date);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeString(this.date);
    }

    public PaperPeriodParams(Parcel in) {
        super(in);
        // Two strings are read in the order they were written; reversing these lines would swap
        // code and date without any error.
        this.code = in.readString();
        this.date = in.readString();
    }
}
