/*
 * Carries a keyword to be saved. getMap adds it under "keyword" to the map that BaseParam
 * prepares. The Parcelable methods write the keyword after the base class state and read it back
 * in the same order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SearchKeywordSaveParams extends BaseParam {
    public static final Parcelable.Creator<SearchKeywordSaveParams> CREATOR = new Parcelable.Creator<SearchKeywordSaveParams>() {
        @Override
        public SearchKeywordSaveParams createFromParcel(Parcel source) {
            return new SearchKeywordSaveParams(source);
        }

        @Override
        public SearchKeywordSaveParams[] newArray(int size) {
            return new SearchKeywordSaveParams[size];
        }
    };
    private String keyword;

    /**
     * The keyword is stored as given. Null or empty input passes through to getMap and the parcel
     * unchanged.
     */
    public SearchKeywordSaveParams(String keyword) {
        this.keyword = keyword;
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
        dest.writeString(this.keyword);
    }

    /**
     * Reads the base state, then keyword, matching the write order in writeToParcel.
     */
    public SearchKeywordSaveParams(Parcel in) {
        super(in);
        this.keyword = in.readString();
    }
}
