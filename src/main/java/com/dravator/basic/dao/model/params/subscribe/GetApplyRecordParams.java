/*
 * Carries one applyRecordId for a lookup request. It adds the id to the inherited map under the
 * key "applyRecordId" and parcels it after the base data, so both paths keep the base part first.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetApplyRecordParams extends BaseParam {
    public static final Parcelable.Creator<GetApplyRecordParams> CREATOR = new Parcelable.Creator<GetApplyRecordParams>() {
        @Override
        public GetApplyRecordParams createFromParcel(Parcel source) {
            return new GetApplyRecordParams(source);
        }

        @Override
        public GetApplyRecordParams[] newArray(int size) {
            return new GetApplyRecordParams[size];
        }
    };
    /**
     * Set through setApplyRecordId; it stays null until then.
     */
    private String applyRecordId;

    public GetApplyRecordParams() {
    }

    public String getApplyRecordId() {
        return applyRecordId;
    }

    public void setApplyRecordId(String applyRecordId) {
        this.applyRecordId = applyRecordId;
    }

    /**
     * A null id is still put, as a null value, because HashMap accepts nulls.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("applyRecordId", applyRecordId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.applyRecordId);
    }

    /**
     * Base state is read before applyRecordId to match the write order.
     */
    public GetApplyRecordParams(Parcel in) {
        super(in);
        this.applyRecordId = in.readString();
    }
}
