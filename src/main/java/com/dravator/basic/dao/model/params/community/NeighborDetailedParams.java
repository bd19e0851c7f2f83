/*
 * Carries request parameters without fields of its own: getMap and the Parcel round trip pass
 * straight through to BaseParam, so only base state is sent or restored.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NeighborDetailedParams extends BaseParam {
    /**
     * Android looks this static field up by the exact name CREATOR when rebuilding the object from
     * a Parcel, and it calls the Parcel constructor below.
     */
    public static final Parcelable.Creator<NeighborDetailedParams> CREATOR = new Parcelable.Creator<NeighborDetailedParams>() {
        @Override
        public NeighborDetailedParams createFromParcel(Parcel source) {
            return new NeighborDetailedParams(source);
        }

        @Override
        public NeighborDetailedParams[] newArray(int size) {
            return new NeighborDetailedParams[size];
        }
    };

    public NeighborDetailedParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The value BaseParam.getMap returns is ignored; the inherited map field is what the
        // caller receives.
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

    public NeighborDetailedParams(Parcel in) {
        super(in);
    }
}
