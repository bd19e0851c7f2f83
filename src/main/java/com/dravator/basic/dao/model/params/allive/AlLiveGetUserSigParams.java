/*
 * Sends only the shared BaseParam fields: getMap returns the parent's map unchanged, and the
 * parcel holds only the parent's data. Its own CREATOR makes unparceling produce this type.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AlLiveGetUserSigParams extends BaseParam {
    public static final Parcelable.Creator<AlLiveGetUserSigParams> CREATOR = new Parcelable.Creator<AlLiveGetUserSigParams>() {
        @Override
        public AlLiveGetUserSigParams createFromParcel(Parcel source) {
            return new AlLiveGetUserSigParams(source);
        }

        @Override
        public AlLiveGetUserSigParams[] newArray(int size) {
            return new AlLiveGetUserSigParams[size];
        }
    };

    public AlLiveGetUserSigParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Ignores the value the parent returns and hands back the inherited map field, which the
        // parent fills.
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

    /**
     * The parcel contains only the parent's fields, and super reads all of them.
     */
    public AlLiveGetUserSigParams(Parcel in) {
        super(in);
    }
}
