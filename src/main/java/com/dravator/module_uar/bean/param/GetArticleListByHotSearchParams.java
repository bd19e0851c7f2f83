package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request for the article list of the hot searches; sent as it is (its JSON) to the statistics
 * server.
 */
public class GetArticleListByHotSearchParams implements Parcelable {

    public GetArticleListByHotSearchParams() {
    }

    public GetArticleListByHotSearchParams(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetArticleListByHotSearchParams> CREATOR = new Creator<GetArticleListByHotSearchParams>() {
        @Override
        public GetArticleListByHotSearchParams createFromParcel(Parcel source) {
            return new GetArticleListByHotSearchParams(source);
        }

        @Override
        public GetArticleListByHotSearchParams[] newArray(int size) {
            return new GetArticleListByHotSearchParams[size];
        }
    };
}
