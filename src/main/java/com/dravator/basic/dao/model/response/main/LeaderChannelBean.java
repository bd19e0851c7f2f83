/*
 * Represents a node in a channel tree: an id, a name and a list of child nodes of the same type,
 * parceled recursively.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LeaderChannelBean implements Parcelable {
    private String id;
    private String name;
    private List<LeaderChannelBean> children;

    public LeaderChannelBean() {
    }

    protected LeaderChannelBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Each child is rebuilt by this same CREATOR, so the whole subtree is read depth-first; a
        // null children list stays null.
        this.children = in.createTypedArrayList(LeaderChannelBean.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<LeaderChannelBean> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        // Returns false both for a null list and for an empty one, so callers need no separate
        // null check.
        return children != null && !children.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // Writes every child, and each child in turn writes its own children.
        dest.writeTypedList(this.children);
    }

    public static final Creator<LeaderChannelBean> CREATOR = new Creator<LeaderChannelBean>() {
        @Override
        public LeaderChannelBean createFromParcel(Parcel source) {
            return new LeaderChannelBean(source);
        }

        @Override
        public LeaderChannelBean[] newArray(int size) {
            return new LeaderChannelBean[size];
        }
    };
}
