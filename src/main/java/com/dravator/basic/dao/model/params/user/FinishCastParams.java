/*
 * Request parameters with no fields of their own. getMap returns the inherited map after the base
 * call, and parceling passes straight through to BaseParam.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FinishCastParams extends BaseParam {
    /**
     * Lets Android rebuild instances from a parcel through the Parcel constructor; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<FinishCastParams> CREATOR = new Parcelable.Creator<FinishCastParams>() {
        @Override
        public FinishCastParams createFromParcel(Parcel source) {
            return new FinishCastParams(source);
        }

        @Override
        public FinishCastParams[] newArray(int size) {
            return new FinishCastParams[size];
        }
    };

    public FinishCastParams() {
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
     * Only super(in) is needed, because writeToParcel adds nothing after the base data.
     */
    public FinishCastParams(Parcel in) {
        super(in);
    }
}
