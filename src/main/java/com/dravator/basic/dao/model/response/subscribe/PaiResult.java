/*
 * Wraps a list of MediaBean items in the response base. It parcels the base fields and then the
 * typed list, which MediaBean.CREATOR rebuilds element by element.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PaiResult extends BaseResponse {
    private List<MediaBean> list;

    public PaiResult() {
    }

    protected PaiResult(Parcel in) {
        super(in);
        // Runs after super(in) to match writeToParcel, which writes the base fields first. A list
        // written as null is read back as null.
        this.list = in.createTypedArrayList(MediaBean.CREATOR);
    }

    public List<MediaBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<PaiResult> CREATOR = new Creator<PaiResult>() {
        @Override
        public PaiResult createFromParcel(Parcel source) {
            return new PaiResult(source);
        }

        @Override
        public PaiResult[] newArray(int size) {
            return new PaiResult[size];
        }
    };
}
