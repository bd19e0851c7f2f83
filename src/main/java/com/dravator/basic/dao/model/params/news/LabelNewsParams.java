/*
 * Paged request parameters for news matched by a codeNames string, on top of BaseParam. getMap
 * adds codeNames as given and the two paging ints as decimal text. The Parcel write and
 * constructor carry the three fields in the order codeNames, pageSize, pageNum.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LabelNewsParams extends BaseParam {
    public static final Parcelable.Creator<LabelNewsParams> CREATOR = new Parcelable.Creator<LabelNewsParams>() {
        @Override
        public LabelNewsParams createFromParcel(Parcel source) {
            return new LabelNewsParams(source);
        }

        @Override
        public LabelNewsParams[] newArray(int size) {
            return new LabelNewsParams[size];
        }
    };
    /**
     * Passed through as one string; nothing here splits or validates it.
     */
    private String codeNames;
    private int pageSize;
    private int pageNum;

    public LabelNewsParams() {
    }

    public String getCodeNames() {
        return codeNames;
    }

    public void setCodeNames(String codeNames) {
        this.codeNames = codeNames;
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
        map.put("codeNames", codeNames);
        // With pageSize 10 and pageNum 1, the map gains "10" and "1"; left unset, both are "0".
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
        // pageSize comes before pageNum on both sides. Both are ints, so changing the order in
        // only one place would swap their values without any error.
        dest.writeString(this.codeNames);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
    }

    public LabelNewsParams(Parcel in) {
        super(in);
        this.codeNames = in.readString();
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
    }
}
