/*
 * Carries only BaseParam state: getMap returns the inherited map after calling the base getMap,
 * and writeToParcel and the Parcel constructor pass straight to the base class.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetContentListParams extends BaseParam {
    public static final Parcelable.Creator<GetContentListParams> CREATOR = new Parcelable.Creator<GetContentListParams>() {
        // Each instance is rebuilt through the Parcel constructor, so it gets back exactly what
        // the base class wrote.
        @Override
        public GetContentListParams createFromParcel(Parcel source) {
            return new GetContentListParams(source);
        }

        @Override
        public GetContentListParams[] newArray(int size) {
            return new GetContentListParams[size];
        }
    };

    public GetContentListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are in the written data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public GetContentListParams(Parcel in) {
        super(in);
    }
}
