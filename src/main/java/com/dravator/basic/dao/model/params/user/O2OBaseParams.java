/*
 * Carries an application string for a request. getMap adds it under "application" after the base
 * call, and the parcel methods write and read it directly after BaseParam's data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class O2OBaseParams extends BaseParam {
    public static final Parcelable.Creator<O2OBaseParams> CREATOR = new Parcelable.Creator<O2OBaseParams>() {
        @Override
        public O2OBaseParams createFromParcel(Parcel source) {
            return new O2OBaseParams(source);
        }

        @Override
        public O2OBaseParams[] newArray(int size) {
            return new O2OBaseParams[size];
        }
    };
    /**
     * Not checked here; a null value is mapped as null and parcels back as null.
     */
    private String application;

    public O2OBaseParams() {
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Put after the base call, so it lands in the same inherited map that is returned.
        map.put("application", application);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.application);
    }

    /**
     * super(in) runs first so that the application read lines up with its write.
     */
    public O2OBaseParams(Parcel in) {
        super(in);
        this.application = in.readString();
    }
}
