/*
 * Wraps the list of top navigation items of a tab and parcels it as a typed list, so FootListBean
 * can carry its navigation as one nested Parcelable.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TopNavBean implements Parcelable {
    private List<NavListBean> navList;

    public TopNavBean() {
    }

    protected TopNavBean(Parcel in) {
        // NavListBean.CREATOR rebuilds each item; a list written as null is read back as null, so
        // getNavList can return null.
        this.navList = in.createTypedArrayList(NavListBean.CREATOR);
    }

    public List<NavListBean> getNavList() {
        return navList;
    }

    public void setNavList(List<NavListBean> navList) {
        this.navList = navList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.navList);
    }

    public static final Creator<TopNavBean> CREATOR = new Creator<TopNavBean>() {
        @Override
        public TopNavBean createFromParcel(Parcel source) {
            return new TopNavBean(source);
        }

        @Override
        public TopNavBean[] newArray(int size) {
            return new TopNavBean[size];
        }
    };
}
