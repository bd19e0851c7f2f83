package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class VodIsClassificationResult extends BaseResponse {
    private boolean isCategory;

    public VodIsClassificationResult() {
    }

    protected VodIsClassificationResult(Parcel in) {
        super(in);
        this.isCategory = in.readByte() != 0;
    }

    public boolean isCategory() {
        return isCategory;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.isCategory ? (byte) 1 : (byte) 0);
    }

    public static final Creator<VodIsClassificationResult> CREATOR = new Creator<VodIsClassificationResult>() {
        @Override
        public VodIsClassificationResult createFromParcel(Parcel source) {
            return new VodIsClassificationResult(source);
        }

        @Override
        public VodIsClassificationResult[] newArray(int size) {
            return new VodIsClassificationResult[size];
        }
    };
}
