/*
 * Holds one comment record, paging values (pageNum, pages) and a loosely typed list, all on top of
 * the response base. Serialization is a strict sequence: the base fields, then eleven values in
 * the exact order shown in writeToParcel, mixing strings, ints and a generic list. The protected
 * constructor reads that same sequence, so any field added, removed or reordered must be changed
 * identically in both places.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class MyMediaComment extends BaseResponse {
    private String id;
    private String contentId;
    private int contentType;
    private int mListpattern;
    private String contentTitle;
    private int pageNum;
    private List<Object> list;
    private int pages;
    private String content;
    private String province;
    private String createTime;

    public MyMediaComment() {
    }

    protected MyMediaComment(Parcel in) {
        super(in);
        this.id = in.readString();
        this.contentId = in.readString();
        // The ints sit in their own slots between the strings. Reading one as a string, or a
        // string as an int, shifts every field that follows.
        this.contentType = in.readInt();
        this.mListpattern = in.readInt();
        this.contentTitle = in.readString();
        this.pageNum = in.readInt();
        // writeList tags each element with its type so that readArrayList can restore strings,
        // numbers and other values the parcel supports. A null list is restored as null.
        this.list = in.readArrayList(Object.class.getClassLoader());
        this.pages = in.readInt();
        this.content = in.readString();
        this.province = in.readString();
        this.createTime = in.readString();
    }

    public String getId() {
        return id;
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

    public int getPageNum() {
        return pageNum;
    }

    public List<Object> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public String getContent() {
        return content;
    }

    public String getProvince() {
        return province;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.contentId);
        dest.writeInt(this.contentType);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.contentTitle);
        dest.writeInt(this.pageNum);
        dest.writeList(this.list);
        dest.writeInt(this.pages);
        dest.writeString(this.content);
        dest.writeString(this.province);
        dest.writeString(this.createTime);
    }

    public static final Creator<MyMediaComment> CREATOR = new Creator<MyMediaComment>() {
        @Override
        public MyMediaComment createFromParcel(Parcel source) {
            return new MyMediaComment(source);
        }

        @Override
        public MyMediaComment[] newArray(int size) {
            return new MyMediaComment[size];
        }
    };
}
