/*
 * Holds a user's name, head image and user id strings, filled only by the Parcel constructor and
 * read through getters.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class LifeCircleUserBean implements Parcelable {
    private String username;
    private String headimg;
    private String userId;

    public LifeCircleUserBean() {
    }

    /**
     * Reads username, headimg, userId in the same order writeToParcel writes them; a mismatch
     * would not throw, since all three are strings, but would swap the values.
     */
    protected LifeCircleUserBean(Parcel in) {
        this.username = in.readString();
        this.headimg = in.readString();
        this.userId = in.readString();
    }

    public String getUsername() {
        return username;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns 0: no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.username);
        dest.writeString(this.headimg);
        dest.writeString(this.userId);
    }

    /**
     * Android needs this to turn a Parcel back into this type.
     */
    public static final Creator<LifeCircleUserBean> CREATOR = new Creator<LifeCircleUserBean>() {
        @Override
        public LifeCircleUserBean createFromParcel(Parcel source) {
            return new LifeCircleUserBean(source);
        }

        @Override
        public LifeCircleUserBean[] newArray(int size) {
            return new LifeCircleUserBean[size];
        }
    };
}
