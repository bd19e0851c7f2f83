/*
 * A topic tag of a city post, holding a name and an id. It is parcelled as two strings, name
 * first, then id.
 */
package com.dravator.basic.dao.model.response.city;

import android.os.Parcel;
import android.os.Parcelable;

public class PostTopicBean implements Parcelable {
    private String topicName;
    private String topicId;

    public PostTopicBean() {
    }

    /**
     * Reading id before name would swap the two values without any error, since both are strings.
     */
    protected PostTopicBean(Parcel in) {
        this.topicName = in.readString();
        this.topicId = in.readString();
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topicName);
        dest.writeString(this.topicId);
    }

    public static final Creator<PostTopicBean> CREATOR = new Creator<PostTopicBean>() {
        @Override
        public PostTopicBean createFromParcel(Parcel source) {
            return new PostTopicBean(source);
        }

        @Override
        public PostTopicBean[] newArray(int size) {
            return new PostTopicBean[size];
        }
    };
}
