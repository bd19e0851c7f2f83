/*
 * Holds one content item (id, type, title and text) with the commenter's portrait, name, province
 * and time, plus a list of untyped elements. It parcels all of this after BaseResponse's part: the
 * list first, then nine scalar values in a fixed order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class MediaCommentListResponse extends BaseResponse {
    /**
     * Elements are typed Object, so kinds may be mixed. writeList tags each element with its type
     * so that readArrayList can rebuild it.
     */
    private List<Object> list;
    private String contentId;
    private int contentType;
    /**
     * Read through getmListpattern. It is an int that sits third in the parcel, after the list and
     * contentId.
     */
    private int mListpattern;
    private String contentTitle;
    private String content;
    private String province;
    private String userPortrait;
    private String userName;
    private String createTime;

    public MediaCommentListResponse() {
    }

    protected MediaCommentListResponse(Parcel in) {
        super(in);
        // The list comes first here, before every scalar, so writeToParcel must also write it
        // first.
        this.list = in.readArrayList(Object.class.getClassLoader());
        this.contentId = in.readString();
        this.contentType = in.readInt();
        this.mListpattern = in.readInt();
        this.contentTitle = in.readString();
        this.content = in.readString();
        this.province = in.readString();
        this.userPortrait = in.readString();
        this.userName = in.readString();
        this.createTime = in.readString();
    }

    public List<Object> getList() {
        return list;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContent() {
        return content;
    }

    public String getProvince() {
        return province;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as -1, and readArrayList turns it back into null.
        dest.writeList(this.list);
        dest.writeString(this.contentId);
        dest.writeInt(this.contentType);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.contentTitle);
        dest.writeString(this.content);
        dest.writeString(this.province);
        dest.writeString(this.userPortrait);
        dest.writeString(this.userName);
        // createTime is written last, so the constructor reads it last; the seven strings in
        // between have no type tags and rely on position alone.
        dest.writeString(this.createTime);
    }

    public static final Creator<MediaCommentListResponse> CREATOR = new Creator<MediaCommentListResponse>() {
        @Override
        public MediaCommentListResponse createFromParcel(Parcel source) {
            return new MediaCommentListResponse(source);
        }

        @Override
        public MediaCommentListResponse[] newArray(int size) {
            return new MediaCommentListResponse[size];
        }
    };
}
