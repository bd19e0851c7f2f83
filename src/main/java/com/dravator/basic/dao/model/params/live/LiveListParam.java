/*
 * Carries page number, page size and an int state value with BaseParam state. getMap writes all
 * three as decimal strings into the inherited map, and the Parcel pair stores them as ints in the
 * order pageNum, pageSize, state after the base state.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveListParam extends BaseParam {
    public static final Parcelable.Creator<LiveListParam> CREATOR = new Parcelable.Creator<LiveListParam>() {
        @Override
        public LiveListParam createFromParcel(Parcel source) {
            return new LiveListParam(source);
        }

        @Override
        public LiveListParam[] newArray(int size) {
            return new LiveListParam[size];
        }
    };
    private int pageNum;
    private int pageSize;
    /**
     * Unset it is 0 and is sent as "0" rather than omitted.
     */
    private int state;

    public LiveListParam() {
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Each int is always put, so for pageNum 1 and pageSize 20 the map holds "1" and "20",
        // with "0" for state if it was never set.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("state", String.valueOf(state));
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
        dest.writeInt(this.state);
    }

    public LiveListParam(Parcel in) {
        super(in);
        // All three are ints, so a wrong read order would not fail but would swap values between
        // fields.
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.state = in.readInt();
    }
}
