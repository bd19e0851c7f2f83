/*
 * Request parameters with no fields of their own: every method hands off to the base class, so the
 * map and the parcel hold only what the base part puts there. The class mainly supplies its own
 * CREATOR so the Android runtime can rebuild this exact type from a Parcel.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ActivityListParams extends BaseParam {
    /**
     * Android looks up this public static field by name when unparceling, and createFromParcel
     * routes to the Parcel constructor.
     */
    public static final Parcelable.Creator<ActivityListParams> CREATOR = new Parcelable.Creator<ActivityListParams>() {
        @Override
        public ActivityListParams createFromParcel(Parcel source) {
            return new ActivityListParams(source);
        }

        @Override
        public ActivityListParams[] newArray(int size) {
            return new ActivityListParams[size];
        }
    };

    public ActivityListParams() {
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

    public ActivityListParams(Parcel in) {
        super(in);
    }
}
