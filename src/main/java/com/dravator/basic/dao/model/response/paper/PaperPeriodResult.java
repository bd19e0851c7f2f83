package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PaperPeriodResult extends BaseResponse {
    private List<Object> editionList;

    public PaperPeriodResult() {
    }

    protected PaperPeriodResult(Parcel in) {
        super(in);
        this.editionList = in.readArrayList(Object.class.getClassLoader());
    }

    public List<Object> getEditionList() {
        return editionList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.editionList);
    }

    public static final Creator<PaperPeriodResult> CREATOR = new Creator<PaperPeriodResult>() {
        @Override
        public PaperPeriodResult createFromParcel(Parcel source) {
            return new PaperPeriodResult(source);
        }

        @Override
        public PaperPeriodResult[] newArray(int size) {
            return new PaperPeriodResult[size];
        }
    };
}
