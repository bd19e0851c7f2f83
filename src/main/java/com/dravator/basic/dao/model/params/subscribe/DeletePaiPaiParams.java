/*
 * Carries one id string for a delete request. It puts the id in the map under the key "id" and
 * parcels it after the base data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class DeletePaiPaiParams extends BaseParam {
    public static final Parcelable.Creator<DeletePaiPaiParams> CREATOR = new Parcelable.Creator<DeletePaiPaiParams>() {
        @Override
        public DeletePaiPaiParams createFromParcel(Parcel source) {
            return new DeletePaiPaiParams(source);
        }

        @Override
        public DeletePaiPaiParams[] newArray(int size) {
            return new DeletePaiPaiParams[size];
        }
    };
    private String id;

    public DeletePaiPaiParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A null id is stored as a null map value rather than skipped, because the entry is always
     * written.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    /**
     * Base state is read first so the stream position lines up with what writeToParcel wrote
     * before id.
     */
    public DeletePaiPaiParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }
}
