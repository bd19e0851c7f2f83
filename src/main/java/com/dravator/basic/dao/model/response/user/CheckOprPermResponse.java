package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CheckOprPermResponse extends BaseResponse {
    private Object data;

    public CheckOprPermResponse() {
    }

    protected CheckOprPermResponse(Parcel in) {
        super(in);
        this.data = (Object) in.readValue(getClass().getClassLoader());
    }

    public Object getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.data);
    }

    public static final Creator<CheckOprPermResponse> CREATOR = new Creator<CheckOprPermResponse>() {
        @Override
        public CheckOprPermResponse createFromParcel(Parcel source) {
            return new CheckOprPermResponse(source);
        }

        @Override
        public CheckOprPermResponse[] newArray(int size) {
            return new CheckOprPermResponse[size];
        }
    };
}
