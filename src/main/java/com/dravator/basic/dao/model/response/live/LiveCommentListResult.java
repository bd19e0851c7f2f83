/*
 * Holds one page of live comments after the BaseResponse fields: page number, two comment lists, a
 * next-page link, a version text, a has-next flag and a total. The Parcel constructor and
 * writeToParcel use the same order, with the boolean written as a single byte.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class LiveCommentListResult extends BaseResponse {
    private int pageNum;
    private List<LiveCommentBean> data;
    private String nextJsonUrl;
    /**
     * A second list with the same element type as data. The two are parceled separately, and
     * neither is merged into the other here.
     */
    private List<LiveCommentBean> list;
    private String version;
    private boolean hasNext;
    /**
     * A plain int, 0 when absent; it is not checked against the sizes of the lists.
     */
    private int total;

    public LiveCommentListResult() {
    }

    protected LiveCommentListResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.data = in.createTypedArrayList(LiveCommentBean.CREATOR);
        this.nextJsonUrl = in.readString();
        this.list = in.createTypedArrayList(LiveCommentBean.CREATOR);
        this.version = in.readString();
        // writeToParcel stores hasNext as 1 or 0, and any non-zero byte reads back as true.
        this.hasNext = in.readByte() != 0;
        this.total = in.readInt();
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<LiveCommentBean> getData() {
        return data;
    }

    public String getNextJsonUrl() {
        return nextJsonUrl;
    }

    public List<LiveCommentBean> getList() {
        return list;
    }

    /**
     * Only pageNum and list have setters; data, nextJsonUrl, version, hasNext and total keep the
     * values they were read with.
     */
    public void setList(List<LiveCommentBean> list) {
        this.list = list;
    }

    public String getVersion() {
        return version;
    }

    public boolean getHasNext() {
        return hasNext;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeTypedList(this.data);
        dest.writeString(this.nextJsonUrl);
        dest.writeTypedList(this.list);
        dest.writeString(this.version);
        dest.writeByte(this.hasNext ? (byte) 1 : (byte) 0);
        dest.writeInt(this.total);
    }

    public static final Creator<LiveCommentListResult> CREATOR = new Creator<LiveCommentListResult>() {
        @Override
        public LiveCommentListResult createFromParcel(Parcel source) {
            return new LiveCommentListResult(source);
        }

        @Override
        public LiveCommentListResult[] newArray(int size) {
            return new LiveCommentListResult[size];
        }
    };
}
