/*
 * Request parameters that add nothing to the base. getMap returns the inherited map after the base
 * call, and the parcel round trip writes and reads only base fields. Its own CREATOR lets a Parcel
 * be turned back into a MaterialListParams rather than some other type.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MaterialListParams extends BaseParam {
    public static final Parcelable.Creator<MaterialListParams> CREATOR = new Parcelable.Creator<MaterialListParams>() {
        @Override
        public MaterialListParams createFromParcel(Parcel source) {
            return new MaterialListParams(source);
        }

        @Override
        public MaterialListParams[] newArray(int size) {
            return new MaterialListParams[size];
        }
    };

    public MaterialListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The value the base call returns is ignored; the inherited map field is what gets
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
        super.writeToParcel(dest, flags);
    }

    public MaterialListParams(Parcel in) {
        super(in);
    }
}
