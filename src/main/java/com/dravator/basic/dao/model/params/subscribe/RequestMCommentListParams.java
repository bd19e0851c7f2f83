/*
 * Declares no fields beyond the base class; every method defers to BaseParam, so both the request
 * map and the Parcel data come entirely from inherited state.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestMCommentListParams extends BaseParam {
    /**
     * Its own CREATOR makes a Parcel round trip rebuild this subclass rather than the base class.
     */
    public static final Parcelable.Creator<RequestMCommentListParams> CREATOR = new Parcelable.Creator<RequestMCommentListParams>() {
        @Override
        public RequestMCommentListParams createFromParcel(Parcel source) {
            return new RequestMCommentListParams(source);
        }

        @Override
        public RequestMCommentListParams[] newArray(int size) {
            return new RequestMCommentListParams[size];
        }
    };

    public RequestMCommentListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the base fields, so the Parcel constructor reads nothing extra.
        super.writeToParcel(dest, flags);
    }

    public RequestMCommentListParams(Parcel in) {
        super(in);
    }
}
