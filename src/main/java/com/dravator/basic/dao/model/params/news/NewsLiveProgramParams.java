/*
 * Carries one string, channelIds, as the only added request value: getMap puts it under the
 * "channelIds" key after the base entries, and the Parcel pair writes and reads it after the base
 * state.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsLiveProgramParams extends BaseParam {
    public static final Parcelable.Creator<NewsLiveProgramParams> CREATOR = new Parcelable.Creator<NewsLiveProgramParams>() {
        @Override
        public NewsLiveProgramParams createFromParcel(Parcel source) {
            return new NewsLiveProgramParams(source);
        }

        @Override
        public NewsLiveProgramParams[] newArray(int size) {
            return new NewsLiveProgramParams[size];
        }
    };
    /**
     * Passed through unchanged, with no splitting, trimming or empty check; a null value goes into
     * the map as null.
     */
    private String channelIds;

    public NewsLiveProgramParams() {
    }

    public String getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("channelIds", channelIds);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Read back in the Parcel constructor right after super(in), so it must stay directly
        // after the base write.
        dest.writeString(this.channelIds);
    }

    public NewsLiveProgramParams(Parcel in) {
        super(in);
        this.channelIds = in.readString();
    }
}
