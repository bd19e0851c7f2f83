/*
 * Carries one id string for a request. getMap adds it under the key "id" after the base call, and
 * the parcel methods write and read it behind the base data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetAudiosByAttentionParams extends BaseParam {
    public static final Parcelable.Creator<GetAudiosByAttentionParams> CREATOR = new Parcelable.Creator<GetAudiosByAttentionParams>() {
        @Override
        public GetAudiosByAttentionParams createFromParcel(Parcel source) {
            return new GetAudiosByAttentionParams(source);
        }

        @Override
        public GetAudiosByAttentionParams[] newArray(int size) {
            return new GetAudiosByAttentionParams[size];
        }
    };
    /**
     * Stays null until setId is called.
     */
    private String id;

    public GetAudiosByAttentionParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The key is written on every call, so an unset id appears as a null value rather than being
     * left out.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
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
    }

    /**
     * Reads the base state first, then id, in the order writeToParcel used.
     */
    public GetAudiosByAttentionParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }
}
