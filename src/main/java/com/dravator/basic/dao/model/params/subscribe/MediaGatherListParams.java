/*
 * Request parameters with no fields of their own: getMap returns the parent's map with nothing
 * added, and the Parcelable methods only pass through the parent's data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaGatherListParams extends BaseParam {
    /**
     * Android needs this static CREATOR to rebuild the object; it delegates to the Parcel
     * constructor, which only lets the parent read its part.
     */
    public static final Parcelable.Creator<MediaGatherListParams> CREATOR = new Parcelable.Creator<MediaGatherListParams>() {
        @Override
        public MediaGatherListParams createFromParcel(Parcel source) {
            return new MediaGatherListParams(source);
        }

        @Override
        public MediaGatherListParams[] newArray(int size) {
            return new MediaGatherListParams[size];
        }
    };

    public MediaGatherListParams() {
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

    public MediaGatherListParams(Parcel in) {
        super(in);
    }
}
