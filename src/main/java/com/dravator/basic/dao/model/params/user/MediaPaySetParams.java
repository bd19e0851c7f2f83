/*
 * Parameters with no fields of their own. getMap returns the inherited map after the base call,
 * and parceling is left wholly to BaseParam.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaPaySetParams extends BaseParam {
    /**
     * Rebuilds instances through the Parcel constructor, which reads only the base data.
     */
    public static final Parcelable.Creator<MediaPaySetParams> CREATOR = new Parcelable.Creator<MediaPaySetParams>() {
        @Override
        public MediaPaySetParams createFromParcel(Parcel source) {
            return new MediaPaySetParams(source);
        }

        @Override
        public MediaPaySetParams[] newArray(int size) {
            return new MediaPaySetParams[size];
        }
    };

    public MediaPaySetParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public MediaPaySetParams(Parcel in) {
        super(in);
    }
}
