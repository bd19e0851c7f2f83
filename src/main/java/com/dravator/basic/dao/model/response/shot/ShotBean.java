/*
 * Holds one shot entry: a title, creation and handling times as longs, a numeric state, an id, an
 * opinion text, attached files as ImageInfo items, a number, content, a url and a visit count. It
 * extends the base response and copies the base fields, then its own eleven fields, through an
 * Android Parcel. ShotListResoponse rebuilds a page of these with CREATOR.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ShotBean extends BaseResponse {
    private String title;
    private long createtime;
    private int state;
    private String id;
    private String opinion;
    private long dealtime;
    private List<ImageInfo> fileList;
    private String number;
    private String content;
    private String url;
    private int visitCount;

    public ShotBean() {
    }

    /**
     * Reads strictly in writeToParcel's order. With strings, longs and ints mixed, one
     * out-of-place read misreads every field after it.
     */
    protected ShotBean(Parcel in) {
        super(in);
        this.title = in.readString();
        this.createtime = in.readLong();
        this.state = in.readInt();
        this.id = in.readString();
        this.opinion = in.readString();
        this.dealtime = in.readLong();
        // Each attached file is rebuilt with ImageInfo.CREATOR. A null list written by
        // writeTypedList comes back null, not empty.
        this.fileList = in.createTypedArrayList(ImageInfo.CREATOR);
        this.number = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        this.visitCount = in.readInt();
    }

    public String getTitle() {
        return title;
    }

    public long getCreatetime() {
        return createtime;
    }

    public int getState() {
        return state;
    }

    public String getId() {
        return id;
    }

    public String getOpinion() {
        return opinion;
    }

    public long getDealtime() {
        return dealtime;
    }

    public List<ImageInfo> getFileList() {
        return fileList;
    }

    public String getNumber() {
        return number;
    }

    /**
     * The shot's share page.
     */
    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public int getVisitCount() {
        return visitCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeLong(this.createtime);
        dest.writeInt(this.state);
        dest.writeString(this.id);
        dest.writeString(this.opinion);
        dest.writeLong(this.dealtime);
        // writeTypedList writes each ImageInfo through its own writeToParcel, so ImageInfo's field
        // order is part of this layout too.
        dest.writeTypedList(this.fileList);
        dest.writeString(this.number);
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeInt(this.visitCount);
    }

    /**
     * Used by ShotListResoponse's parcel constructor to rebuild each list item, including its base
     * response fields.
     */
    public static final Creator<ShotBean> CREATOR = new Creator<ShotBean>() {
        @Override
        public ShotBean createFromParcel(Parcel source) {
            return new ShotBean(source);
        }

        @Override
        public ShotBean[] newArray(int size) {
            return new ShotBean[size];
        }
    };
}
