/*
 * Groups a list of ServiceBean entries under an id and group name, with an isHaveChild int, a
 * collapse flag and a cover image string. The list is parcelled first through writeTypedList and
 * rebuilt with ServiceBean.CREATOR, then the scalar fields follow, and coverImg comes last. Every
 * field but coverImg has a setter, so the group, including its collapse state, can be changed
 * after loading.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceGroupBean implements Parcelable {
    private List<ServiceBean> serviceList;
    private int isHaveChild;
    private String id;
    private String groupname;
    private boolean collapse;

    public ServiceGroupBean() {
    }

    protected ServiceGroupBean(Parcel in) {
        this.serviceList = in.createTypedArrayList(ServiceBean.CREATOR);
        this.isHaveChild = in.readInt();
        this.id = in.readString();
        this.groupname = in.readString();
        // collapse travels as one byte, 1 for true and 0 for false, and any nonzero byte reads as
        // true.
        this.collapse = in.readByte() != 0;
        // coverImg is declared below CREATOR, but field position in the class does not matter;
        // only its last place in both read and write order does.
        this.coverImg = in.readString();
    }

    public List<ServiceBean> getServiceList() {
        return serviceList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getServiceList.
     */
    public void setServiceList(List<ServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public int getIsHaveChild() {
        return isHaveChild;
    }

    public void setIsHaveChild(int isHaveChild) {
        this.isHaveChild = isHaveChild;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public boolean isCollapse() {
        return collapse;
    }

    public void setCollapse(boolean collapse) {
        this.collapse = collapse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.serviceList);
        dest.writeInt(this.isHaveChild);
        dest.writeString(this.id);
        dest.writeString(this.groupname);
        dest.writeByte(this.collapse ? (byte) 1 : (byte) 0);
        dest.writeString(this.coverImg);
    }

    public static final Creator<ServiceGroupBean> CREATOR = new Creator<ServiceGroupBean>() {
        @Override
        public ServiceGroupBean createFromParcel(Parcel source) {
            return new ServiceGroupBean(source);
        }

        @Override
        public ServiceGroupBean[] newArray(int size) {
            return new ServiceGroupBean[size];
        }
    };

    /** The group's cover image, from the server's JSON. */
    private String coverImg;

    public String getCoverImg() {
        return coverImg;
    }
}
