/*
 * Parcelable BaseParam subtype with no fields of its own: its string map and its Parcel form both
 * come wholly from the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CanCommentParams extends BaseParam {
    public static final Parcelable.Creator<CanCommentParams> CREATOR = new Parcelable.Creator<CanCommentParams>() {
        @Override
        public CanCommentParams createFromParcel(Parcel source) {
            // Unparcels through the Parcel constructor, which reads only what the base wrote.
            return new CanCommentParams(source);
        }

        @Override
        public CanCommentParams[] newArray(int size) {
            return new CanCommentParams[size];
        }
    };

    public CanCommentParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Its return value is dropped; the inherited map is returned as that call left it, with no
        // keys added.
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

    public CanCommentParams(Parcel in) {
        super(in);
    }
}
