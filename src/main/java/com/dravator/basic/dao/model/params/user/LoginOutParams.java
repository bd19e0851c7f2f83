/*
 * Request parameters with nothing beyond BaseParam. getMap returns the inherited map after the
 * base call, and both parcel methods defer entirely to the base class.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LoginOutParams extends BaseParam {
    /**
     * Creates instances from a parcel through the Parcel constructor; newArray only allocates an
     * empty array.
     */
    public static final Parcelable.Creator<LoginOutParams> CREATOR = new Parcelable.Creator<LoginOutParams>() {
        @Override
        public LoginOutParams createFromParcel(Parcel source) {
            return new LoginOutParams(source);
        }

        @Override
        public LoginOutParams[] newArray(int size) {
            return new LoginOutParams[size];
        }
    };

    public LoginOutParams() {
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
     * Reads only the base data, since writeToParcel writes nothing more.
     */
    public LoginOutParams(Parcel in) {
        super(in);
    }
}
