/*
 * Response adding an id and a cover string on top of BaseResponse. Both the parcel constructor and
 * writeToParcel use one fixed order: parent fields, then id, then cover; the getters only read
 * what was stored.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer to creating a short video: its id and cover.
 */
public class CreatPaipaiResponse extends BaseResponse {
    private String id;
    private String cover;

    public CreatPaipaiResponse() {
    }

    protected CreatPaipaiResponse(Parcel in) {
        super(in);
        // Reads must follow the write order exactly; id and cover are both strings, so swapping
        // them would not throw but would silently exchange the two values.
        this.id = in.readString();
        this.cover = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.cover);
    }

    public static final Creator<CreatPaipaiResponse> CREATOR = new Creator<CreatPaipaiResponse>() {
        @Override
        public CreatPaipaiResponse createFromParcel(Parcel source) {
            return new CreatPaipaiResponse(source);
        }

        @Override
        public CreatPaipaiResponse[] newArray(int size) {
            return new CreatPaipaiResponse[size];
        }
    };
}
