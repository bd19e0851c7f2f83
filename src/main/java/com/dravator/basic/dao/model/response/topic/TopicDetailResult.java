package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.manager.UserLocalData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Topic detail response that Android can pass between components as a Parcelable. Most fields are
 * plain data, but a few getters and setters compute their result or change shared per-user state
 * instead of simply returning or storing a field.
 */
public class TopicDetailResult extends BaseResponse {
    private String author;
    private String committime;
    private String createtime;
    private String description;
    private String id;
    private int ischild;
    private String lastpublishTime;
    private String mCarouselImg;
    private String mCarouselImg_s;
    private String mCoverImg;
    private String mCoverImg_s;
    /**
     * List pattern code that decides whether the poster cover getters return a cover image.
     */
    private int mListpattern;
    private String mSharePic;
    private String mSharePic_s;
    private String mTopicLogo;
    private String offlineTime;
    private String publishTime;
    private String shorttitle;
    private String siteId;
    private int sort;
    private int state;
    private String tally;
    private String title;
    private String topicBackground;
    private String topicBackground_s;
    private String url;
    private String userId;
    private String userName;
    /**
     * 封面样式
     */
    private int coverStyle;
    private List<NewsItemBean> carouselList;
    private List<NewsItemBean> coverList;
    /**
     * Only carried through the parcel; getIsCollect and setIsCollect use UserLocalData instead of
     * this field.
     */
    private int isCollect;
    private int commentCount;
    private int visitCount;
    private String detailJsonPath;
    private long version;
    private String mSharePosterImg;
    private int detailStyle;
    /**
     * Boxed so it can hold three states: null leaves carousel items unchanged, 1 hides their
     * titles, and any other number shows them.
     */
    private Integer notShowCarouseTitle;
    private int showTitle;

    /**
     * Restores an instance from a parcel. Every read must come in exactly the order and type that
     * writeToParcel writes, starting with the superclass data, or the following fields get
     * misaligned values.
     */
    public TopicDetailResult(Parcel in) {
        super(in);
        author = in.readString();
        committime = in.readString();
        createtime = in.readString();
        description = in.readString();
        id = in.readString();
        ischild = in.readInt();
        lastpublishTime = in.readString();
        mCarouselImg = in.readString();
        mCarouselImg_s = in.readString();
        mCoverImg = in.readString();
        mCoverImg_s = in.readString();
        mListpattern = in.readInt();
        mSharePic = in.readString();
        mSharePic_s = in.readString();
        mTopicLogo = in.readString();
        offlineTime = in.readString();
        publishTime = in.readString();
        shorttitle = in.readString();
        siteId = in.readString();
        sort = in.readInt();
        state = in.readInt();
        tally = in.readString();
        title = in.readString();
        topicBackground = in.readString();
        topicBackground_s = in.readString();
        url = in.readString();
        userId = in.readString();
        userName = in.readString();
        coverStyle = in.readInt();
        // writeTypedList writes a null list as a negative count, so a list that was null when
        // written comes back as null here, not as an empty list.
        carouselList = in.createTypedArrayList(NewsItemBean.CREATOR);
        coverList = in.createTypedArrayList(NewsItemBean.CREATOR);
        isCollect = in.readInt();
        commentCount = in.readInt();
        visitCount = in.readInt();
        detailJsonPath = in.readString();
        version = in.readLong();
        mSharePosterImg = in.readString();
        detailStyle = in.readInt();
        // readValue pairs with writeValue, so a null flag stays null after the round trip instead
        // of becoming 0.
        notShowCarouseTitle = (Integer) in.readValue(Integer.class.getClassLoader());
        showTitle = in.readInt();
    }

    /**
     * Parcelable requires this creator; Android uses it to rebuild single objects and arrays from
     * a parcel.
     */
    public static final Parcelable.Creator<TopicDetailResult> CREATOR = new Parcelable.Creator<TopicDetailResult>() {
        @Override
        public TopicDetailResult createFromParcel(Parcel in) {
            return new TopicDetailResult(in);
        }

        @Override
        public TopicDetailResult[] newArray(int size) {
            return new TopicDetailResult[size];
        }
    };

    public TopicDetailResult() {
    }

    /**
     * Builds a response that only carries the success flag inherited from BaseResponse; every
     * other field keeps its default.
     */
    public TopicDetailResult(boolean success) {
        _success = success;
    }

    public String getAuthor() {
        return author;
    }

