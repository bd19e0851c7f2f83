/*
 * BaseParam subtype with one extra string, jsonUrl, put into the base map under key "jsonUrl" and
 * parcelled right after the base fields.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class QueryFansRankParams extends BaseParam {
    public static final Parcelable.Creator<QueryFansRankParams> CREATOR = new Parcelable.Creator<QueryFansRankParams>() {
        @Override
        public QueryFansRankParams createFromParcel(Parcel source) {
            return new QueryFansRankParams(source);
        }

        @Override
        public QueryFansRankParams[] newArray(int size) {
            return new QueryFansRankParams[size];
        }
    };
    private String jsonUrl;

    public QueryFansRankParams() {
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Runs after the base call, so it overwrites any "jsonUrl" entry already there; a null
        // field becomes a null map value, which HashMap allows.
        map.put("jsonUrl", jsonUrl);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields; the Parcel constructor must read it back in that same
        // position, and a null here reads back as null.
        dest.writeString(this.jsonUrl);
    }

    public QueryFansRankParams(Parcel in) {
        super(in);
        this.jsonUrl = in.readString();
    }
}
