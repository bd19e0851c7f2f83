/*
 * Holds one ids string for a request and adds it to the BaseParam map under "ids". It is written
 * to a Parcel after the superclass data, and the Parcel constructor reads it back in the same
 * position.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetArticlesTxtInfoParams extends BaseParam {
    public static final Parcelable.Creator<GetArticlesTxtInfoParams> CREATOR = new Parcelable.Creator<GetArticlesTxtInfoParams>() {
        @Override
        public GetArticlesTxtInfoParams createFromParcel(Parcel source) {
            return new GetArticlesTxtInfoParams(source);
        }

        @Override
        public GetArticlesTxtInfoParams[] newArray(int size) {
            return new GetArticlesTxtInfoParams[size];
        }
    };
    /**
     * Passed through unchanged; nothing in this class splits, checks or trims it, so any list
     * format inside it is the caller's concern.
     */
    private String ids;

    public GetArticlesTxtInfoParams() {
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null ids is put as a null value, so the key is present even when the field was never
        // set.
        map.put("ids", ids);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.ids);
    }

    public GetArticlesTxtInfoParams(Parcel in) {
        super(in);
        this.ids = in.readString();
    }
}
