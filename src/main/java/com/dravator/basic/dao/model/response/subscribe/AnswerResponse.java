/*
 * Carries a list of AnswerBean items after the base response's fields and copies it through an
 * Android Parcel.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;

public class AnswerResponse extends BaseResponse {
    private ArrayList<AnswerBean> list;

    public AnswerResponse() {
    }

    protected AnswerResponse(Parcel in) {
        super(in);
        // createTypedArrayList builds an ArrayList, which matches the field's declared type. A
        // list that was written as null comes back null.
        this.list = in.createTypedArrayList(AnswerBean.CREATOR);
    }

    public ArrayList<AnswerBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<AnswerResponse> CREATOR = new Creator<AnswerResponse>() {
        @Override
        public AnswerResponse createFromParcel(Parcel source) {
            return new AnswerResponse(source);
        }

        @Override
        public AnswerResponse[] newArray(int size) {
            return new AnswerResponse[size];
        }
    };
}
