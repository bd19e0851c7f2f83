/*
 * Parameters for a paged request of top-level comments, on top of BaseParam: an id, page size and
 * number, a sort style and an int post flag. getMap turns them into string keys, and isPost()
 * reads the flag as a boolean. The Parcel write and constructor keep the fields in one shared
 * order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetFirstCommentListParams extends BaseParam {
    public static final Parcelable.Creator<GetFirstCommentListParams> CREATOR = new Parcelable.Creator<GetFirstCommentListParams>() {
        @Override
        public GetFirstCommentListParams createFromParcel(Parcel source) {
            return new GetFirstCommentListParams(source);
        }

        @Override
        public GetFirstCommentListParams[] newArray(int size) {
            return new GetFirstCommentListParams[size];
        }
    };
    private String id;
    private int pageSize;
    private int pageNum;
    /**
     * An int code passed through untouched; this class does not define its meaning.
     */
    private int commentSortStyle;
    /**
     * Settable only through setPost; the flag is read back by isPost() or as the "post" map entry.
     */
    private int post;

    public GetFirstCommentListParams() {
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

    public int getCommentSortStyle() {
        return commentSortStyle;
    }

    public void setCommentSortStyle(int commentSortStyle) {
        this.commentSortStyle = commentSortStyle;
    }

    public void setPost(int post) {
        this.post = post;
    }

    /**
     * The flag is set as 1 or 0.
     */
    public boolean isPost() {
        // True only for exactly 1, so 0, -1 or 2 all give false.
        return post == 1;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        // pageSize is put before pageNum here and in the parcel. The map order does not matter,
        // but the parcel order must match the constructor's reads.
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("commentSortStyle", String.valueOf(commentSortStyle));
        map.put("post", String.valueOf(post));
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
        dest.writeInt(this.commentSortStyle);
        dest.writeInt(this.post);
    }

    public GetFirstCommentListParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
        this.commentSortStyle = in.readInt();
        this.post = in.readInt();
    }
}
