/*
 * Carries two int and two string paging and filter values on top of BaseParam. getMap sends them
 * as text entries, and the parcel stores them as writeInt and writeString values in a fixed order
 * after the base data.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetMyPaipaiParams extends BaseParam {
    public static final Parcelable.Creator<GetMyPaipaiParams> CREATOR = new Parcelable.Creator<GetMyPaipaiParams>() {
        @Override
        public GetMyPaipaiParams createFromParcel(Parcel source) {
            return new GetMyPaipaiParams(source);
        }

        @Override
        public GetMyPaipaiParams[] newArray(int size) {
            return new GetMyPaipaiParams[size];
        }
    };
    /**
     * Defaults to 0 when never set, and getMap then sends "0"; no range is checked.
     */
    private int pageNum;
    private String mediaId;
    private int pageSize;
    private String keyword;

    public GetMyPaipaiParams() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // String.valueOf gives decimal text, so pageNum 3 and pageSize 20 become "3" and "20".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("mediaId", mediaId);
        map.put("pageSize", String.valueOf(pageSize));
        // A null keyword is stored as a null value rather than omitted.
        map.put("keyword", keyword);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Ints and strings alternate, so the constructor has to read int, string, int, string;
        // reading a string where an int was written would misalign every value after it.
        dest.writeInt(this.pageNum);
        dest.writeString(this.mediaId);
        dest.writeInt(this.pageSize);
        dest.writeString(this.keyword);
    }

    public GetMyPaipaiParams(Parcel in) {
        super(in);
        // Mirrors writeToParcel after the base fields have been read by super(in).
        this.pageNum = in.readInt();
        this.mediaId = in.readString();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
    }
}
