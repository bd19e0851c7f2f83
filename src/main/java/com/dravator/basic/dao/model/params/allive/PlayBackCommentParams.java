/*
 * Parcelable BaseParam subtype with no fields of its own; getMap and the Parcel methods add
 * nothing over the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PlayBackCommentParams extends BaseParam {
    public static final Parcelable.Creator<PlayBackCommentParams> CREATOR = new Parcelable.Creator<PlayBackCommentParams>() {
        @Override
        public PlayBackCommentParams createFromParcel(Parcel source) {
            return new PlayBackCommentParams(source);
        }

        @Override
        public PlayBackCommentParams[] newArray(int size) {
            return new PlayBackCommentParams[size];
        }
    };

    public PlayBackCommentParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base return is ignored; the inherited map field is returned with no keys added here.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only base fields are written, in step with super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    public PlayBackCommentParams(Parcel in) {
        super(in);
    }
}
