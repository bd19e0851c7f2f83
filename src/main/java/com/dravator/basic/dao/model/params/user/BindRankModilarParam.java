/*
 * Carries two int values, rankId and cottage, for a request. It has no no-argument constructor, so
 * callers must supply at least rankId. getMap and the Parcel methods carry both values.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class BindRankModilarParam extends BaseParam {
    public static final Parcelable.Creator<BindRankModilarParam> CREATOR = new Parcelable.Creator<BindRankModilarParam>() {
        @Override
        public BindRankModilarParam createFromParcel(Parcel source) {
            return new BindRankModilarParam(source);
        }

        @Override
        public BindRankModilarParam[] newArray(int size) {
            return new BindRankModilarParam[size];
        }
    };
    private int rankId;
    private int cottage;

    /**
     * Leaves cottage at its default of 0, so getMap sends "cottage" as "0".
     */
    public BindRankModilarParam(int rankId) {
        this.rankId = rankId;
    }

    public BindRankModilarParam(int rankId, int cottage) {
        this.rankId = rankId;
        this.cottage = cottage;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public int getCottage() {
        return cottage;
    }

    public void setCottage(int cottage) {
        this.cottage = cottage;
    }

    /**
     * Both ints become decimal strings, so rankId 12 and cottage 3 give "12" and "3".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("rankId", String.valueOf(rankId));
        map.put("cottage", String.valueOf(cottage));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.rankId);
        dest.writeInt(this.cottage);
    }

    /**
     * Reads two ints after the parent data, in the order writeToParcel wrote them.
     */
    public BindRankModilarParam(Parcel in) {
        super(in);
        this.rankId = in.readInt();
        this.cottage = in.readInt();
    }
}
