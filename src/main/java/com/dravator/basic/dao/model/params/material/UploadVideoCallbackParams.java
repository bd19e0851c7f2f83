/*
 * Parameter object that defines no fields of its own; getMap and both parcel methods only delegate
 * to the base class. Having a separate class with its own CREATOR means an unparceled object comes
 * back as this type.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class UploadVideoCallbackParams extends BaseParam {
    /**
     * createFromParcel builds the object through the Parcel constructor, which reads only base
     * fields.
     */
    public static final Parcelable.Creator<UploadVideoCallbackParams> CREATOR = new Parcelable.Creator<UploadVideoCallbackParams>() {
        @Override
        public UploadVideoCallbackParams createFromParcel(Parcel source) {
            return new UploadVideoCallbackParams(source);
        }

        @Override
        public UploadVideoCallbackParams[] newArray(int size) {
            return new UploadVideoCallbackParams[size];
        }
    };

    public UploadVideoCallbackParams() {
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

    public UploadVideoCallbackParams(Parcel in) {
        super(in);
    }
}
