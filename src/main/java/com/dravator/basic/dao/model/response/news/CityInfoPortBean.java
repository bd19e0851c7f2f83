/*
 * Holds a title, an id and an int type, parcelled as two strings followed by one int.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class CityInfoPortBean implements Parcelable {
    private String title;
    private String id;
    private int type;

    public CityInfoPortBean() {
    }

    /**
     * The read order must match writeToParcel: title, id, then type; reading the int at any other
     * point would misread the strings around it.
     */
    protected CityInfoPortBean(Parcel in) {
        this.title = in.readString();
        this.id = in.readString();
        this.type = in.readInt();
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.id);
        dest.writeInt(this.type);
    }

    /**
     * Android uses CREATOR to rebuild instances; newArray only allocates, leaving each slot null.
     */
    public static final Creator<CityInfoPortBean> CREATOR = new Creator<CityInfoPortBean>() {
        @Override
        public CityInfoPortBean createFromParcel(Parcel source) {
            return new CityInfoPortBean(source);
        }

        @Override
        public CityInfoPortBean[] newArray(int size) {
            return new CityInfoPortBean[size];
        }
    };
}
