/*
 * Holds an optional id and code for a channel lookup. getMap adds each one to the map filled by
 * BaseParam only when it is non-null, so an unset field leaves no key at all. Parcelling writes
 * the base state first and then id and code in a fixed order, which the Parcel constructor reads
 * back in the same order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChannelInfoParams extends BaseParam {
    public static final Parcelable.Creator<ChannelInfoParams> CREATOR = new Parcelable.Creator<ChannelInfoParams>() {
        @Override
        public ChannelInfoParams createFromParcel(Parcel source) {
            return new ChannelInfoParams(source);
        }

        @Override
        public ChannelInfoParams[] newArray(int size) {
            return new ChannelInfoParams[size];
        }
    };
    private String id;
    private String code;

    /**
     * Both fields start null, so getMap sends neither of them until a setter runs.
     */
    public ChannelInfoParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public HashMap<String, String> getMap() {
        // super.getMap() runs before the checks, so any entries it places in the shared map come
        // first.
        super.getMap();
        // only what is set: Retrofit refuses a null query value
        if (id != null) {
            map.put("id", id);
        }
        if (code != null) {
            map.put("code", code);
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.code);
    }

    /**
     * Reads the base state, then id, then code, exactly as writeToParcel writes them. Both values
     * are strings, so swapping the two reads on one side only would exchange id and code without
     * any error.
     */
    public ChannelInfoParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.code = in.readString();
    }
}
