/*
 * Parcelable BaseParam subtype with no fields; map building and parcelling are delegated wholly to
 * the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LinkSignOutParams extends BaseParam {
    public static final Parcelable.Creator<LinkSignOutParams> CREATOR = new Parcelable.Creator<LinkSignOutParams>() {
        @Override
        public LinkSignOutParams createFromParcel(Parcel source) {
            return new LinkSignOutParams(source);
        }

        @Override
        public LinkSignOutParams[] newArray(int size) {
            return new LinkSignOutParams[size];
        }
    };

    public LinkSignOutParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Only the base call touches the map; its return is dropped and the inherited field is
        // returned.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes just the base fields, the same set super(in) reads in the Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    public LinkSignOutParams(Parcel in) {
        super(in);
    }
}
