/*
 * Defines no state beyond BaseParam: getMap exposes the inherited map after the base getMap runs,
 * and parceling in both directions is handled entirely by the base class.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetOpenQaListParams extends BaseParam {
    public static final Parcelable.Creator<GetOpenQaListParams> CREATOR = new Parcelable.Creator<GetOpenQaListParams>() {
        @Override
        public GetOpenQaListParams createFromParcel(Parcel source) {
            return new GetOpenQaListParams(source);
        }

        @Override
        public GetOpenQaListParams[] newArray(int size) {
            return new GetOpenQaListParams[size];
        }
    };

    public GetOpenQaListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Returns the map field itself rather than the base call's result or a copy, so edits made
        // by the caller reach this instance.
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

    public GetOpenQaListParams(Parcel in) {
        super(in);
    }
}
