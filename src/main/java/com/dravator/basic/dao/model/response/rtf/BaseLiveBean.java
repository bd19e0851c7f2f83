/*
 * Adds a source id, source name and live type to the base response fields and parcels all three as
 * strings after those fields.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * What a video player reports about the live it plays: its source and kind. Live beans come
 * from the server like any response, so this is one too.
 */
public class BaseLiveBean extends BaseResponse implements Parcelable {
    private String sourceId;
    private String sourceName;
    private String liveType;

    public BaseLiveBean() {
    }

    protected BaseLiveBean(Parcel in) {
        // The order is fixed: base fields, then sourceId, sourceName and liveType, the same order
        // writeToParcel uses. Because all three are strings, swapping two reads would silently
        // exchange their values instead of failing.
        super(in);
        this.sourceId = in.readString();
        this.sourceName = in.readString();
        this.liveType = in.readString();
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getLiveType() {
        return liveType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Calling super first keeps the base fields at the front of the parcel, which is where the
        // Parcel constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.sourceId);
        dest.writeString(this.sourceName);
        dest.writeString(this.liveType);
    }

    public static final Creator<BaseLiveBean> CREATOR = new Creator<BaseLiveBean>() {
        @Override
        public BaseLiveBean createFromParcel(Parcel source) {
            return new BaseLiveBean(source);
        }

        @Override
        public BaseLiveBean[] newArray(int size) {
            return new BaseLiveBean[size];
        }
    };
}
