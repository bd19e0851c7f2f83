/*
 * Returns one id string on top of BaseResponse, parceled right after the base part.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class InputQuestionResponse extends BaseResponse {
    private String id;

    public InputQuestionResponse() {
    }

    /**
     * Reads the base part first and then id, matching writeToParcel. A null id comes back through
     * readString as null.
     */
    protected InputQuestionResponse(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public static final Creator<InputQuestionResponse> CREATOR = new Creator<InputQuestionResponse>() {
        @Override
        public InputQuestionResponse createFromParcel(Parcel source) {
            return new InputQuestionResponse(source);
        }

        @Override
        public InputQuestionResponse[] newArray(int size) {
            return new InputQuestionResponse[size];
        }
    };
}
