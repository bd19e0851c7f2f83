/*
 * Describes an area by name with a list of child areas of the same type, forming a tree that is
 * copied through an Android Parcel recursively.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AreaBean implements Parcelable {
    private String name;
    private List<AreaBean> childAreaList;

    public AreaBean() {
    }

    protected AreaBean(Parcel in) {
        this.name = in.readString();
        // Uses this class's own CREATOR, so each child reads its name and then its own children.
        // The recursion ends at any node whose child list was written as null or empty.
        this.childAreaList = in.createTypedArrayList(AreaBean.CREATOR);
    }

    public String getName() {
        return name;
    }

    public List<AreaBean> getChildAreaList() {
        return childAreaList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // writeTypedList calls writeToParcel on every child, so the whole subtree is written depth
        // first.
        dest.writeTypedList(this.childAreaList);
    }

    public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
        @Override
        public AreaBean createFromParcel(Parcel source) {
            return new AreaBean(source);
        }

        @Override
        public AreaBean[] newArray(int size) {
            return new AreaBean[size];
        }
    };
}
