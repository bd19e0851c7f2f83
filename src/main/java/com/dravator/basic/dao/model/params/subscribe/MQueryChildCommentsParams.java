/*
 * Describes a paged query tied to one id. getMap adds the id and the two page numbers as text to
 * the parent's map, and the Parcelable methods write them after the parent's data as id, pageSize,
 * pageNum.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MQueryChildCommentsParams extends BaseParam {
    public static final Parcelable.Creator<MQueryChildCommentsParams> CREATOR = new Parcelable.Creator<MQueryChildCommentsParams>() {
        @Override
        public MQueryChildCommentsParams createFromParcel(Parcel source) {
            return new MQueryChildCommentsParams(source);
        }

        @Override
        public MQueryChildCommentsParams[] newArray(int size) {
            return new MQueryChildCommentsParams[size];
        }
    };
    private String id;
    private int pageSize;
    private int pageNum;

    public MQueryChildCommentsParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        // Insertion order makes no difference to a HashMap, but the parcel write and read below
        // both put pageSize before pageNum and must stay in step.
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
    }

    /**
     * An unset object comes back from a round trip with a null id and pages of 0, matching the
     * defaults left by the no-argument constructor.
     */
    public MQueryChildCommentsParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
    }
}
