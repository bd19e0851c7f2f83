/*
 * Holds one news item's data: fields shaped for Gson mapping (two of them through custom
 * adapters), plain accessors, and Android Parcel support that copies every field in one fixed
 * order, with the label map appended last by two private helpers. Most getters return a field
 * unchanged, but several derive their result: the title getters consult a config switch, the play
 * and poster getters choose between fields, the reporter getter joins names, and getUrl decrypts
 * on every read. The collect and praise getters and setters ignore their own fields and instead
 * read and write lists in the shared UserLocalData store, keyed by this item's id, so id has to be
 * set before they are used.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.UserLocalData;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.IntegerListTypeAdapter;
import com.dravator.basic.dao.utils.StringOrFirstElementAdapter;
import com.dravator.module_uar.util.AESUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclass of BaseResponse whose own parcel data is written and read before any field here. Every
 * field added to this class must be placed at the same position in writeToParcel, readFromParcel
 * and the Parcel constructor; otherwise every later value shifts and is read into the wrong field.
 */
public class NewsArticleBean extends BaseResponse {

    /**
     * Plain counter carried through the parcel as an int; no getter adjusts it, unlike
     * praiseCount.
     */
    private int shareCount;
    private String author;
    /**
     * 编辑名称数组
     */

    private List<AuthorInfo> reporterEditorList;
    /**
     * channelId
     */

    private String channelId;
    /**
     * channelName
     */

    private String channelName;
    /**
     * contentType
     */

    private int contentType;
    /**
     * createType
     */

    private String createType;
    /**
     * createtime
     */

    private String createtime;
    /**
     * description
     */

    private String description;
    /**
     * id
     */

    private String id;
    /**
     * initvisitCount
     */

    private int initvisitCount;
    /**
     * isComment
     */

    private int isComment;
    /**
     * isPush
     */

    private int isPush;
    /**
     * isShield
     */

    private int isShield;
    /**
     * ischeck
     */

    private int ischeck;
    /**
     * keyword
     */

    private String keyword;
    /**
     * lables {"key1"="value1"}
     */

    private HashMap<String, JsonObject> lables;
    /**
     * lastpublishTime
     */

    private String lastpublishTime;
    /**
     * leaders
     */

    private String leaders;
    /**
     * linkType
     */

    private int linkType;
    /**
     * longCode
     */

    private String longCode;

    /**
     * One field behind two accessor name sets: getCarouselChannel and getMCarouselChannel both
     * read it, and setCarouselChannel and setMCarouselChannel both write it.
     */
    private int mCarouselChannel;
    /**
     * carouselImg：轮播图图片
     */
    private String mCarouselImg;
    /**
     * Companion to mCarouselImg, reached through both getCarouselImg_s and getMCarouselImg_s.
     */
    private String mCarouselImg_s;
    /**
     * mCoverImg:封面图
     */
    private String mCoverImg;
    /**
     * Each _s image field is separate from its plain twin; getPosterCoverImg_s picks between
     * mCoverImg_s and mCoverImg1_s with the same list-pattern groups that getPosterCoverImg uses
     * for mCoverImg and mCoverImg1.
     */
    private String mCoverImg_s;
    /**
     * coverImg1:封面图2
     */
    private String mCoverImg1;
    private String mCoverImg1_s;
    /**
     * mCoverImg2:封面图3  组图
     */
    private String mCoverImg2;
    private String mCoverImg2_s;
    /**
     * Unlike mCoverImg and mCoverImg1, no derived getter ever picks this field; it is reached only
     * through getCoverImg3 and getMCoverImg3.
     */
    private String mCoverImg3;
    private String mCoverImg3_s;
    /**
     * listpattern：列表样式
     */
    private int mListpattern;
    /**
     * sharePic
     * 分享用的缩略图
     */
    private String mSharePic;
    /**
     * sharePic_s
     */
    private String mSharePic_s;
    /**
     * logo
     */

    private String mTopicLogo;
    /**
     * txt 主题
     */

    private String mTxt;
    /**
     * moVideoPath
     * 视频播放地址（点播）
     */
    private String moVideoPath;
    /**
     * m3u8Url
     * 视频播放地址（直播）
     */
    private String m3u8Url;
    /**
     * offlineTime
     */

    private String offlineTime;
    /**
     * otherUrl
     */

    private String otherUrl;
    /**
     * pics
     */
    private int pics;
    /**
     * publishTime
     */

    private String publishTime;
    /**
     * pushMsg
     */

