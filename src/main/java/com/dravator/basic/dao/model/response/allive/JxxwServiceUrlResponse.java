/*
 * Response adding one url string after the BaseResponse fields; within this class the url is
 * assigned only when read from a parcel, and a getter exposes it. The parcel constructor and
 * writeToParcel handle the parent part first and the url second.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer carrying the address of a service page.
 */
public class JxxwServiceUrlResponse extends BaseResponse {
    private String url;

    public JxxwServiceUrlResponse() {
    }

    protected JxxwServiceUrlResponse(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the url after the parent's part;
        // reversing either side would misread the parcel.
        this.url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    public static final Creator<JxxwServiceUrlResponse> CREATOR = new Creator<JxxwServiceUrlResponse>() {
        @Override
        public JxxwServiceUrlResponse createFromParcel(Parcel source) {
            return new JxxwServiceUrlResponse(source);
        }

        @Override
        public JxxwServiceUrlResponse[] newArray(int size) {
            return new JxxwServiceUrlResponse[size];
        }
    };
}
