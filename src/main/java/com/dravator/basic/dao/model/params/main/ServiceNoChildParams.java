/*
 * Holds a groupId for a request about a group's child entries. getMap puts it under "groupId" in
 * the map that BaseParam builds. The Parcelable methods write it after the base state and read it
 * back in the same order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ServiceNoChildParams extends BaseParam {
    public static final Parcelable.Creator<ServiceNoChildParams> CREATOR = new Parcelable.Creator<ServiceNoChildParams>() {
        @Override
        public ServiceNoChildParams createFromParcel(Parcel source) {
            return new ServiceNoChildParams(source);
        }

        @Override
        public ServiceNoChildParams[] newArray(int size) {
            return new ServiceNoChildParams[size];
        }
    };
    private String groupId;

    /**
     * groupId stays null until setGroupId is called; a null id goes into the map as a null value.
     */
    public ServiceNoChildParams() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("groupId", groupId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.groupId);
    }

    /**
     * Reads base state before groupId, as writeToParcel writes them.
     */
    public ServiceNoChildParams(Parcel in) {
        super(in);
        this.groupId = in.readString();
    }
}
