package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ExamDetailBean extends BaseResponse {
    private Object data;

    public ExamDetailBean() {
    }

    protected ExamDetailBean(Parcel in) {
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

    public static final Creator<ExamDetailBean> CREATOR = new Creator<ExamDetailBean>() {
        @Override
        public ExamDetailBean createFromParcel(Parcel source) {
            return new ExamDetailBean(source);
        }

        @Override
        public ExamDetailBean[] newArray(int size) {
            return new ExamDetailBean[size];
        }
    };
}
