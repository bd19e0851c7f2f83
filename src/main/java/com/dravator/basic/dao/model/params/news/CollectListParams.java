/*
 * Parcelable request-parameter object that adds nothing to its BaseParam parent. getMap and the
 * Parcel write and read all defer wholly to the superclass, so its map and parcel contents are
 * exactly what BaseParam produces.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CollectListParams extends BaseParam {
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; each rebuild goes
     * through the Parcel constructor below, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<CollectListParams> CREATOR = new Parcelable.Creator<CollectListParams>() {
        @Override
        public CollectListParams createFromParcel(Parcel source) {
            return new CollectListParams(source);
        }

        @Override
        public CollectListParams[] newArray(int size) {
            return new CollectListParams[size];
        }
    };

    public CollectListParams() {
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

    public CollectListParams(Parcel in) {
        super(in);
    }
}
