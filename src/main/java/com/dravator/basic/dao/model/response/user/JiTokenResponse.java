/*
 * Response whose only Parcel content is the BaseResponse fields. Both the constructor and
 * writeToParcel just delegate, and CREATOR restores instances through the protected constructor.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class JiTokenResponse extends BaseResponse {
    public JiTokenResponse() {
    }

    protected JiTokenResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<JiTokenResponse> CREATOR = new Creator<JiTokenResponse>() {
        @Override
        public JiTokenResponse createFromParcel(Parcel source) {
            return new JiTokenResponse(source);
        }

        @Override
        public JiTokenResponse[] newArray(int size) {
            return new JiTokenResponse[size];
        }
    };
}
