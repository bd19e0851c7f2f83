/*
 * Holds a pid for a service request. getMap adds it under "pid" to the map that BaseParam
 * prepares. The Parcelable methods write and read it after the base class state.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ServiceParams extends BaseParam {
    public static final Parcelable.Creator<ServiceParams> CREATOR = new Parcelable.Creator<ServiceParams>() {
        @Override
        public ServiceParams createFromParcel(Parcel source) {
            return new ServiceParams(source);
        }

        @Override
        public ServiceParams[] newArray(int size) {
            return new ServiceParams[size];
        }
    };
    private String pid;

    /**
     * pid starts null, and getMap sends it as a null value unless setPid is called first.
     */
    public ServiceParams() {
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pid", pid);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pid);
    }

    /**
     * Reads the base state, then pid, mirroring writeToParcel.
     */
    public ServiceParams(Parcel in) {
        super(in);
        this.pid = in.readString();
    }
}
