/*
 * Holds the top-news settings and, through the nested SyChannelBean, the channels with their news
 * items, all passed between components as Parcelables. TopNewsInfo offers only getters, so an
 * instance is filled by its Parcel constructor or from outside the class, while SyChannelBean has
 * a setter for every field. Each class's constructor reads its fields in the order its
 * writeToParcel writes them. Nested objects and lists are handed to their own CREATORs.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * Settings of the top-news home: whether it is on (syIsOpen), the channels whose top items are
 * shown and how many, the default channel, and the security-protection switch.
 */
public class TopNewsInfo implements Parcelable {
    /**
     * The on/off switch is stored as a string, so checks against it compare text, not a boolean.
     */
    private String syIsOpen;
    private int syNewsNumber;
    private String syPosition;
    private int enableSystemSecurityProtection;
    private ChannelDefaultData defaultChannel;
    private List<SyChannelBean> syChannel;

    public TopNewsInfo() {
    }

    /**
     * Reads in the order writeToParcel writes: the two strings and two ints interleaved as
     * declared, then the default channel, then the channel list. Any change to one side must be
     * made to the other.
     */
    protected TopNewsInfo(Parcel in) {
        this.syIsOpen = in.readString();
        this.syNewsNumber = in.readInt();
        this.syPosition = in.readString();
        this.enableSystemSecurityProtection = in.readInt();
        // ChannelDefaultData's class loader lets the nested Parcelable be resolved. A null written
        // earlier reads back as null.
        this.defaultChannel = in.readParcelable(ChannelDefaultData.class.getClassLoader());
        // The channel list is rebuilt with SyChannelBean.CREATOR. A null list comes back null and
        // an empty one comes back empty.
        this.syChannel = in.createTypedArrayList(SyChannelBean.CREATOR);
    }

    public String getSyIsOpen() {
        return syIsOpen;
    }

    public int getSyNewsNumber() {
        return syNewsNumber;
    }

    public String getSyPosition() {
        return syPosition;
    }

    public int getEnableSystemSecurityProtection() {
        return enableSystemSecurityProtection;
    }

    public ChannelDefaultData getDefaultChannel() {
        return defaultChannel;
    }

    public List<SyChannelBean> getSyChannel() {
        return syChannel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.syIsOpen);
        dest.writeInt(this.syNewsNumber);
        dest.writeString(this.syPosition);
        dest.writeInt(this.enableSystemSecurityProtection);
        dest.writeParcelable(this.defaultChannel, flags);
        dest.writeTypedList(this.syChannel);
    }

    public static final Creator<TopNewsInfo> CREATOR = new Creator<TopNewsInfo>() {
        @Override
        public TopNewsInfo createFromParcel(Parcel source) {
            return new TopNewsInfo(source);
        }

        @Override
        public TopNewsInfo[] newArray(int size) {
            return new TopNewsInfo[size];
        }
    };

    /**
     * One channel shown on the top-news home, with the news items loaded for it. It is parceled
     * field by field, with the read and write order kept the same.
     */
    public static class SyChannelBean implements Parcelable {
        private String channelId;
        private String channelName;
        private String channelCode;
        /**
         * An int index stored alongside newsItemBeans. It is written and read with the rest of the
         * bean, so a rebuilt channel keeps the same value.
         */
        private int currentShowIdx;
        private List<NewsItemBean> newsItemBeans;

        public SyChannelBean() {
        }

        /**
         * Strings come first, then the index, then the item list through NewsItemBean.CREATOR,
         * matching writeToParcel exactly.
         */
        protected SyChannelBean(Parcel in) {
            this.channelId = in.readString();
            this.channelName = in.readString();
            this.channelCode = in.readString();
            this.currentShowIdx = in.readInt();
            this.newsItemBeans = in.createTypedArrayList(NewsItemBean.CREATOR);
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public int getCurrentShowIdx() {
            return currentShowIdx;
        }

        public void setCurrentShowIdx(int currentShowIdx) {
            this.currentShowIdx = currentShowIdx;
        }

        public List<NewsItemBean> getNewsItemBeans() {
            return newsItemBeans;
        }

        public void setNewsItemBeans(List<NewsItemBean> newsItemBeans) {
            this.newsItemBeans = newsItemBeans;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.channelId);
            dest.writeString(this.channelName);
            dest.writeString(this.channelCode);
            dest.writeInt(this.currentShowIdx);
            dest.writeTypedList(this.newsItemBeans);
        }

        public static final Creator<SyChannelBean> CREATOR = new Creator<SyChannelBean>() {
            @Override
            public SyChannelBean createFromParcel(Parcel source) {
                return new SyChannelBean(source);
            }

            @Override
            public SyChannelBean[] newArray(int size) {
                return new SyChannelBean[size];
            }
        };
    }
}
