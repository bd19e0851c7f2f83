/*
 * Paging parameters for a request, layered on BaseParam. getMap adds pageNum and pageSize to the
 * inherited map as decimal strings. writeToParcel and the Parcel constructor carry the same two
 * ints after the superclass's data.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommentListParams extends BaseParam {
    public static final Parcelable.Creator<CommentListParams> CREATOR = new Parcelable.Creator<CommentListParams>() {
        @Override
        public CommentListParams createFromParcel(Parcel source) {
            return new CommentListParams(source);
        }

        @Override
        public CommentListParams[] newArray(int size) {
            return new CommentListParams[size];
        }
    };
    /**
     * Both default to 0 until set, so an untouched instance maps each of them to "0".
     */
    private int pageNum;
    private int pageSize;

    public CommentListParams() {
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

    @Override
    public HashMap<String, String> getMap() {
        // The superclass entries go in first, and its return value is dropped; putting pageNum and
        // pageSize afterwards replaces any same-named keys it added.
        super.getMap();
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
        // The write order must match the read order in the Parcel constructor: superclass data,
        // then pageNum, then pageSize. Both are ints, so a swap on one side only would exchange
        // their values without any error.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public CommentListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}
