/*
 * Fixes ObjResponse to carry a CityPostBean and adds no fields, so its parcel form is exactly the
 * parent's.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.ObjResponse;
import com.dravator.basic.dao.model.response.city.CityPostBean;

public class PostDetailResult extends ObjResponse<CityPostBean> {
    public PostDetailResult() {
    }

    protected PostDetailResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<PostDetailResult> CREATOR = new Creator<PostDetailResult>() {
        @Override
        public PostDetailResult createFromParcel(Parcel source) {
            return new PostDetailResult(source);
        }

        @Override
        public PostDetailResult[] newArray(int size) {
            return new PostDetailResult[size];
        }
    };
}
