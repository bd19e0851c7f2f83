/*
 * Carries a content id and a device id for a read-count request and adds both to the base map. The
 * one-argument constructor fills deviceId from AppIdUtils when the object is built. The
 * no-argument constructor leaves deviceId null until setDeviceId is called. Parcel data is the
 * base fields, then contentId, then deviceId.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.utils.AppIdUtils;

import java.util.HashMap;

public class AddBZReadCountParams extends BaseParam {
    /**
     * 内容ID
     */
    private String contentId;
    /**
     * 设备号
     */
    private String deviceId;

    /**
     * Implicitly calls the no-argument BaseParam constructor before setting the fields. The device
     * id is captured once here as a string, so this object keeps that value even if AppIdUtils
     * later returns another.
     */
    public AddBZReadCountParams(String contentId) {
        this.contentId=contentId;
        deviceId = AppIdUtils.getAppId();
    }

    public String getContentId() {
        return contentId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        map.put("deviceId", deviceId);
        return map;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public static final Parcelable.Creator<AddBZReadCountParams> CREATOR = new Parcelable.Creator<AddBZReadCountParams>() {
        @Override
        public AddBZReadCountParams createFromParcel(Parcel source) {
            return new AddBZReadCountParams(source);
        }

        @Override
        public AddBZReadCountParams[] newArray(int size) {
            return new AddBZReadCountParams[size];
        }
    };

    public AddBZReadCountParams() {
        super();
    }

    public AddBZReadCountParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.deviceId = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.deviceId);

    }
}
