/*
 * Parameters that add nothing to BaseParam; the map and the parcel carry only inherited data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SendInviteParams extends BaseParam {
    /**
     * Public static field named CREATOR, which Android needs to unparcel this type.
     */
    public static final Parcelable.Creator<SendInviteParams> CREATOR = new Parcelable.Creator<SendInviteParams>() {
        @Override
        public SendInviteParams createFromParcel(Parcel source) {
            return new SendInviteParams(source);
        }

        // Lets the framework build arrays of this type when reading them from a Parcel.
        @Override
        public SendInviteParams[] newArray(int size) {
            return new SendInviteParams[size];
        }
    };

    public SendInviteParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The value returned by the superclass is discarded in favour of the inherited map field.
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
     * Mirrors writeToParcel, which writes only the base fields.
     */
    public SendInviteParams(Parcel in) {
        super(in);
    }
}
