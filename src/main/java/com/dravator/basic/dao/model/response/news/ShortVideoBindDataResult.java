/*
 * Adds four strings (an id, a link, a link name and an icon) to BaseResponse and carries them
 * through a Parcel after the base fields. They can be read through getters, but nothing in this
 * class sets them apart from reading them from a Parcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ShortVideoBindDataResult extends BaseResponse {
    private String id;
    private String link;
    private String linkName;
    private String icon;

    public ShortVideoBindDataResult() {
    }

    /**
     * super(in) consumes the base fields first, and the four strings then follow in the order
     * writeToParcel uses. Swapping link and linkName in only one method would exchange their
     * values without any error.
     */
    protected ShortVideoBindDataResult(Parcel in) {
        super(in);
        this.id = in.readString();
        this.link = in.readString();
        this.linkName = in.readString();
        this.icon = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.link);
        dest.writeString(this.linkName);
        dest.writeString(this.icon);
    }

    public static final Creator<ShortVideoBindDataResult> CREATOR = new Creator<ShortVideoBindDataResult>() {
        @Override
        public ShortVideoBindDataResult createFromParcel(Parcel source) {
            return new ShortVideoBindDataResult(source);
        }

        @Override
        public ShortVideoBindDataResult[] newArray(int size) {
            return new ShortVideoBindDataResult[size];
        }
    };
}
