/*
 * Request parameters that add nothing to BaseParam. getMap returns the inherited map after the
 * base call, and the parcel methods just forward to the base class.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PaySettingPasswordParams extends BaseParam {
    /**
     * Restores instances from a parcel through the Parcel constructor; newArray only allocates an
     * empty array.
     */
    public static final Parcelable.Creator<PaySettingPasswordParams> CREATOR = new Parcelable.Creator<PaySettingPasswordParams>() {
        @Override
        public PaySettingPasswordParams createFromParcel(Parcel source) {
            return new PaySettingPasswordParams(source);
        }

        @Override
        public PaySettingPasswordParams[] newArray(int size) {
            return new PaySettingPasswordParams[size];
        }
    };

    public PaySettingPasswordParams() {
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
     * Only the base data is read, matching writeToParcel, which writes nothing extra.
     */
    public PaySettingPasswordParams(Parcel in) {
        super(in);
    }
}
