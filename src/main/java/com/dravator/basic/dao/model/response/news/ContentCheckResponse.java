/*
 * Wraps a list of strings on top of the fields BaseResponse parcels.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ContentCheckResponse extends BaseResponse {
    private List<String> list;

    public ContentCheckResponse() {
    }

    /**
     * After the base fields, reads the list with createStringArrayList, the counterpart of
     * writeStringList; a list written as null comes back as null.
     */
    protected ContentCheckResponse(Parcel in) {
        super(in);
        this.list = in.createStringArrayList();
    }

    /**
     * Returns the internal list directly, not a copy, so caller edits change this object.
     */
    public List<String> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.list);
    }

    public static final Creator<ContentCheckResponse> CREATOR = new Creator<ContentCheckResponse>() {
        @Override
        public ContentCheckResponse createFromParcel(Parcel source) {
            return new ContentCheckResponse(source);
        }

        @Override
        public ContentCheckResponse[] newArray(int size) {
            return new ContentCheckResponse[size];
        }
    };
}
