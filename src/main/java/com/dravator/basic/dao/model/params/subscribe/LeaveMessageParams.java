/*
 * Holds paging values for a request along with a user id set through the constructor. getMap adds
 * pageNum and pageSize as text to the parent's map. The Parcelable methods write the two ints
 * after the parent's data, in the same order the Parcel constructor reads them.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LeaveMessageParams extends BaseParam {
    public static final Parcelable.Creator<LeaveMessageParams> CREATOR = new Parcelable.Creator<LeaveMessageParams>() {
        @Override
        public LeaveMessageParams createFromParcel(Parcel source) {
            return new LeaveMessageParams(source);
        }

        @Override
        public LeaveMessageParams[] newArray(int size) {
            return new LeaveMessageParams[size];
        }
    };
    private int pageNum;
    private int pageSize;

    /**
     * There is no no-argument constructor, so callers must supply userId and both page values at
     * creation; userId is stored in the inherited field rather than in a field of this class.
     */
    public LeaveMessageParams(String userId, int pageNum, int pageSize) {
        this.userId = userId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // pageNum 1 and pageSize 20 become "1" and "20".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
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
    }

    public LeaveMessageParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}
