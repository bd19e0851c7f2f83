package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RelatedListParams extends BaseParam {
    public static final Parcelable.Creator<RelatedListParams> CREATOR = new Parcelable.Creator<RelatedListParams>() {
        @Override
        public RelatedListParams createFromParcel(Parcel source) {
            return new RelatedListParams(source);
        }

        @Override
        public RelatedListParams[] newArray(int size) {
            return new RelatedListParams[size];
        }
    };

    public RelatedListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public RelatedListParams(Parcel in) {
        super(in);
    }
}
