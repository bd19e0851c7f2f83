/*
 * Holds nothing beyond BaseParam: getMap runs the base getMap and returns the inherited map, and
 * both parcel paths delegate to the base class, so a round trip preserves exactly the base state.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddContentVisitParams extends BaseParam {
    public static final Parcelable.Creator<AddContentVisitParams> CREATOR = new Parcelable.Creator<AddContentVisitParams>() {
        // Deserializes through the Parcel constructor; newArray gives a sized array of null
        // references.
        @Override
        public AddContentVisitParams createFromParcel(Parcel source) {
            return new AddContentVisitParams(source);
        }

        @Override
        public AddContentVisitParams[] newArray(int size) {
            return new AddContentVisitParams[size];
        }
    };

    public AddContentVisitParams() {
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

    public AddContentVisitParams(Parcel in) {
        super(in);
    }
}
