/*
 * Carries a jsonUrl for a splash advertisement request. getMap adds it under "jsonUrl" to the map
 * that BaseParam builds. The Parcelable methods write it after the base state, and the Parcel
 * constructor reads it back in the same order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestSplashADParam extends BaseParam {
    public static final Parcelable.Creator<RequestSplashADParam> CREATOR = new Parcelable.Creator<RequestSplashADParam>() {
        @Override
        public RequestSplashADParam createFromParcel(Parcel source) {
            return new RequestSplashADParam(source);
        }

        @Override
        public RequestSplashADParam[] newArray(int size) {
            return new RequestSplashADParam[size];
        }
    };
    private String jsonUrl;

    /**
     * jsonUrl starts null. Unless setJsonUrl runs before getMap, the "jsonUrl" key carries a null
     * value.
     */
    public RequestSplashADParam() {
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
        dest.writeString(this.jsonUrl);
    }

    /**
     * The base state must be read first because writeToParcel writes it before jsonUrl.
     */
    public RequestSplashADParam(Parcel in) {
        super(in);
        this.jsonUrl = in.readString();
    }
}
