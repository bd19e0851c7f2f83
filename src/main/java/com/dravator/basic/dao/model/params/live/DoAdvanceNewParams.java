/*
 * Holds a live id and an int type beside BaseParam state; getMap turns them into string entries in
 * the inherited map, and the Parcel pair writes and reads them after the base state.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class DoAdvanceNewParams extends BaseParam {
    public static final Parcelable.Creator<DoAdvanceNewParams> CREATOR = new Parcelable.Creator<DoAdvanceNewParams>() {
        @Override
        public DoAdvanceNewParams createFromParcel(Parcel source) {
            return new DoAdvanceNewParams(source);
        }

        @Override
        public DoAdvanceNewParams[] newArray(int size) {
            return new DoAdvanceNewParams[size];
        }
    };
    private String liveId;
    /**
     * Defaults to 0 when never set, so getMap then sends "0".
     */
    private int type;

    public DoAdvanceNewParams() {
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("liveId", liveId);
        // String.valueOf renders the int in decimal, so for example type 2 becomes "2".
        map.put("type", String.valueOf(type));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveId);
        // Written as an int after liveId, so the constructor calls readString then readInt in that
        // order.
        dest.writeInt(this.type);
    }

    public DoAdvanceNewParams(Parcel in) {
        super(in);
        this.liveId = in.readString();
        this.type = in.readInt();
    }
}
