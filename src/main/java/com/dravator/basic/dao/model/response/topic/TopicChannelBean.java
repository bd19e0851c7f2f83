/*
 * Describes one channel of a topic, with a name, ids, group data, a long version and a list of
 * NewsItemBean, and moves them through an Android Parcel. The constructor and writeToParcel share
 * one field order, with groupDesc and topicid last, and CREATOR rebuilds an instance through that
 * constructor.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class TopicChannelBean implements Parcelable {
    private String name;
    private String id;
    private String groupJsonUrl;
    private int topicGroupType;
    private long version;
    private List<NewsItemBean> contentList;
    private String groupDesc;
    private String topicid;

    public TopicChannelBean() {
    }

    /**
     * Reading order must stay name, id, groupJsonUrl, topicGroupType, version, contentList,
     * groupDesc, topicid, matching writeToParcel line for line.
     */
    protected TopicChannelBean(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
        this.groupJsonUrl = in.readString();
        this.topicGroupType = in.readInt();
        // version is a long; pairing it with readInt would shift every later field, including the
        // list.
        this.version = in.readLong();
        // A null contentList reads back as null because createTypedArrayList mirrors the null
        // marker that writeTypedList writes.
        this.contentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.groupDesc = in.readString();
        this.topicid = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupJsonUrl() {
        return groupJsonUrl;
    }

    public void setGroupJsonUrl(String groupJsonUrl) {
        this.groupJsonUrl = groupJsonUrl;
    }

    public int getTopicGroupType() {
        return topicGroupType;
    }

    public void setTopicGroupType(int topicGroupType) {
        this.topicGroupType = topicGroupType;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public List<NewsItemBean> getContentList() {
        // Returns the stored list itself, so changes made by the caller affect this bean.
        return contentList;
    }

    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    /**
     * groupDesc and topicid are set here and carried through the parcel as its last two strings.
     */
    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.groupJsonUrl);
        dest.writeInt(this.topicGroupType);
        dest.writeLong(this.version);
        dest.writeTypedList(this.contentList);
        dest.writeString(this.groupDesc);
        dest.writeString(this.topicid);
    }

    public static final Creator<TopicChannelBean> CREATOR = new Creator<TopicChannelBean>() {
        @Override
        public TopicChannelBean createFromParcel(Parcel source) {
            return new TopicChannelBean(source);
        }

        @Override
        public TopicChannelBean[] newArray(int size) {
            return new TopicChannelBean[size];
        }
    };
}