    /**
     * Never returns null: when the list is unset it returns a new empty list on each call, which
     * is not stored, so items added to it are lost. When the flag is set, each call writes it into
     * every item, so calling setNotShowCarouseTitle later changes the items on the next call.
     */
    public List<NewsItemBean> getCarouselList() {
        if (carouselList == null) {
            return new ArrayList<>();
        }
        if (notShowCarouseTitle != null) {
            for (NewsItemBean itemBean : carouselList) {
                // A flag of 1 gives true and any other value, such as 0, gives false.
                itemBean.setNotShowCarouseTitle(notShowCarouseTitle == 1);
            }
        }
        return carouselList;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCommittime() {
        return committime;
    }

    /**
     * Unlike getCarouselList, this can return null when no cover list was set or parceled.
     */
    public List<NewsItemBean> getCoverList() {
        return coverList;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public int getDetailStyle() {
        return detailStyle;
    }

    public String getId() {
        return id;
    }

    /**
     * The result comes from the current id's entry in the collected-topic list kept by
     * UserLocalData, not from the isCollect field, so two instances with the same id give the same
     * answer.
     */
    public int getIsCollect() {
        return UserLocalData.getInstance().containsInList(UserLocalData.COLLECT_TOPIC_KEY, id);
    }

    public int getIschild() {
        return ischild;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public String getMCarouselImg() {
        return mCarouselImg;
    }

    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public String getMSharePic() {
        return mSharePic;
    }

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public String getMTopicLogo() {
        return mTopicLogo;
    }

    public Integer getNotShowCarouseTitle() {
        return notShowCarouseTitle;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    /**
     * 展示海报的新闻封面图
     */
    public String getPosterCoverImg() {
        // Only patterns 1, 2, 3, 5, 6, 7 and 10 return the cover image. Any other value, for
        // example 4 or 0, returns null, so callers must handle a missing poster cover.
        switch (mListpattern) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 10:
                return mCoverImg;
            default:
                return null;
        }
    }

    /**
     * 展示海报的新闻封面图
     */
    public String getPosterCoverImg_s() {
        // Uses the same pattern set as getPosterCoverImg but returns the _s cover variant.
        switch (mListpattern) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 10:
                return mCoverImg_s;
            default:
                return null;
        }
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public int getShowTitle() {
        return showTitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }

    public String getTally() {
        return tally;
    }

    public String getTitle() {
        // With the short title enabled, a short title of "  " is empty after trimming, so title is
        // returned instead. A short title of "Hi" is returned as it is, untrimmed.
        if (ConfigUtils.shouldUseShortTitle()) {
            // The null and empty check runs before trim, so trim is never called on a null short
            // title.
            if (!TextUtils.isEmpty(shorttitle) && !TextUtils.isEmpty(shorttitle.trim())) {
                return shorttitle;
            }
            return title;
        } else {
            return title;
        }
    }

    public String getTopicBackground() {
        return topicBackground;
    }

    public String getTopicBackground_s() {
        return topicBackground_s;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getVersion() {
        return version;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public String getmSharePosterImg() {
        return mSharePosterImg;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * The list is stored by reference, and getCarouselList later writes the title flag into these
     * same items.
     */
    public void setCarouselList(List<NewsItemBean> carouselList) {
        this.carouselList = carouselList;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommittime(String committime) {
        this.committime = committime;
    }

    public void setCoverList(List<NewsItemBean> coverList) {
        this.coverList = coverList;
    }

    public void setCoverStyle(int coverStyle) {
        this.coverStyle = coverStyle;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public void setDetailStyle(int detailStyle) {
        this.detailStyle = detailStyle;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Changes shared user data instead of this object: 1 adds the current id to the
     * collected-topic list, and any other value removes it. The id must be set before this call,
     * because the id it holds at call time is the one used.
     */
    public void setIsCollect(int isCollect) {
        if (isCollect == 1) {
            UserLocalData.getInstance().addToList(UserLocalData.COLLECT_TOPIC_KEY, id);
        } else {
            UserLocalData.getInstance().removeFromList(UserLocalData.COLLECT_TOPIC_KEY, id);
        }
    }

    public void setIschild(int ischild) {
        this.ischild = ischild;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public void setMCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setMSharePic(String mSharePic) {
        this.mSharePic = mSharePic;
    }

    public void setMSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public void setMTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }

    /**
     * The change reaches carousel items only on the next getCarouselList call.
     */
    public void setNotShowCarouseTitle(Integer notShowCarouseTitle) {
        this.notShowCarouseTitle = notShowCarouseTitle;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public void setShowTitle(int showTitle) {
        this.showTitle = showTitle;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicBackground(String topicBackground) {
        this.topicBackground = topicBackground;
    }

    public void setTopicBackground_s(String topicBackground_s) {
        this.topicBackground_s = topicBackground_s;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public void setmSharePosterImg(String mSharePosterImg) {
        this.mSharePosterImg = mSharePosterImg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first so that the parcel constructor, which calls super(in)
        // first, reads the same layout.
        super.writeToParcel(dest, flags);
        dest.writeString(author);
        dest.writeString(committime);
        dest.writeString(createtime);
        dest.writeString(description);
        dest.writeString(id);
        dest.writeInt(ischild);
        dest.writeString(lastpublishTime);
        dest.writeString(mCarouselImg);
        dest.writeString(mCarouselImg_s);
        dest.writeString(mCoverImg);
        dest.writeString(mCoverImg_s);
        dest.writeInt(mListpattern);
        dest.writeString(mSharePic);
        dest.writeString(mSharePic_s);
        dest.writeString(mTopicLogo);
        dest.writeString(offlineTime);
        dest.writeString(publishTime);
        dest.writeString(shorttitle);
        dest.writeString(siteId);
        dest.writeInt(sort);
        dest.writeInt(state);
        dest.writeString(tally);
        dest.writeString(title);
        dest.writeString(topicBackground);
        dest.writeString(topicBackground_s);
        dest.writeString(url);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeInt(coverStyle);
        // Writes the raw field, not getCarouselList, so a null list stays null and the flag is not
        // applied to the items here.
        dest.writeTypedList(carouselList);
        dest.writeTypedList(coverList);
        // Writes the stored field, which setIsCollect never changes, not the value getIsCollect
        // would return.
        dest.writeInt(isCollect);
        dest.writeInt(commentCount);
        dest.writeInt(visitCount);
        dest.writeString(detailJsonPath);
        dest.writeLong(version);
        dest.writeString(mSharePosterImg);
        dest.writeInt(detailStyle);
        // writeValue records null separately from numbers, which readValue in the constructor
        // depends on.
        dest.writeValue(notShowCarouseTitle);
        dest.writeInt(showTitle);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
