/*
 * Request parameters with no fields of their own. getMap returns the inherited map after the base
 * call, and both parcel methods defer to BaseParam.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class OrderSnParams extends BaseParam {
    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<OrderSnParams> CREATOR = new Parcelable.Creator<OrderSnParams>() {
        @Override
        public OrderSnParams createFromParcel(Parcel source) {
            return new OrderSnParams(source);
        }

        @Override
        public OrderSnParams[] newArray(int size) {
            return new OrderSnParams[size];
        }
    };

    public OrderSnParams() {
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

    /**
     * Reads only the base data, since nothing else is written.
     */
    public OrderSnParams(Parcel in) {
        super(in);
    }
}
