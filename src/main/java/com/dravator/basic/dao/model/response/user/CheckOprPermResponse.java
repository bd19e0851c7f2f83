/*
 * A response that wraps a Serializable Data object holding a canVerify int. Data is parcelled
 * through writeValue and readValue after the base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.io.Serializable;

public class CheckOprPermResponse extends BaseResponse {
    private Data data;

    public CheckOprPermResponse() {
    }

    protected CheckOprPermResponse(Parcel in) {
        super(in);
        // readValue returns Object, hence the cast. It reads the type tag that writeValue wrote
        // and deserialises Data, or returns null when data was null. This class's loader is used
        // to resolve Data.
        this.data = (Data) in.readValue(getClass().getClassLoader());
    }

    public Data getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Data is Serializable and not Parcelable, so writeValue stores it through Java
        // serialization.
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

    /** The answer of a permission check: canVerify is 1 when the user may go on. */
    public static class Data implements Serializable {
        private int canVerify;

        public int getCanVerify() {
            return canVerify;
        }
    }
}
