/*
 * Wraps the app theme answer for parcelling. Whatever BaseResponse.writeToParcel writes comes
 * first, then the AppTheme as a nested Parcelable.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the app configuration request; json holds the theme.
 */
public class AppConfigBean extends BaseResponse {
    private AppTheme json;

    public AppConfigBean() {
    }

    protected AppConfigBean(Parcel in) {
        super(in);
        // A null theme round-trips as null. A non-null one is rebuilt through AppTheme.CREATOR,
        // found through AppTheme's class loader.
        this.json = in.readParcelable(AppTheme.class.getClassLoader());
    }

    public AppTheme getJson() {
        return json;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.json, flags);
    }

    public static final Creator<AppConfigBean> CREATOR = new Creator<AppConfigBean>() {
        @Override
        public AppConfigBean createFromParcel(Parcel source) {
            return new AppConfigBean(source);
        }

        @Override
        public AppConfigBean[] newArray(int size) {
            return new AppConfigBean[size];
        }
    };
}
