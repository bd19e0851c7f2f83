/*
 * Carries login parameters that add an optional redirect to the parent's map and then sign the
 * result under the key un. It passes between Android components as a Parcelable, writing its one
 * field after the parent's fields.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.utils.EncryptionUtils;

import java.util.HashMap;

public class DuiBaLoginParams extends CommonParams {
    /**
     * Rebuilds instances through the Parcel constructor, so fields are read in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<DuiBaLoginParams> CREATOR = new Creator<DuiBaLoginParams>() {
        @Override
        public DuiBaLoginParams createFromParcel(Parcel source) {
            return new DuiBaLoginParams(source);
        }

        @Override
        public DuiBaLoginParams[] newArray(int size) {
            return new DuiBaLoginParams[size];
        }
    };
    private String dbredirect;
    public DuiBaLoginParams() {
    }

    public DuiBaLoginParams(Parcel in) {
        super(in);
        this.dbredirect = in.readString();
    }

    public String getDbredirect() {
        return dbredirect;
    }

    public void setDbredirect(String dbredirect) {
        this.dbredirect = dbredirect;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        // The field goes under the key ryredirect, and only when it is non-empty, so a null or
        // empty value leaves the key out.
        if (!TextUtils.isEmpty(dbredirect)) {
            map.put("ryredirect", dbredirect);
        }
        // The signature is computed from a copy of the map as it stands here, so the un entry
        // itself is not part of the signed data.
        map.put("un", EncryptionUtils.generateSignature(new HashMap<String, String>(map)));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.dbredirect);
    }
}
