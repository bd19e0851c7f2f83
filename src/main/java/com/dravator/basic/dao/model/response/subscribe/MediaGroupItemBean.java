/*
 * Carries one selectable group entry through Android parcels: a name, logo, id, code and a
 * selection flag. writeToParcel fixes the parcel layout, and the protected constructor, which
 * CREATOR invokes, must read it back field by field in the same order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaGroupItemBean implements Parcelable {
    private String name;
    private String logo;
    private boolean select;
    private String id;
    private String code;

    public MediaGroupItemBean() {
    }

    protected MediaGroupItemBean(Parcel in) {
        this.name = in.readString();
        this.logo = in.readString();
        // The flag travels as a single byte, and any nonzero byte reads back as true, so a written
        // 1 restores true and a written 0 restores false.
        this.select = in.readByte() != 0;
        this.id = in.readString();
        this.code = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isSelect() {
        return select;
    }

    public String getId() {
        return id;
    }

    /**
     * This is the only setter, so selection is the only value that can change after the object is
     * read from a parcel or created empty.
     */
    public void setSelect(boolean select) {
        this.select = select;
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
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.code);
    }

    public static final Creator<MediaGroupItemBean> CREATOR = new Creator<MediaGroupItemBean>() {
        @Override
        public MediaGroupItemBean createFromParcel(Parcel source) {
            return new MediaGroupItemBean(source);
        }

        @Override
        public MediaGroupItemBean[] newArray(int size) {
            return new MediaGroupItemBean[size];
        }
    };
}
