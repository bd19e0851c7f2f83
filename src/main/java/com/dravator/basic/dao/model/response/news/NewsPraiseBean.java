/*
 * Adds a single id string to BaseResponse and parcels it after the base fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class NewsPraiseBean extends BaseResponse {
    private String id;

    public NewsPraiseBean() {
    }

    /**
     * Reads the base fields through super(in) before the id, mirroring writeToParcel, so the id is
     * taken from the slot it was written to. A null id written by writeString comes back as null.
     */
    protected NewsPraiseBean(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public static final Creator<NewsPraiseBean> CREATOR = new Creator<NewsPraiseBean>() {
        @Override
        public NewsPraiseBean createFromParcel(Parcel source) {
            return new NewsPraiseBean(source);
        }

        @Override
        public NewsPraiseBean[] newArray(int size) {
            return new NewsPraiseBean[size];
        }
    };
}
