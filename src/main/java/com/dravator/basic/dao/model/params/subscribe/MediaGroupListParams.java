/*
 * Adds nothing to its parent: getMap returns the inherited map after the parent's call, and
 * writing or reading a Parcel is left entirely to the parent.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaGroupListParams extends BaseParam {
    /**
     * Required static field for unmarshalling; createFromParcel returns a MediaGroupListParams, so
     * the concrete type survives the trip through a Parcel.
     */
    public static final Parcelable.Creator<MediaGroupListParams> CREATOR = new Parcelable.Creator<MediaGroupListParams>() {
        @Override
        public MediaGroupListParams createFromParcel(Parcel source) {
            return new MediaGroupListParams(source);
        }

        @Override
        public MediaGroupListParams[] newArray(int size) {
            return new MediaGroupListParams[size];
        }
    };

    public MediaGroupListParams() {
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

    public MediaGroupListParams(Parcel in) {
        super(in);
    }
}
