/*
 * Sends only BaseParam state: getMap returns the inherited map after BaseParam.getMap runs, and
 * parcelling delegates wholly to the base class.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddVisitCountParams extends BaseParam {
    public static final Parcelable.Creator<AddVisitCountParams> CREATOR = new Parcelable.Creator<AddVisitCountParams>() {
        @Override
        public AddVisitCountParams createFromParcel(Parcel source) {
            return new AddVisitCountParams(source);
        }

        @Override
        public AddVisitCountParams[] newArray(int size) {
            return new AddVisitCountParams[size];
        }
    };

    public AddVisitCountParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Its return value is dropped; the field map inherited from BaseParam is returned.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is appended, so the constructor below reads nothing after the base state.
        super.writeToParcel(dest, flags);
    }

    public AddVisitCountParams(Parcel in) {
        super(in);
    }
}
