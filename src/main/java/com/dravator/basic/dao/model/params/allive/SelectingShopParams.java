/*
 * Parameter object that adds nothing to BaseParam: getMap and the parcel round trip both pass
 * through the base class unchanged.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SelectingShopParams extends BaseParam {
    /**
     * The framework looks up this public static CREATOR by name to turn a Parcel back into an
     * instance.
     */
    public static final Parcelable.Creator<SelectingShopParams> CREATOR = new Parcelable.Creator<SelectingShopParams>() {
        @Override
        public SelectingShopParams createFromParcel(Parcel source) {
            return new SelectingShopParams(source);
        }

        @Override
        public SelectingShopParams[] newArray(int size) {
            return new SelectingShopParams[size];
        }
    };

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit no-argument
     * one.
     */
    public SelectingShopParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Only the inherited map is returned; the value super.getMap() returns is ignored.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public SelectingShopParams(Parcel in) {
        super(in);
    }
}
