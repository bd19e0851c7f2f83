/*
 * Holds a topic id and name, both readable and settable, parcelled as two strings.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class LifeCircleTopicBean implements Parcelable {
    private String topicId;
    private String topicName;

    public LifeCircleTopicBean() {
    }

    /**
     * Reads topicId before topicName, the order writeToParcel writes them; both are strings, so
     * swapping one side would swap the values without any error.
     */
    protected LifeCircleTopicBean(Parcel in) {
        this.topicId = in.readString();
        this.topicName = in.readString();
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * Returns 0 because neither field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topicId);
        dest.writeString(this.topicName);
    }

    /**
     * Android calls createFromParcel on this CREATOR to rebuild a bean.
     */
    public static final Creator<LifeCircleTopicBean> CREATOR = new Creator<LifeCircleTopicBean>() {
        @Override
        public LifeCircleTopicBean createFromParcel(Parcel source) {
            return new LifeCircleTopicBean(source);
        }

        @Override
        public LifeCircleTopicBean[] newArray(int size) {
            return new LifeCircleTopicBean[size];
        }
    };
}
