/*
 * Adds no fields of its own. getMap returns the inherited map after the base class fills it, and
 * parcelling writes and reads only the base state, so the class stands in wherever a request needs
 * nothing beyond the base data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommonParams extends BaseParam {
    /**
     * Required by Android for unparcelling; each instance is built through the Parcel constructor.
     */
    public static final Parcelable.Creator<CommonParams> CREATOR = new Parcelable.Creator<CommonParams>() {
        @Override
        public CommonParams createFromParcel(Parcel source) {
            return new CommonParams(source);
        }

        @Override
        public CommonParams[] newArray(int size) {
            return new CommonParams[size];
        }
    };

    public CommonParams() {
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
        super.writeToParcel(dest, flags);
    }

    public CommonParams(Parcel in) {
        super(in);
    }
}
