/*
 * Adds one domain string to the response base. It is parcelled after the base fields and read back
 * from the same slot.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ReadAuditResponse extends BaseResponse {
    private String domain;

    public ReadAuditResponse() {
    }

    protected ReadAuditResponse(Parcel in) {
        super(in);
        // readString returns null when null was written, so a missing domain stays null and does
        // not become an empty string.
        this.domain = in.readString();
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.domain);
    }

    public static final Creator<ReadAuditResponse> CREATOR = new Creator<ReadAuditResponse>() {
        @Override
        public ReadAuditResponse createFromParcel(Parcel source) {
            return new ReadAuditResponse(source);
        }

        @Override
        public ReadAuditResponse[] newArray(int size) {
            return new ReadAuditResponse[size];
        }
    };
}
