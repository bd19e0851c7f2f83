/*
 * Represents one page request for a user. The constructor stores userId in the inherited field and
 * keeps the page numbers in this class. getMap adds only pageNum and pageSize, and the Parcelable
 * methods carry only those two after the base data. userId therefore reaches either form only
 * through the base methods.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AnswerParams extends BaseParam {
    public static final Parcelable.Creator<AnswerParams> CREATOR = new Parcelable.Creator<AnswerParams>() {
        @Override
        public AnswerParams createFromParcel(Parcel source) {
            return new AnswerParams(source);
        }

        @Override
        public AnswerParams[] newArray(int size) {
            return new AnswerParams[size];
        }
    };
    private int pageNum;
    private int pageSize;

    /**
     * Apart from the Parcel constructor, this is the only way to build an instance, since the
     * class has no no-argument constructor.
     */
    public AnswerParams(String userId, int pageNum, int pageSize) {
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

    /**
     * Example: new AnswerParams("u", 1, 20) adds pageNum "1" and pageSize "20". The value "u" is
     * not put by this method.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two ints follow the base data. The constructor reads them back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public AnswerParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}
