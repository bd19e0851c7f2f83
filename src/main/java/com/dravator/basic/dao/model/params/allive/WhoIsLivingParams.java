/*
 * Parameters with no fields of their own; map contents and parcel data are inherited from
 * BaseParam unchanged.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class WhoIsLivingParams extends BaseParam {
    /**
     * Needed for Parcelable: rebuilds instances through the Parcel constructor and sizes typed
     * arrays.
     */
    public static final Parcelable.Creator<WhoIsLivingParams> CREATOR = new Parcelable.Creator<WhoIsLivingParams>() {
        @Override
        public WhoIsLivingParams createFromParcel(Parcel source) {
            return new WhoIsLivingParams(source);
        }

        @Override
        public WhoIsLivingParams[] newArray(int size) {
            return new WhoIsLivingParams[size];
        }
    };

    public WhoIsLivingParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The value returned here is ignored; the inherited map field is returned instead.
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
     * Must read exactly what writeToParcel wrote, which is only the base fields.
     */
    public WhoIsLivingParams(Parcel in) {
        super(in);
    }
}
