/*
 * Carries page number, page size and a liveState value on top of BaseParam state; getMap stores
 * all three as decimal strings in the inherited map, and the Parcel pair writes them as ints after
 * the base state in the order pageNum, pageSize, liveState.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveNewListParam extends BaseParam {
    public static final Parcelable.Creator<LiveNewListParam> CREATOR = new Parcelable.Creator<LiveNewListParam>() {
        @Override
        public LiveNewListParam createFromParcel(Parcel source) {
            return new LiveNewListParam(source);
        }

        @Override
        public LiveNewListParam[] newArray(int size) {
            return new LiveNewListParam[size];
        }
    };
    private int pageNum;
    private int pageSize;
    /**
     * Sent under the key liveState; an unset value is sent as "0".
     */
    private int liveState;

    public LiveNewListParam() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // For pageNum 2, pageSize 10 and liveState 1 the map gains "2", "10" and "1" under those
        // keys, beside the base entries.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("liveState", String.valueOf(liveState));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.liveState);
    }

    public LiveNewListParam(Parcel in) {
        super(in);
        // Three ints are read back in write order; a shift would move values between fields
        // without error.
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.liveState = in.readInt();
    }
}
