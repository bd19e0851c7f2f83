/*
 * Requests one page of comments for a shoot, identified by shootId. getMap adds pageSize, pageNum
 * and shootId as strings after the base call. The Parcelable methods append the same three values
 * after the base data and read them back in that order.
 */
package com.dravator.basic.dao.model.params.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ShotCommentListParams extends BaseParam {
    public static final Parcelable.Creator<ShotCommentListParams> CREATOR = new Parcelable.Creator<ShotCommentListParams>() {
        @Override
        public ShotCommentListParams createFromParcel(Parcel source) {
            return new ShotCommentListParams(source);
        }

        @Override
        public ShotCommentListParams[] newArray(int size) {
            return new ShotCommentListParams[size];
        }
    };
    private int pageSize;
    private int pageNum;
    private String shootId;

    public ShotCommentListParams() {
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getShootId() {
        return shootId;
    }

    public void setShootId(String shootId) {
        this.shootId = shootId;
    }

    /**
     * Example: pageSize 10, pageNum 2 and shootId "a1" yield the entries "10", "2" and "a1" on top
     * of the base entries. Unset ints give "0".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("shootId", shootId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order pageSize, pageNum, shootId must match the constructor, which reads two ints and
     * then a string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
        dest.writeString(this.shootId);
    }

    /**
     * super(in) reads the base part first, then the fields are restored in write order.
     */
    public ShotCommentListParams(Parcel in) {
        super(in);
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
        this.shootId = in.readString();
    }
}
