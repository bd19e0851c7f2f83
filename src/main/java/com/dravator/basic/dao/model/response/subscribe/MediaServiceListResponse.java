/*
 * Wraps a list of MediaServiceBean items from the user response package in the shared response
 * base. It parcels the base fields first and the typed list after them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;

import java.util.List;

public class MediaServiceListResponse extends BaseResponse {
    private List<MediaServiceBean> list;

    public MediaServiceListResponse() {
    }

    protected MediaServiceListResponse(Parcel in) {
        super(in);
        // MediaServiceBean.CREATOR rebuilds each element. A list that writeTypedList wrote as null
        // comes back as null, so callers of getList must handle that case.
        this.list = in.createTypedArrayList(MediaServiceBean.CREATOR);
    }

    public List<MediaServiceBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<MediaServiceListResponse> CREATOR = new Creator<MediaServiceListResponse>() {
        @Override
        public MediaServiceListResponse createFromParcel(Parcel source) {
            return new MediaServiceListResponse(source);
        }

        @Override
        public MediaServiceListResponse[] newArray(int size) {
            return new MediaServiceListResponse[size];
        }
    };
}
