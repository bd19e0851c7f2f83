/*
 * Combines a BaseResponse with a TopicDetailResult, counters for total, JSON size and paging, and
 * three lists of channels, carousel items and content items. The Parcel constructor reads the base
 * part first and then each field in the order writeToParcel writes it. clone gives a copy whose
 * int and boolean fields can be changed without touching the original, and noMoreData compares the
 * current page with the page count.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * A topic as its JSON file describes it: the topic, its carousel, channels and articles. Pages of
 * the articles are cut on the device; pageNum, pageSize and pages tell which page this is.
 */
public class TopicDetailJsonResponse extends BaseResponse implements Cloneable {
    private TopicDetailResult topicDetail;
    private int contentType;
    private boolean hasChild;
    private int total;
    private int jsonSize;
    private int pageNum;
    private int pageSize;
    private int pages;
    private List<TopicChannelBean> channelList;
    private List<NewsItemBean> carouseList;
    private List<NewsItemBean> contentList;

    public TopicDetailJsonResponse() {
    }

    protected TopicDetailJsonResponse(Parcel in) {
        super(in);
        // readParcelable needs TopicDetailResult's class loader to find the stored class; a null
        // topicDetail written by writeParcelable reads back as null.
        this.topicDetail = in.readParcelable(TopicDetailResult.class.getClassLoader());
        this.contentType = in.readInt();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.hasChild = in.readByte() != 0;
        this.total = in.readInt();
        this.jsonSize = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        // Three typed lists in a fixed order: channels use TopicChannelBean.CREATOR, the carousel
        // and content lists use NewsItemBean.CREATOR, and swapping the two NewsItemBean reads
        // would not fail but would swap their contents.
        this.channelList = in.createTypedArrayList(TopicChannelBean.CREATOR);
        this.carouseList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.contentList = in.createTypedArrayList(NewsItemBean.CREATOR);
    }

    public TopicDetailResult getTopicDetail() {
        return topicDetail;
    }

    public void setTopicDetail(TopicDetailResult topicDetail) {
        this.topicDetail = topicDetail;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getJsonSize() {
        return jsonSize;
    }

    public void setJsonSize(int jsonSize) {
        this.jsonSize = jsonSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<TopicChannelBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<TopicChannelBean> channelList) {
        this.channelList = channelList;
    }

    public List<NewsItemBean> getCarouseList() {
        return carouseList;
    }

    public void setCarouseList(List<NewsItemBean> carouseList) {
        this.carouseList = carouseList;
    }

    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    /**
     * A shallow copy: the lists are shared with this object until replaced.
     */
    @Override
    public Object clone() {
        try {
            // Object.clone succeeds because this class implements Cloneable, and it also copies
            // topicDetail as a reference, not as a new object.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached while the class implements Cloneable; the wrap only turns the checked
            // exception into an unchecked one.
            throw new RuntimeException(e);
        }
    }

    /**
     * True once the last page has been read.
     */
    public boolean noMoreData() {
        // For example, pageNum 3 with pages 3 gives true and pageNum 2 gives false; with pages 0,
        // any pageNum of 0 or more also gives true.
        return pageNum >= pages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Passes flags on so the nested parcelable writes itself with the same write flags.
        dest.writeParcelable(this.topicDetail, flags);
        dest.writeInt(this.contentType);
        dest.writeByte(this.hasChild ? (byte) 1 : (byte) 0);
        dest.writeInt(this.total);
        dest.writeInt(this.jsonSize);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeTypedList(this.channelList);
        dest.writeTypedList(this.carouseList);
        // Order after the base fields, from topicDetail through contentList, must match the
        // constructor.
        dest.writeTypedList(this.contentList);
    }

    public static final Creator<TopicDetailJsonResponse> CREATOR = new Creator<TopicDetailJsonResponse>() {
        @Override
        public TopicDetailJsonResponse createFromParcel(Parcel source) {
            return new TopicDetailJsonResponse(source);
        }

        @Override
        public TopicDetailJsonResponse[] newArray(int size) {
            return new TopicDetailJsonResponse[size];
        }
    };
}
