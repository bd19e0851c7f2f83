/*
 * Adds an int count and a string topicId to BaseParam. getMap writes both into the inherited map
 * after the base getMap, and the parcel methods carry them after the base data, int first.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class TopicChannelArticleParams extends BaseParam {
    public static final Parcelable.Creator<TopicChannelArticleParams> CREATOR = new Parcelable.Creator<TopicChannelArticleParams>() {
        @Override
        public TopicChannelArticleParams createFromParcel(Parcel source) {
            return new TopicChannelArticleParams(source);
        }

        @Override
        public TopicChannelArticleParams[] newArray(int size) {
            return new TopicChannelArticleParams[size];
        }
    };
    private int count;
    private String topicId;

    public TopicChannelArticleParams() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // count is sent as decimal text. Left unset it is "0", and a negative value such as -5
        // becomes "-5", since nothing here checks the range.
        map.put("count", String.valueOf(count));
        map.put("topicId", topicId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as int then string; the Parcel constructor reads them back in exactly that
        // order.
        dest.writeInt(this.count);
        dest.writeString(this.topicId);
    }

    public TopicChannelArticleParams(Parcel in) {
        super(in);
        this.count = in.readInt();
        this.topicId = in.readString();
    }
}
