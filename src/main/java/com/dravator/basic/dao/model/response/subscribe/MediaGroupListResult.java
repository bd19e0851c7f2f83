/*
 * Wraps a list of MediaGroupItemBean entries in the shared response base and parcels both, with
 * the base's fields first and the typed list after them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class MediaGroupListResult extends BaseResponse {
    private List<MediaGroupItemBean> list;

    public MediaGroupListResult() {
    }

    protected MediaGroupListResult(Parcel in) {
        // super(in) must run before the list is read because writeToParcel writes the base fields
        // first. Reading in any other order would misalign every later value.
        super(in);
        this.list = in.createTypedArrayList(MediaGroupItemBean.CREATOR);
    }

    public List<MediaGroupItemBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<MediaGroupListResult> CREATOR = new Creator<MediaGroupListResult>() {
        @Override
        public MediaGroupListResult createFromParcel(Parcel source) {
            return new MediaGroupListResult(source);
        }

        @Override
        public MediaGroupListResult[] newArray(int size) {
            return new MediaGroupListResult[size];
        }
    };
}
