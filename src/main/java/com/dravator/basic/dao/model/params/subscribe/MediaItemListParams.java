/*
 * Describes a paged list request with a code string, plus accessors for the inherited userId.
 * getMap adds pageNum, code and pageSize as text to the parent's map. The Parcelable methods write
 * them after the parent's data in that same order, and the Parcel constructor follows it when
 * reading.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaItemListParams extends BaseParam {
    public static final Parcelable.Creator<MediaItemListParams> CREATOR = new Parcelable.Creator<MediaItemListParams>() {
        @Override
        public MediaItemListParams createFromParcel(Parcel source) {
            return new MediaItemListParams(source);
        }

        @Override
        public MediaItemListParams[] newArray(int size) {
            return new MediaItemListParams[size];
        }
    };
    private int pageNum;
    private String code;
    private int pageSize;

    public MediaItemListParams() {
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
        // Page values are turned into text, so pageNum 3 and pageSize 10 give "3" and "10"; code
        // is put as is, null included.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("code", code);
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
        // An int, a string, then an int: the reader must call readInt, readString and readInt in
        // this order, or pageSize would pick up misaligned bytes.
        dest.writeInt(this.pageNum);
        dest.writeString(this.code);
        dest.writeInt(this.pageSize);
    }

    public MediaItemListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.code = in.readString();
        this.pageSize = in.readInt();
    }
}
