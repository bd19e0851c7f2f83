/*
 * Carries a single mediaId as request parameters, exposed through a getter and setter, added to
 * the map by getMap and carried through a Parcel after the base fields.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RegisterMediaDetailParams extends BaseParam {
    public static final Parcelable.Creator<RegisterMediaDetailParams> CREATOR = new Parcelable.Creator<RegisterMediaDetailParams>() {
        @Override
        public RegisterMediaDetailParams createFromParcel(Parcel source) {
            return new RegisterMediaDetailParams(source);
        }

        @Override
        public RegisterMediaDetailParams[] newArray(int size) {
            return new RegisterMediaDetailParams[size];
        }
    };
    private String mediaId;

    public RegisterMediaDetailParams() {
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Uses the key "mediaId", matching the field name; a null mediaId still appears as a key
        // with a null value.
        map.put("mediaId", mediaId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last, after every base field, which is where the Parcel constructor expects to
        // read it.
        dest.writeString(this.mediaId);
    }

    public RegisterMediaDetailParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }
}
