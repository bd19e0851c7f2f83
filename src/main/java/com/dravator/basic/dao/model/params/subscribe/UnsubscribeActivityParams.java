/*
 * Contains no fields of its own: each method hands off to the base class, so the map and the
 * Parcel data hold only what BaseParam supplies.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class UnsubscribeActivityParams extends BaseParam {
    /**
     * A subclass-specific CREATOR is what makes unparcelling produce this type rather than a base
     * instance.
     */
    public static final Parcelable.Creator<UnsubscribeActivityParams> CREATOR = new Parcelable.Creator<UnsubscribeActivityParams>() {
        @Override
        public UnsubscribeActivityParams createFromParcel(Parcel source) {
            return new UnsubscribeActivityParams(source);
        }

        @Override
        public UnsubscribeActivityParams[] newArray(int size) {
            return new UnsubscribeActivityParams[size];
        }
    };

    public UnsubscribeActivityParams() {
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
        // Only base fields are written, matching the constructor, which reads nothing after
        // super(in).
        super.writeToParcel(dest, flags);
    }

    public UnsubscribeActivityParams(Parcel in) {
        super(in);
    }
}
