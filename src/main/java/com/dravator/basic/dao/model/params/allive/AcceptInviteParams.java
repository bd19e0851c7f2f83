/*
 * Carries just the shared BaseParam fields, with no extra keys in getMap and no extra parcel data.
 * The separate CREATOR means that unparceling yields this type.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AcceptInviteParams extends BaseParam {
    public static final Parcelable.Creator<AcceptInviteParams> CREATOR = new Parcelable.Creator<AcceptInviteParams>() {
        @Override
        public AcceptInviteParams createFromParcel(Parcel source) {
            return new AcceptInviteParams(source);
        }

        @Override
        public AcceptInviteParams[] newArray(int size) {
            return new AcceptInviteParams[size];
        }
    };

    public AcceptInviteParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Relies on the parent filling the inherited map field rather than on its return value.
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
     * The parcel holds only the parent's fields, and super reads all of them.
     */
    public AcceptInviteParams(Parcel in) {
        super(in);
    }
}
