/*
 * Carries an idLastFour string and gives access to the inherited userId field. getMap adds
 * idLastFour after the base call, and the parcel methods write and read it right after the base
 * data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class IdentityAuthParams extends BaseParam {
    public static final Parcelable.Creator<IdentityAuthParams> CREATOR = new Parcelable.Creator<IdentityAuthParams>() {
        @Override
        public IdentityAuthParams createFromParcel(Parcel source) {
            return new IdentityAuthParams(source);
        }

        @Override
        public IdentityAuthParams[] newArray(int size) {
            return new IdentityAuthParams[size];
        }
    };
    private String idLastFour;

    public IdentityAuthParams() {
    }

    /**
     * Read and write the inherited userId; only idLastFour gets a map entry or a parcel slot in
     * this class.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIdLastFour() {
        return idLastFour;
    }

    public void setIdLastFour(String idLastFour) {
        this.idLastFour = idLastFour;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Stored even when null, as a null value under the key.
        map.put("idLastFour", idLastFour);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.idLastFour);
    }

    /**
     * Must read after super(in) so that the base data is consumed first, matching the write order.
     */
    public IdentityAuthParams(Parcel in) {
        super(in);
        this.idLastFour = in.readString();
    }
}
