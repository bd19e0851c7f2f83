/*
 * Models a named group with an id and a code that can hold nested groups of the same type, forming
 * a tree. The whole tree is parcelled recursively: writeList emits each child, each child writes
 * its own children in turn, and the constructor reads them back using this class's loader.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MediaInfoGroupsBean implements Parcelable {
    private List<MediaInfoGroupsBean> groups;
    private String name;
    private String id;
    private String code;

    public MediaInfoGroupsBean() {
    }

    protected MediaInfoGroupsBean(Parcel in) {
        // readArrayList needs a class loader to find the CREATOR for each child element. A list
        // that writeList wrote as null comes back as null, not as an empty list.
        this.groups = in.readArrayList(MediaInfoGroupsBean.class.getClassLoader());
        this.name = in.readString();
        this.id = in.readString();
        this.code = in.readString();
    }

    public List<MediaInfoGroupsBean> getGroups() {
        return groups;
    }

    public String getName() {
        return name;
    }

    /**
     * name and id can be replaced after construction, but groups and code cannot.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.groups);
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.code);
    }

    public static final Creator<MediaInfoGroupsBean> CREATOR = new Creator<MediaInfoGroupsBean>() {
        @Override
        public MediaInfoGroupsBean createFromParcel(Parcel source) {
            return new MediaInfoGroupsBean(source);
        }

        @Override
        public MediaInfoGroupsBean[] newArray(int size) {
            return new MediaInfoGroupsBean[size];
        }
    };
}
