/*
 * Wraps the list of TranslationMsgListBean entries that follows the BaseResponse fields and moves
 * it through a Parcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class TranslationMsgListResponse extends BaseResponse {
    private List<TranslationMsgListBean> list;

    public TranslationMsgListResponse() {
    }

    /**
     * The base class reads its own fields first. The list comes after them because writeToParcel
     * calls super before writeTypedList.
     */
    protected TranslationMsgListResponse(Parcel in) {
        super(in);
        // Each entry is rebuilt with TranslationMsgListBean.CREATOR, so element order is
        // preserved. A null list stays null.
        this.list = in.createTypedArrayList(TranslationMsgListBean.CREATOR);
    }

    public List<TranslationMsgListBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<TranslationMsgListResponse> CREATOR = new Creator<TranslationMsgListResponse>() {
        @Override
        public TranslationMsgListResponse createFromParcel(Parcel source) {
            return new TranslationMsgListResponse(source);
        }

        @Override
        public TranslationMsgListResponse[] newArray(int size) {
            return new TranslationMsgListResponse[size];
        }
    };
}
