/*
 * Describes a paged comment query for one id with an integer sort style. getMap renders the three
 * ints as text and adds them with the id to the parent's map. The Parcelable methods write
 * pageSize, pageNum, id and commentSortStyle after the parent's data, and the Parcel constructor
 * reads them in exactly that order.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MQueryCommentsParams extends BaseParam {
    public static final Parcelable.Creator<MQueryCommentsParams> CREATOR = new Parcelable.Creator<MQueryCommentsParams>() {
        @Override
        public MQueryCommentsParams createFromParcel(Parcel source) {
            return new MQueryCommentsParams(source);
        }

        @Override
        public MQueryCommentsParams[] newArray(int size) {
            return new MQueryCommentsParams[size];
        }
    };
    private int pageSize;
    private int pageNum;
    private String id;
    private int commentSortStyle;

    public MQueryCommentsParams() {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCommentSortStyle() {
        return commentSortStyle;
    }

    public void setCommentSortStyle(int commentSortStyle) {
        this.commentSortStyle = commentSortStyle;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("id", id);
        // commentSortStyle is sent as its decimal text, so a style of 1 becomes "1"; this class
        // neither checks nor interprets the value.
        map.put("commentSortStyle", String.valueOf(commentSortStyle));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two ints, a string and another int must be read with matching calls at the same
        // positions; a mismatch would shift every later value.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
        dest.writeString(this.id);
        dest.writeInt(this.commentSortStyle);
    }

    public MQueryCommentsParams(Parcel in) {
        super(in);
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
        this.id = in.readString();
        this.commentSortStyle = in.readInt();
    }
}
