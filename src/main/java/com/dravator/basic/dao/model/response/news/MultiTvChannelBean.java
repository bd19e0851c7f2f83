/*
 * Groups a channel's info with two lists of items, a source type and two cover images, and copies
 * all of it through an Android Parcel. The channel info is a nested Parcelable that also carries
 * its own list of NewsItemBean, separate from newsItemBeanList. Both classes read fields in the
 * order their writeToParcel writes them, and the outer class reads the nested object through its
 * CREATOR-backed class loader.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MultiTvChannelBean implements Parcelable {
    private ChannelInfoBean channelInfo;
    /**
     * Kept apart from the list inside channelInfo; the two are parcelled independently and may
     * differ.
     */
    private List<NewsItemBean> newsItemBeanList;
    private List<BroadcastNewsBean> list;
    private int sourceType;
    private String coverImg;
    private String mCoverImg_s;

    public MultiTvChannelBean() {
    }

    protected MultiTvChannelBean(Parcel in) {
        // The class loader lets the parcel find ChannelInfoBean by the class name that
        // writeParcelable stored; a null channelInfo reads back as null.
        this.channelInfo = in.readParcelable(ChannelInfoBean.class.getClassLoader());
        this.newsItemBeanList = in.createTypedArrayList(NewsItemBean.CREATOR);
        // Read after newsItemBeanList because writeToParcel writes the two typed lists in that
        // order; swapping them would rebuild items with the wrong CREATOR.
        this.list = in.createTypedArrayList(BroadcastNewsBean.CREATOR);
        this.sourceType = in.readInt();
        this.coverImg = in.readString();
        this.mCoverImg_s = in.readString();
    }

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public List<NewsItemBean> getNewsItemBeanList() {
        return newsItemBeanList;
    }

    public void setNewsItemBeanList(List<NewsItemBean> newsItemBeanList) {
        this.newsItemBeanList = newsItemBeanList;
    }

    public List<BroadcastNewsBean> getList() {
        return list;
    }

    public void setList(List<BroadcastNewsBean> list) {
        this.list = list;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the object, which is what readParcelable
        // with a class loader expects on the other side.
        dest.writeParcelable(this.channelInfo, flags);
        dest.writeTypedList(this.newsItemBeanList);
        dest.writeTypedList(this.list);
        dest.writeInt(this.sourceType);
        dest.writeString(this.coverImg);
        dest.writeString(this.mCoverImg_s);
    }

    public static final Creator<MultiTvChannelBean> CREATOR = new Creator<MultiTvChannelBean>() {
        @Override
        public MultiTvChannelBean createFromParcel(Parcel source) {
            return new MultiTvChannelBean(source);
        }

        @Override
        public MultiTvChannelBean[] newArray(int size) {
            return new MultiTvChannelBean[size];
        }
    };

    /**
     * Describes a channel by code, id, JSON path and title, with its own list of NewsItemBean.
     */
    public static class ChannelInfoBean implements Parcelable {
        private String channelCode;
        private String channelId;
        private String jsonPath;
        private String title;
        private List<NewsItemBean> list;

        public ChannelInfoBean() {
        }

        /**
         * Four strings then the list, the same order the nested writeToParcel writes.
         */
        protected ChannelInfoBean(Parcel in) {
            this.channelCode = in.readString();
            this.channelId = in.readString();
            this.jsonPath = in.readString();
            this.title = in.readString();
            this.list = in.createTypedArrayList(NewsItemBean.CREATOR);
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setJsonPath(String jsonPath) {
            this.jsonPath = jsonPath;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<NewsItemBean> list) {
            this.list = list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.channelCode);
            dest.writeString(this.channelId);
            dest.writeString(this.jsonPath);
            dest.writeString(this.title);
            // A null list is written as a marker and comes back as null; an empty one comes back
            // empty.
            dest.writeTypedList(this.list);
        }

        public static final Creator<ChannelInfoBean> CREATOR = new Creator<ChannelInfoBean>() {
            @Override
            public ChannelInfoBean createFromParcel(Parcel source) {
                return new ChannelInfoBean(source);
            }

            @Override
            public ChannelInfoBean[] newArray(int size) {
                return new ChannelInfoBean[size];
            }
        };
    }
}
