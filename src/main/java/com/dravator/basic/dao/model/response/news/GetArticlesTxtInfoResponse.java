/*
 * Carries a list of ArticlesTxtInfoBean after the fields BaseResponse parcels.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class GetArticlesTxtInfoResponse extends BaseResponse {
    private List<ArticlesTxtInfoBean> list;

    public GetArticlesTxtInfoResponse() {
    }

    /**
     * super(in) must read the base fields before the typed list, since writeToParcel writes them
     * first; the list is rebuilt through ArticlesTxtInfoBean.CREATOR.
     */
    protected GetArticlesTxtInfoResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ArticlesTxtInfoBean.CREATOR);
    }

    /**
     * Returns the held list directly; it is null when the parcel carried none or the field was
     * never assigned.
     */
    public List<ArticlesTxtInfoBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<GetArticlesTxtInfoResponse> CREATOR = new Creator<GetArticlesTxtInfoResponse>() {
        @Override
        public GetArticlesTxtInfoResponse createFromParcel(Parcel source) {
            return new GetArticlesTxtInfoResponse(source);
        }

        @Override
        public GetArticlesTxtInfoResponse[] newArray(int size) {
            return new GetArticlesTxtInfoResponse[size];
        }
    };
}
