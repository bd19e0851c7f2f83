/*
 * Packs a code string and a page number into request parameters, available as a string map from
 * getMap and as Parcel data for passing between Android components.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaNewsByCodeParam extends BaseParam {
    public static final Parcelable.Creator<MediaNewsByCodeParam> CREATOR = new Parcelable.Creator<MediaNewsByCodeParam>() {
        @Override
        public MediaNewsByCodeParam createFromParcel(Parcel source) {
            return new MediaNewsByCodeParam(source);
        }

        @Override
        public MediaNewsByCodeParam[] newArray(int size) {
            return new MediaNewsByCodeParam[size];
        }
    };
    private String code;
    /**
     * Public and unguarded, so callers assign it directly; getMap sends it as text, so the default
     * 0 becomes "0" and 3 becomes "3".
     */
    public int pageNum;

    public MediaNewsByCodeParam() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("code", code);
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data is a sequential stream: base fields first, then code, then pageNum, the
        // exact order the Parcel constructor reads them back.
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeInt(this.pageNum);
    }

    public MediaNewsByCodeParam(Parcel in) {
        super(in);
        this.code = in.readString();
        this.pageNum = in.readInt();
    }
}
