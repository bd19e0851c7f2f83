/*
 * Carries one live id for a request on top of BaseParam. It puts the id under the "liveId" map key
 * and writes it to a Parcel after the superclass data, so the Parcel constructor can restore it in
 * the same position.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveAddPraiseParams extends BaseParam {
    public static final Parcelable.Creator<LiveAddPraiseParams> CREATOR = new Parcelable.Creator<LiveAddPraiseParams>() {
        @Override
        public LiveAddPraiseParams createFromParcel(Parcel source) {
            return new LiveAddPraiseParams(source);
        }

        @Override
        public LiveAddPraiseParams[] newArray(int size) {
            return new LiveAddPraiseParams[size];
        }
    };
    private String liveId;

    public LiveAddPraiseParams() {
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An unset liveId is sent as a null value under its key.
        map.put("liveId", liveId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as the last value, so it must be read last, after super(in) has consumed the
        // superclass part.
        dest.writeString(this.liveId);
    }

    public LiveAddPraiseParams(Parcel in) {
        super(in);
        this.liveId = in.readString();
    }
}
