/*
 * Defines no fields beyond the base class. getMap calls the base version and returns the inherited
 * map, and writeToParcel and the Parcel constructor delegate to the base in matching order. The
 * CREATOR makes unparceling yield this class.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddShareCountParams extends BaseParam {
    public static final Parcelable.Creator<AddShareCountParams> CREATOR = new Parcelable.Creator<AddShareCountParams>() {
        @Override
        public AddShareCountParams createFromParcel(Parcel source) {
            return new AddShareCountParams(source);
        }

        @Override
        public AddShareCountParams[] newArray(int size) {
            return new AddShareCountParams[size];
        }
    };

    public AddShareCountParams() {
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
        // Nothing is appended after the base fields. A new field needs both a write here and a
        // read in the Parcel constructor, at the same position.
        super.writeToParcel(dest, flags);
    }

    public AddShareCountParams(Parcel in) {
        super(in);
    }
}
