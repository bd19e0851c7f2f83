/*
 * Carries a list of TopicChannelBean on top of BaseResponse and parcels the base fields first,
 * then the list.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class TopicChannelArticleListResponse extends BaseResponse {
    private List<TopicChannelBean> channelList;

    public TopicChannelArticleListResponse() {
    }

    protected TopicChannelArticleListResponse(Parcel in) {
        super(in);
        // Uses TopicChannelBean.CREATOR for each element, so the NewsItemBean list inside each
        // channel is rebuilt too; a null list stays null.
        this.channelList = in.createTypedArrayList(TopicChannelBean.CREATOR);
    }

    public List<TopicChannelBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<TopicChannelBean> channelList) {
        // Stores the caller's list reference without copying, so later changes to that list show
        // here.
        this.channelList = channelList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.channelList);
    }

    public static final Creator<TopicChannelArticleListResponse> CREATOR = new Creator<TopicChannelArticleListResponse>() {
        @Override
        public TopicChannelArticleListResponse createFromParcel(Parcel source) {
            return new TopicChannelArticleListResponse(source);
        }

        @Override
        public TopicChannelArticleListResponse[] newArray(int size) {
            return new TopicChannelArticleListResponse[size];
        }
    };
}