    private String pushMsg;
    /**
     * relNewsUrl
     */

    private String relNewsUrl;
    /**
     * shorttitle
     */

    private String shorttitle;
    /**
     * siteId
     */

    private String siteId;
    /**
     * sourceName
     * 稿件来源
     */

    private String sourceName;
    /**
     * sourceType
     * 信息类型
     */

    private String sourceType;
    /**
     * sourceUrl
     */

    private String sourceUrl;
    /**
     * state
     */

    private int state;
    /**
     * tally
     */

    private String tally;
    /**
     * title
     */

    private String title;
    /**
     * topicBackground
     */

    private String topicBackground;
    /**
     * txt
     */

    private String txt;
    /**
     * url
     */

    private String url;
    /**
     * userId
     */

    private String userId;
    /**
     * userName
     */
    @JsonAdapter(StringOrFirstElementAdapter.class)
    private String userName;
    /**
     * remainTimes：剩余时间
     */
    private String remainTimes;
    /**
     * endtime: 活动结束时间
     */
    private String endtime;
    /**
     * containVideo
     */

    private int containVideo;
    /**
     * carousel：轮播
     */
    private int carousel;
    /**
     * commentCount
     */

    private int commentCount;
    /**
     * isCollect
     */

    private int isCollect;
    /**
     * isPraise
     */

    private int isPraise;
    /**
     * praiseCount
     */

    private int praiseCount;
    /**
     * sort
     */

    private int sort;
    /**
     * culturalactivitySubscribe
     */


    private int culturalactivitySubscribe;
    /**
     * picList : ["https://www.xxx.png"]
     */
    private List<String> picList;

    /**
     * 实际支付金额
     */
    private double payAmount;
    /**
     * 打赏状态
     */
    private int isReward;

    /* 音频时长 */
    private int duration;

    //活动开始时间
    private String activityStartDate;
    //活动结束时间
    private String activityEndDate;
    //活动地址
    private String activityAddress;
    /**
     * Stored and parceled as given; neither getPraiseCount nor addPraise consults it.
     */
    private int openPraise;

    /*是否付款*/
    private int isPaid;

    /**
     * Gson reads this field through IntegerListTypeAdapter instead of its default list mapping;
     * getReporterNames joins the names of its non-null entries.
     */
    @JsonAdapter(IntegerListTypeAdapter.class)
    private List<ReporterArrBean> reporterArr;

    /**
     * 轮播栏目绑定视频过滤设置
     */
    private String mCarouselVideoClip;

    /**
     * 播放音频
     */
    private String broadcastAudio;

    /**
     * 分享海报
     */
    private String sharePoster;

    /**
     * Carried as a plain int through the parcel with no logic attached.
     */
    private int eerdsBx;

    /*直播id*/
    private String liveId;

    /*声明*/
    private String statementText;

    /*是否采用才转发*/
    private Integer isForward;

    /**
     * Explicit no-argument constructor; because a Parcel constructor is declared, Java supplies no
     * default one, so any code that creates an empty instance depends on this declaration.
     */
    public NewsArticleBean() {
    }

    /**
     * Turns both null and the empty string into the empty string, so callers can use the result
     * without a null check.
     */
    public String getActivityAddress() {
        if (TextUtils.isEmpty(activityAddress)) {
            return "";
        }
        return activityAddress;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }

    public String getActivityStartDate() {
        return activityStartDate;
    }

    public String getAuthor() {
        return author;
    }

    public String getBroadcastAudio() {
        return broadcastAudio;
    }

    public int getCarousel() {
        return carousel;
    }

    /**
     * Reads the same field as getMCarouselChannel.
     */
    public int getCarouselChannel() {
        return mCarouselChannel;
    }

    public String getCarouselImg() {
        return mCarouselImg;
    }

