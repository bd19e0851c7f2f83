/*
 * Request parameters that add no fields to BaseParam. getMap returns the inherited map after the
 * base call, and the parcel methods only forward to the base class.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MyAccountListParams extends BaseParam {
    /**
     * Builds instances from a parcel through the Parcel constructor; newArray only allocates an
     * empty array.
     */
    public static final Parcelable.Creator<MyAccountListParams> CREATOR = new Parcelable.Creator<MyAccountListParams>() {
        @Override
        public MyAccountListParams createFromParcel(Parcel source) {
            return new MyAccountListParams(source);
        }

        @Override
        public MyAccountListParams[] newArray(int size) {
            return new MyAccountListParams[size];
        }
    };

    public MyAccountListParams() {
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
     * Nothing is read beyond the base data, matching writeToParcel.
     */
    public MyAccountListParams(Parcel in) {
        super(in);
    }
}
