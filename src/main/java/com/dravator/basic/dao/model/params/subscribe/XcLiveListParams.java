/*
 * Request parameter type with no fields of its own. Both its string map and its Parcel form are
 * handled entirely by BaseParam.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class XcLiveListParams extends BaseParam {
    /**
     * Android finds the Parcelable factory by this exact public static name. createFromParcel goes
     * through the Parcel constructor below.
     */
    public static final Parcelable.Creator<XcLiveListParams> CREATOR = new Parcelable.Creator<XcLiveListParams>() {
        @Override
        public XcLiveListParams createFromParcel(Parcel source) {
            return new XcLiveListParams(source);
        }

        @Override
        public XcLiveListParams[] newArray(int size) {
            return new XcLiveListParams[size];
        }
    };

    public XcLiveListParams() {
    }

    /**
     * Returns the inherited map after the parent's getMap has run. The parent's return value is
     * ignored, and no entries are added here.
     */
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
        super.writeToParcel(dest, flags);
    }

    public XcLiveListParams(Parcel in) {
        super(in);
    }
}
