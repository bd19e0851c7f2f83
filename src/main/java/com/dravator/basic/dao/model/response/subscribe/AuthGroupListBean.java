/*
 * Wraps a list of MediaInfoGroupsBean on top of BaseResponse and parcels it after the base part.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AuthGroupListBean extends BaseResponse {
    private List<MediaInfoGroupsBean> list;

    public AuthGroupListBean() {
    }

    protected AuthGroupListBean(Parcel in) {
        super(in);
        // readArrayList rebuilds values written by writeList, which tags each element with its
        // type; the MediaInfoGroupsBean class loader is what finds that class again.
        this.list = in.readArrayList(MediaInfoGroupsBean.class.getClassLoader());
    }

    public List<MediaInfoGroupsBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Pairs only with readArrayList, not with the typed-list calls, because the two formats
        // differ on the wire.
        dest.writeList(this.list);
    }

    public static final Creator<AuthGroupListBean> CREATOR = new Creator<AuthGroupListBean>() {
        @Override
        public AuthGroupListBean createFromParcel(Parcel source) {
            return new AuthGroupListBean(source);
        }

        @Override
        public AuthGroupListBean[] newArray(int size) {
            return new AuthGroupListBean[size];
        }
    };
}