    public String getCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getCarouselVideoClip() {
        return mCarouselVideoClip;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getContainVideo() {
        return containVideo;
    }

    public int getContentType() {
        return contentType;
    }

    /**
     * Same field as getMCoverImg; throughout this class the accessors with and without the M
     * prefix read and write the same fields.
     */
    public String getCoverImg() {
        return mCoverImg;
    }

    public String getCoverImg1() {
        return mCoverImg1;
    }

    public String getCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getCoverImg2() {
        return mCoverImg2;
    }

    public String getCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getCoverImg3() {
        return mCoverImg3;
    }

    public String getCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getCoverImg_s() {
        return mCoverImg_s;
    }

    public String getCreateType() {
        return createType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getCulturalactivitySubscribe() {
        return culturalactivitySubscribe;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getId() {
        return id;
    }

    public int getInitvisitCount() {
        return initvisitCount;
    }

    /**
     * Returns a value from UserLocalData, not from the isCollect field: it asks whether this
     * item's id is in the list under COLLECTED_NEWS_KEY. Because setIsCollect updates that same
     * store, every instance sharing this id sees the change.
     */
    public int getIsCollect() {
        return UserLocalData.getInstance().containsInList(UserLocalData.COLLECTED_NEWS_KEY, id);
    }

    public int getIsComment() {
        return isComment;
    }

    /**
     * Boxed value that may be null; unboxing a null into an int throws NullPointerException.
     */
    public Integer getIsForward() {
        return isForward;
    }

    public int getIsPaid() {
        return isPaid;
    }

    /**
     * Answers from the UserLocalData list under PRAISED_NEWS_KEY for this id, not from the
     * isPraise field; getPraiseCount builds on this result.
     */
    public int getIsPraise() {
        return UserLocalData.getInstance().containsInList(UserLocalData.PRAISED_NEWS_KEY, id);
    }

    public int getIsPush() {
        return isPush;
    }

    public int getIsReward() {
        return isReward;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getIscheck() {
        return ischeck;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Returns the live map, not a copy. After a parcel round trip, a value can be null where its
     * stored text was empty or could not be parsed as a JSON object.
     */
    public HashMap<String, JsonObject> getLables() {
        return lables;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public String getLeaders() {
        return leaders;
    }

    public int getLinkType() {
        return linkType;
    }

    /**
     * Same field as getMListpattern; the poster getters branch on it.
     */
    public int getListpattern() {
        return mListpattern;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLongCode() {
        return longCode;
    }

    /**
     * Always returns the raw title field, bypassing the short-title switch that getTitle applies.
     */
    public String getLongTitle() {
        return title;
    }

    public String getM3u8Url() {
        return m3u8Url;
    }

    public int getMCarouselChannel() {
        return mCarouselChannel;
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

    public String getMCoverImg1() {
        return mCoverImg1;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getMCoverImg2() {
        return mCoverImg2;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getMCoverImg3() {
        return mCoverImg3;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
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

    public String getMTxt() {
        return mTxt;
    }

    /**
     * Null becomes the empty string, which lets getPlayUrl fall back here without ever returning
     * null.
     */
    public String getMoVideoPath() {
        return moVideoPath == null ? "" : moVideoPath;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public List<String> getPicList() {
        return picList;
    }

    public int getPics() {
        return pics;
    }

    /*能先优先使用m3u8Url*/
    public String getPlayUrl() {
        // TextUtils.isEmpty treats null and the empty string alike, so either one falls through to
        // the on-demand path. Example: m3u8Url null and moVideoPath null gives the empty string,
        // not null.
        if (!TextUtils.isEmpty(getM3u8Url())) {
            return getM3u8Url();
        }
        return getMoVideoPath();
    }

    public String getPosterCoverImg() {
        // List patterns 1, 2, 7 and 10 pick mCoverImg; 3, 5 and 6 pick mCoverImg1. Any other
        // value, such as 0, 4 or 8, returns null, so callers must handle a null result.
        if (mListpattern == 1 || mListpattern == 2 || mListpattern == 7 || mListpattern == 10) {
            return mCoverImg;
        } else if (mListpattern == 3 || mListpattern == 5 || mListpattern == 6) {
            return mCoverImg1;
        }
        return null;
    }

    public String getPosterCoverImg_s() {
        // Uses exactly the same pattern groups as getPosterCoverImg, so the plain and _s poster
        // images always come from matching fields.
        if (mListpattern == 1 || mListpattern == 2 || mListpattern == 7 || mListpattern == 10) {
            return mCoverImg_s;
        } else if (mListpattern == 3 || mListpattern == 5 || mListpattern == 6) {
            return mCoverImg1_s;
        }
        return null;
    }

    public int getPraiseCount() {
        // When the local store marks this item as praised, the count is raised to at least 1;
        // otherwise the stored value is returned as is. Example: praised with 0 gives 1, praised
        // with 5 gives 5, and not praised with 0 gives 0.
        return getIsPraise() == 1 ? praiseCount > 0 ? praiseCount : 1 : praiseCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public String getRelNewsUrl() {
        return relNewsUrl;
    }

    public String getRemainTimes() {
        return remainTimes;
    }

    public List<ReporterArrBean> getReporterArr() {
        return reporterArr;
    }

    public List<AuthorInfo> getReporterEditorList() {
        return reporterEditorList;
    }

    public String getReporterNames() {
        // A null list and an empty list both return the empty string before any building starts.
        if (reporterArr == null) {
            return "";
        } else if (reporterArr.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Each non-null entry adds its name plus the separator 、. A null name is added as the text
        // null, because string concatenation converts it.
        for (ReporterArrBean reporterArrBean : reporterArr) {
            if (reporterArrBean == null) {
                continue;
            }
            sb.append(reporterArrBean.getReporterName() + "、");
        }
        String reporters = sb.toString();
        // A joined text of one character or fewer returns an empty string. This covers the case
        // where every entry was null and nothing was appended.
        if (reporters.length() <= 1) {
            return "";
        }
        // Drops the single trailing separator; sb.length() equals reporters.length() at this
        // point. Example: names A and B build A、B、, which is returned as A、B.
        return reporters.substring(0, sb.length() - 1);
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getSharePic() {
        return mSharePic;
    }

    public String getSharePic_s() {
        return mSharePic_s;
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public int getState() {
        return state;
    }

    public String getStatementText() {
        return statementText;
    }

    public String getTally() {
        // Like getActivityAddress, null and empty both become the empty string.
        if (TextUtils.isEmpty(tally)) {
            return "";
        }
        return tally;
    }

    public String getTitle() {
        // With the short-title switch on, shorttitle wins unless it is null, empty or only
        // whitespace. With the switch off, or in those cases, the full title is returned. Example:
        // switch on and a shorttitle of two spaces returns title.
        if (ConfigUtils.shouldUseShortTitle()) {
            if (TextUtils.isEmpty(shorttitle)) {
                return title;
            }
            if (TextUtils.isEmpty(shorttitle.trim())) {
                return title;
            }
            return shorttitle;
        }
        return title;
    }

    public String getTopicBackground() {
        return topicBackground;
    }

    public String getTopicLogo() {
        return mTopicLogo;
    }

    public String getTxt() {
        return txt;
    }

    public String getUrl() {
        // Decrypts the stored value on every call with AESUtils, keyed by the current app theme's
        // API sign. The field and the parcel keep the form that setUrl stored, so a rebuilt
        // instance decrypts again when read.
        return AESUtils.decrypt(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String realTitle() {
        // getTitle already falls back from shorttitle to title, so this branch is taken only when
        // the title it returned is null or empty. In that case shorttitle is returned exactly as
        // stored, which may itself be null, empty or whitespace.
        if (TextUtils.isEmpty(getTitle())) {
            return getShorttitle();
        }
        return getTitle();
    }

    public int addPraise(boolean add) {
        // Changes only the stored count and returns the new value, clamped at zero; the praised
        // flag in UserLocalData is handled separately by setIsPraise. Example: 0 with add false
        // stays 0, and 3 with add true becomes 4. At Integer.MAX_VALUE the increment wraps
        // negative, and the clamp then gives 0.
        return praiseCount = Math.max(add ? praiseCount + 1 : praiseCount - 1, 0);
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public void setActivityEndDate(String activityEndDate) {
        this.activityEndDate = activityEndDate;
    }

    public void setActivityStartDate(String activityStartDate) {
        this.activityStartDate = activityStartDate;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBroadcastAudio(String broadcastAudio) {
        this.broadcastAudio = broadcastAudio;
    }

    public void setCarousel(int carousel) {
        this.carousel = carousel;
    }

    public void setCarouselChannel(int carouselChannel) {
        mCarouselChannel = carouselChannel;
    }

    public void setCarouselImg(String carouselImg) {
        mCarouselImg = carouselImg;
    }

    public void setCarouselImg_s(String carouselImg_s) {
        mCarouselImg_s = carouselImg_s;
    }

    public void setCarouselVideoClip(String carouselVideoClip) {
        mCarouselVideoClip = carouselVideoClip;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContainVideo(int containVideo) {
        this.containVideo = containVideo;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverImg(String coverImg) {
        mCoverImg = coverImg;
    }

    public void setCoverImg1(String coverImg1) {
        mCoverImg1 = coverImg1;
    }

    public void setCoverImg1_s(String coverImg1_s) {
        mCoverImg1_s = coverImg1_s;
    }

    public void setCoverImg2(String coverImg2) {
        mCoverImg2 = coverImg2;
    }

    public void setCoverImg2_s(String coverImg2_s) {
        mCoverImg2_s = coverImg2_s;
    }

    public void setCoverImg3(String coverImg3) {
        mCoverImg3 = coverImg3;
    }

    public void setCoverImg3_s(String coverImg3_s) {
        mCoverImg3_s = coverImg3_s;
    }

    public void setCoverImg_s(String coverImg_s) {
        mCoverImg_s = coverImg_s;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCulturalactivitySubscribe(int culturalactivitySubscribe) {
        this.culturalactivitySubscribe = culturalactivitySubscribe;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitvisitCount(int initvisitCount) {
        this.initvisitCount = initvisitCount;
    }

    /**
     * Leaves the isCollect field untouched. A value of 1 adds this id to the COLLECTED_NEWS_KEY
     * list in UserLocalData, and any other value removes it, so id has to be set first for the
     * change to land under the right entry.
     */
    public void setIsCollect(int collect) {
        if (collect == 1) {
            UserLocalData.getInstance().addToList(UserLocalData.COLLECTED_NEWS_KEY, id);
        } else {
            UserLocalData.getInstance().removeFromList(UserLocalData.COLLECTED_NEWS_KEY, id);
        }
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsForward(Integer isForward) {
        this.isForward = isForward;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    /**
     * Same pattern as setIsCollect, but for the PRAISED_NEWS_KEY list; this changes what both
     * getIsPraise and getPraiseCount return.
     */
    public void setIsPraise(int praise) {
        if (praise == 1) {
            UserLocalData.getInstance().addToList(UserLocalData.PRAISED_NEWS_KEY, id);
        } else {
            UserLocalData.getInstance().removeFromList(UserLocalData.PRAISED_NEWS_KEY, id);
        }
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Stores the caller's map reference; later changes to that map show through getLables and
     * writeToParcel.
     */
    public void setLables(HashMap<String, JsonObject> lables) {
        this.lables = lables;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public void setLeaders(String leaders) {
        this.leaders = leaders;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setListpattern(int listpattern) {
        mListpattern = listpattern;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setM3u8Url(String m3u8Url) {
        this.m3u8Url = m3u8Url;
    }

    public void setMCarouselChannel(int MCarouselChannel) {
        this.mCarouselChannel = MCarouselChannel;
    }

    public void setMCarouselImg(String MCarouselImg) {
        this.mCarouselImg = MCarouselImg;
    }

    public void setMCarouselImg_s(String MCarouselImg_s) {
        this.mCarouselImg_s = MCarouselImg_s;
    }

    public void setMCoverImg(String MCoverImg) {
        this.mCoverImg = MCoverImg;
    }

    public void setMCoverImg1(String MCoverImg1) {
        this.mCoverImg1 = MCoverImg1;
    }

    public void setMCoverImg1_s(String MCoverImg1_s) {
        this.mCoverImg1_s = MCoverImg1_s;
    }

    public void setMCoverImg2(String MCoverImg2) {
        this.mCoverImg2 = MCoverImg2;
    }

    public void setMCoverImg2_s(String MCoverImg2_s) {
        this.mCoverImg2_s = MCoverImg2_s;
    }

    public void setMCoverImg3(String MCoverImg3) {
        this.mCoverImg3 = MCoverImg3;
    }

    public void setMCoverImg3_s(String MCoverImg3_s) {
        this.mCoverImg3_s = MCoverImg3_s;
    }

    public void setMCoverImg_s(String MCoverImg_s) {
        this.mCoverImg_s = MCoverImg_s;
    }

    public void setMListpattern(int MListpattern) {
        this.mListpattern = MListpattern;
    }

    public void setMSharePic(String MSharePic) {
        this.mSharePic = MSharePic;
    }

    public void setMSharePic_s(String MSharePic_s) {
        this.mSharePic_s = MSharePic_s;
    }

    public void setMTopicLogo(String MTopicLogo) {
        this.mTopicLogo = MTopicLogo;
    }

    public void setMTxt(String MTxt) {
        this.mTxt = MTxt;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setPics(int pics) {
        this.pics = pics;
    }

    /**
     * Stores the value without clamping; only addPraise limits the count to zero or more.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }

    public void setRelNewsUrl(String relNewsUrl) {
        this.relNewsUrl = relNewsUrl;
    }

    public void setRemainTimes(String remainTimes) {
        this.remainTimes = remainTimes;
    }

    public void setReporterArr(List<ReporterArrBean> reporterArr) {
        this.reporterArr = reporterArr;
    }

    public void setReporterEditorList(List<AuthorInfo> reporterEditorList) {
        this.reporterEditorList = reporterEditorList;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSharePic(String sharePic) {
        this.mSharePic = sharePic;
    }

    public void setSharePic_s(String sharePic_s) {
        this.mSharePic_s = sharePic_s;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatementText(String statementText) {
        this.statementText = statementText;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    /**
     * Stores the raw title; getTitle may still return shorttitle instead, depending on the config
     * switch.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicBackground(String topicBackground) {
        this.topicBackground = topicBackground;
    }

    public void setTopicLogo(String topicLogo) {
        this.mTopicLogo = topicLogo;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * Stored unchanged; getUrl passes this value through decrypt on every read.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents bitmask is 0.
        return 0;
    }

    @Override
    public void readFromParcel(Parcel dest) {
        // Restores into this existing instance. The superclass reads first because writeToParcel
        // lets it write first, and each read below mirrors the write order one for one.
        super.readFromParcel(dest);
        this.shareCount = dest.readInt();
        this.author = dest.readString();
        // createTypedArrayList returns null when a null list was written, so a null list survives
        // the round trip.
        this.reporterEditorList = dest.createTypedArrayList(AuthorInfo.CREATOR);
        this.channelId = dest.readString();
        this.channelName = dest.readString();
        this.contentType = dest.readInt();
        this.createType = dest.readString();
        this.createtime = dest.readString();
        this.description = dest.readString();
        this.id = dest.readString();
        this.initvisitCount = dest.readInt();
        this.isComment = dest.readInt();
        this.isPush = dest.readInt();
        this.isShield = dest.readInt();
        this.ischeck = dest.readInt();
        this.keyword = dest.readString();
        this.lastpublishTime = dest.readString();
        this.leaders = dest.readString();
        this.linkType = dest.readInt();
        this.longCode = dest.readString();
        this.mCarouselChannel = dest.readInt();
        this.mCarouselImg = dest.readString();
        this.mCarouselImg_s = dest.readString();
        this.mCoverImg = dest.readString();
        this.mCoverImg_s = dest.readString();
        this.mCoverImg1 = dest.readString();
        this.mCoverImg1_s = dest.readString();
        this.mCoverImg2 = dest.readString();
        this.mCoverImg2_s = dest.readString();
        this.mCoverImg3 = dest.readString();
        this.mCoverImg3_s = dest.readString();
        this.mListpattern = dest.readInt();
        this.mSharePic = dest.readString();
        this.mSharePic_s = dest.readString();
        this.mTopicLogo = dest.readString();
        this.mTxt = dest.readString();
        this.moVideoPath = dest.readString();
        this.m3u8Url = dest.readString();
        this.offlineTime = dest.readString();
        this.otherUrl = dest.readString();
        this.pics = dest.readInt();
        this.publishTime = dest.readString();
        this.pushMsg = dest.readString();
        this.relNewsUrl = dest.readString();
        this.shorttitle = dest.readString();
        this.siteId = dest.readString();
        this.sourceName = dest.readString();
        this.sourceType = dest.readString();
        this.sourceUrl = dest.readString();
        this.state = dest.readInt();
        this.tally = dest.readString();
        this.title = dest.readString();
        this.topicBackground = dest.readString();
        this.txt = dest.readString();
        this.url = dest.readString();
        this.userId = dest.readString();
        this.userName = dest.readString();
        this.remainTimes = dest.readString();
        this.endtime = dest.readString();
        this.containVideo = dest.readInt();
        this.carousel = dest.readInt();
        this.commentCount = dest.readInt();
        // These two fields are restored, but getIsCollect and getIsPraise answer from
        // UserLocalData, not from them.
        this.isCollect = dest.readInt();
        this.isPraise = dest.readInt();
        this.praiseCount = dest.readInt();
        this.sort = dest.readInt();
        this.culturalactivitySubscribe = dest.readInt();
        // createStringArrayList returns null for a list that was written as null, matching
        // writeStringList.
        this.picList = dest.createStringArrayList();
        this.payAmount = dest.readDouble();
        this.isReward = dest.readInt();
        this.duration = dest.readInt();
        this.activityStartDate = dest.readString();
        this.activityEndDate = dest.readString();
        this.activityAddress = dest.readString();
        this.openPraise = dest.readInt();
        this.isPaid = dest.readInt();
        this.reporterArr = dest.createTypedArrayList(ReporterArrBean.CREATOR);
        this.mCarouselVideoClip = dest.readString();
        this.broadcastAudio = dest.readString();
        this.sharePoster = dest.readString();
        this.eerdsBx = dest.readInt();
        this.liveId = dest.readString();
        this.statementText = dest.readString();
        // readValue brings back a boxed Integer, including null, which a plain readInt could not
        // represent.
        this.isForward = (Integer) dest.readValue(Integer.class.getClassLoader());
        // The label map comes last, after every fixed field, because writeToParcel calls
        // writeLablesToParcel last.
        readLablesFromParcel(dest);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first; readFromParcel and the Parcel constructor read its part
        // first through super.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.shareCount);
        dest.writeString(this.author);
        // writeTypedList writes a -1 count for a null list, which createTypedArrayList turns back
        // into null.
        dest.writeTypedList(this.reporterEditorList);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeInt(this.contentType);
        dest.writeString(this.createType);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeInt(this.initvisitCount);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isPush);
        dest.writeInt(this.isShield);
        dest.writeInt(this.ischeck);
        dest.writeString(this.keyword);
        dest.writeString(this.lastpublishTime);
        dest.writeString(this.leaders);
        dest.writeInt(this.linkType);
        dest.writeString(this.longCode);
        dest.writeInt(this.mCarouselChannel);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.mCoverImg3_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.mSharePic);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.mTopicLogo);
        dest.writeString(this.mTxt);
        dest.writeString(this.moVideoPath);
        dest.writeString(this.m3u8Url);
        dest.writeString(this.offlineTime);
        dest.writeString(this.otherUrl);
        dest.writeInt(this.pics);
        dest.writeString(this.publishTime);
        dest.writeString(this.pushMsg);
        dest.writeString(this.relNewsUrl);
        dest.writeString(this.shorttitle);
        dest.writeString(this.siteId);
        dest.writeString(this.sourceName);
        dest.writeString(this.sourceType);
        dest.writeString(this.sourceUrl);
        dest.writeInt(this.state);
        dest.writeString(this.tally);
        dest.writeString(this.title);
        dest.writeString(this.topicBackground);
        dest.writeString(this.txt);
        // Writes the stored value, not the decrypted result of getUrl.
        dest.writeString(this.url);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.remainTimes);
        dest.writeString(this.endtime);
        dest.writeInt(this.containVideo);
        dest.writeInt(this.carousel);
        dest.writeInt(this.commentCount);
        // Writes the two fields themselves, not what getIsCollect and getIsPraise would return
        // from the local store.
        dest.writeInt(this.isCollect);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.sort);
        dest.writeInt(this.culturalactivitySubscribe);
        dest.writeStringList(this.picList);
        dest.writeDouble(this.payAmount);
        dest.writeInt(this.isReward);
        dest.writeInt(this.duration);
        dest.writeString(this.activityStartDate);
        dest.writeString(this.activityEndDate);
        dest.writeString(this.activityAddress);
        dest.writeInt(this.openPraise);
        dest.writeInt(this.isPaid);
        dest.writeTypedList(this.reporterArr);
        dest.writeString(this.mCarouselVideoClip);
        dest.writeString(this.broadcastAudio);
        dest.writeString(this.sharePoster);
        dest.writeInt(this.eerdsBx);
        dest.writeString(this.liveId);
        dest.writeString(this.statementText);
        // writeValue tags the type before the value, so a null Integer is written and read back as
        // null.
        dest.writeValue(this.isForward);
        // Must stay the last write; readers call readLablesFromParcel only after every other
        // field.
        writeLablesToParcel(dest);
    }

    /** Reads the label map written by writeLablesToParcel; a negative size means null */
    private void readLablesFromParcel(Parcel in) {
        // A count of 0 gives an empty map rather than null, so a null map and an empty map remain
        // distinct after the round trip.
        int N = in.readInt();
        if (N < 0) {
            lables = null;
            return;
        }
        lables = new HashMap<>(N);
        for (int i=0; i<N; i++) {
            // Each key and its value text are read as a pair, in write order. A value text that is
            // null or empty leaves valueJson null.
            String key = in.readString();
            String value = in.readString();
            JsonObject valueJson = null;
            if (!TextUtils.isEmpty(value)) {
                try {
                    // parseString throws on malformed JSON, and getAsJsonObject throws when the
                    // text is valid JSON but not an object, such as an array or a number. Both are
                    // RuntimeExceptions, so the catch below handles both cases.
                    valueJson = JsonParser.parseString(value).getAsJsonObject();
                }
                catch (RuntimeException e){
                    // an unparsable value is stored as null
                }
            }
            // The key is stored even when its value ended up null, so the rebuilt map has the same
            // size as the written count.
            lables.put(key, valueJson);
        }
    }

    /** Reverse of readLablesFromParcel above; writes -1 for a null map */
    private void writeLablesToParcel(Parcel out) {
        if (lables == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(lables.size());
            // Entries are written in the HashMap's iteration order; the reader does not depend on
            // that order, because it puts each pair into a fresh map.
            for (Map.Entry<String, JsonObject> e: lables.entrySet()) {
                out.writeString(e.getKey());
                // Each JsonObject is written as its JSON text via toString. A null value is
                // written as a null string, which the reader turns back into a null entry.
                out.writeString(e.getValue() == null ? null: e.getValue().toString());
            }
        }
    }

    /**
     * Used by CREATOR. The body repeats readFromParcel step for step after super(in), so any
     * change to the field order must be made here, in readFromParcel and in writeToParcel alike.
     */
    public NewsArticleBean(Parcel in) {
        super(in);
        this.shareCount = in.readInt();
        this.author = in.readString();
        this.reporterEditorList = in.createTypedArrayList(AuthorInfo.CREATOR);
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.contentType = in.readInt();
        this.createType = in.readString();
        this.createtime = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.initvisitCount = in.readInt();
        this.isComment = in.readInt();
        this.isPush = in.readInt();
        this.isShield = in.readInt();
        this.ischeck = in.readInt();
        this.keyword = in.readString();
        this.lastpublishTime = in.readString();
        this.leaders = in.readString();
        this.linkType = in.readInt();
        this.longCode = in.readString();
        this.mCarouselChannel = in.readInt();
        this.mCarouselImg = in.readString();
        this.mCarouselImg_s = in.readString();
        this.mCoverImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        this.mListpattern = in.readInt();
        this.mSharePic = in.readString();
        this.mSharePic_s = in.readString();
        this.mTopicLogo = in.readString();
        this.mTxt = in.readString();
        this.moVideoPath = in.readString();
        this.m3u8Url = in.readString();
        this.offlineTime = in.readString();
        this.otherUrl = in.readString();
        this.pics = in.readInt();
        this.publishTime = in.readString();
        this.pushMsg = in.readString();
        this.relNewsUrl = in.readString();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.sourceName = in.readString();
        this.sourceType = in.readString();
        this.sourceUrl = in.readString();
        this.state = in.readInt();
        this.tally = in.readString();
        this.title = in.readString();
        this.topicBackground = in.readString();
        this.txt = in.readString();
        this.url = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.remainTimes = in.readString();
        this.endtime = in.readString();
        this.containVideo = in.readInt();
        this.carousel = in.readInt();
        this.commentCount = in.readInt();
        this.isCollect = in.readInt();
        this.isPraise = in.readInt();
        this.praiseCount = in.readInt();
        this.sort = in.readInt();
        this.culturalactivitySubscribe = in.readInt();
        this.picList = in.createStringArrayList();
        this.payAmount = in.readDouble();
        this.isReward = in.readInt();
        this.duration = in.readInt();
        this.activityStartDate = in.readString();
        this.activityEndDate = in.readString();
        this.activityAddress = in.readString();
        this.openPraise = in.readInt();
        this.isPaid = in.readInt();
        this.reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        this.mCarouselVideoClip = in.readString();
        this.broadcastAudio = in.readString();
        this.sharePoster = in.readString();
        this.eerdsBx = in.readInt();
        this.liveId = in.readString();
        this.statementText = in.readString();
        this.isForward = (Integer) in.readValue(Integer.class.getClassLoader());
        readLablesFromParcel(in);
    }

    /**
     * Static creator that Android's parcel machinery requires. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the given size with every slot null.
     */
    public static final Parcelable.Creator<NewsArticleBean> CREATOR = new Parcelable.Creator<NewsArticleBean>() {
        @Override
        public NewsArticleBean createFromParcel(Parcel source) {
            return new NewsArticleBean(source);
        }

        @Override
        public NewsArticleBean[] newArray(int size) {
            return new NewsArticleBean[size];
        }
    };
}
