/*
 * Carries a single VOD id over BaseParam. It can be supplied through the String constructor or the
 * setter, is put into the map as "vodId", and is parcelled as one string after the base data.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VodIdParams extends BaseParam {
    public static final Parcelable.Creator<VodIdParams> CREATOR = new Parcelable.Creator<VodIdParams>() {
        @Override
        public VodIdParams createFromParcel(Parcel source) {
            return new VodIdParams(source);
        }

        @Override
        public VodIdParams[] newArray(int size) {
            return new VodIdParams[size];
        }
    };
    private String vodId;

    public VodIdParams() {
    }

    /**
     * Sets only vodId; any base-class state is left as the base no-arg constructor sets it.
     */
    public VodIdParams(String vodId) {
        this.vodId = vodId;
    }

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Added after the base entries; a null vodId is stored as a null value.
        map.put("vodId", vodId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.vodId);
    }

    /**
     * Reads the base data, then the vodId string, matching writeToParcel.
     */
    public VodIdParams(Parcel in) {
        super(in);
        this.vodId = in.readString();
    }
}
