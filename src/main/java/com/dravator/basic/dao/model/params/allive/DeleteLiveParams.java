/*
 * BaseParam subtype that adds no state; its map and Parcel form are exactly what the base class
 * produces.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class DeleteLiveParams extends BaseParam {
    public static final Parcelable.Creator<DeleteLiveParams> CREATOR = new Parcelable.Creator<DeleteLiveParams>() {
        @Override
        public DeleteLiveParams createFromParcel(Parcel source) {
            return new DeleteLiveParams(source);
        }

        @Override
        public DeleteLiveParams[] newArray(int size) {
            return new DeleteLiveParams[size];
        }
    };

    public DeleteLiveParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base return value is ignored and the inherited map field is returned instead,
        // unchanged by this class.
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

    public DeleteLiveParams(Parcel in) {
        // Reads in the same order writeToParcel wrote, which here is only the base fields.
        super(in);
    }
}
