/*
 * Parameters for a paged request of child comments, on top of BaseParam: id, replyId, an int
 * isPost flag, and page number and size. getMap writes each as a string key, and the Parcel pair
 * carries them in the same order. isPost() gives a boolean view of the stored flag.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetChildCommentListParams extends BaseParam {
    public static final Parcelable.Creator<GetChildCommentListParams> CREATOR = new Parcelable.Creator<GetChildCommentListParams>() {
        @Override
        public GetChildCommentListParams createFromParcel(Parcel source) {
            return new GetChildCommentListParams(source);
        }

        @Override
        public GetChildCommentListParams[] newArray(int size) {
            return new GetChildCommentListParams[size];
        }
    };
    private String id;
    private String replyId;
    /**
     * This can only be set as an int, and no int getter exists, so callers read it through
     * isPost() or through the map.
     */
    private int isPost;
    private int pageNum;
    private int pageSize;

    public GetChildCommentListParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setIsPost(int isPost) {
        this.isPost = isPost;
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

    /**
     * The flag is set as 1 or 0.
     */
    public boolean isPost() {
        // Any value other than exactly 1 reads as false. For instance, 2 gives false here, while
        // getMap still sends "2".
        return isPost == 1;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        map.put("replyId", replyId);
        // The raw int is sent, not the boolean from isPost(), so a flag of 1 appears as "1" rather
        // than "true".
        map.put("isPost", String.valueOf(isPost));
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
        // The order id, replyId, isPost, pageNum, pageSize must match the reads in the Parcel
        // constructor.
        dest.writeString(this.id);
        dest.writeString(this.replyId);
        dest.writeInt(this.isPost);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public GetChildCommentListParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.replyId = in.readString();
        this.isPost = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}
