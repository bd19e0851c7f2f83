/*
 * Parameter object that contributes no fields. Each overridden method only delegates to BaseParam,
 * so the request map and the Parcel layout match the base class, and CREATOR restores instances
 * from a Parcel.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SubsCalendarParams extends BaseParam {
    public static final Parcelable.Creator<SubsCalendarParams> CREATOR = new Parcelable.Creator<SubsCalendarParams>() {
        @Override
        public SubsCalendarParams createFromParcel(Parcel source) {
            return new SubsCalendarParams(source);
        }

        @Override
        public SubsCalendarParams[] newArray(int size) {
            return new SubsCalendarParams[size];
        }
    };

    public SubsCalendarParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call populates the shared inherited map; its return value is not used.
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
     * Reads only the base data, the same data writeToParcel wrote, so the parcel position stays in
     * step.
     */
    public SubsCalendarParams(Parcel in) {
        super(in);
    }
}
