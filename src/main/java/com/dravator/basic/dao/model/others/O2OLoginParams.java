/*
 * Builds signed login parameters with an optional application name, redirect and app key added to
 * the parent's map. getMap adds whichever of the three are non-empty, then signs a copy of the
 * result under un. The Parcel constructor, readFromParcel and writeToParcel all handle the three
 * strings in the same order after the parent's data, and that order has to stay in step.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.utils.EncryptionUtils;

import java.util.HashMap;

public class O2OLoginParams extends CommonParams {
    public static final Parcelable.Creator<O2OLoginParams> CREATOR = new Creator<O2OLoginParams>() {
        @Override
        public O2OLoginParams createFromParcel(Parcel source) {
            return new O2OLoginParams(source);
        }

        @Override
        public O2OLoginParams[] newArray(int size) {
            return new O2OLoginParams[size];
        }
    };
    private String application;
    private String ryredirect;
    private String appKey;

    /**
     * Sets only the app key, so the other two fields start null and getMap skips them until they
     * are set.
     */
    public O2OLoginParams(String appKey) {
        this.appKey = appKey;
    }

    public O2OLoginParams() {
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getRyredirect() {
        return ryredirect;
    }

    public void setRyredirect(String ryredirect) {
        this.ryredirect = ryredirect;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        // Each optional field is added only when it is non-empty, so a null or empty string leaves
        // its key out instead of sending a blank value.
        if (!TextUtils.isEmpty(application)) {
            map.put("application", application);
        }

        if (!TextUtils.isEmpty(ryredirect)) {
            map.put("ryredirect", ryredirect);
        }
        if (!TextUtils.isEmpty(appKey)) {
            map.put("appKey", appKey);
        }
        // Signed last, over a copy of every entry added so far, so un itself is not covered.
        map.put("un", EncryptionUtils.generateSignature(new HashMap<String, String>(map)));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public O2OLoginParams(Parcel in) {
        super(in);
        this.application = in.readString();
        this.ryredirect = in.readString();
        this.appKey = in.readString();
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.application = source.readString();
        this.ryredirect = source.readString();
        this.appKey = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.application);
        dest.writeString(this.ryredirect);
        dest.writeString(this.appKey);
    }
}
