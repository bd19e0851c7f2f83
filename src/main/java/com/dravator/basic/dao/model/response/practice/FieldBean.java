/*
 * Subtype of BaseResponse with no fields of its own; its parcel form is the base form, rebuilt as
 * this class by CREATOR.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class FieldBean extends BaseResponse {
    public FieldBean() {
    }

    protected FieldBean(Parcel in) {
        // Reads only the base fields, which is everything writeToParcel writes for this type.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<FieldBean> CREATOR = new Creator<FieldBean>() {
        @Override
        public FieldBean createFromParcel(Parcel source) {
            return new FieldBean(source);
        }

        @Override
        public FieldBean[] newArray(int size) {
            return new FieldBean[size];
        }
    };
}
