/*
 * Adds one string, otherSite, to the base request: getMap puts it under the "otherSite" key after
 * the base entries, and writeToParcel and the Parcel constructor carry it after the base state.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class OtherSiteParams extends BaseParam {
    public static final Parcelable.Creator<OtherSiteParams> CREATOR = new Parcelable.Creator<OtherSiteParams>() {
        @Override
        public OtherSiteParams createFromParcel(Parcel source) {
            return new OtherSiteParams(source);
        }

        @Override
        public OtherSiteParams[] newArray(int size) {
            return new OtherSiteParams[size];
        }
    };
    /**
     * There is no check on the content; null is put into the map as a null value and parceled as
     * null.
     */
    private String otherSite;

    public OtherSiteParams() {
    }

    public String getOtherSite() {
        return otherSite;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Put after super.getMap, so it replaces any "otherSite" entry the base call added.
        map.put("otherSite", otherSite);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.otherSite);
    }

    public OtherSiteParams(Parcel in) {
        super(in);
        this.otherSite = in.readString();
    }
}
