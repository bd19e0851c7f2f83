/*
 * Holds one media or content item that Gson fills from JSON and that Android passes between
 * components as a Parcelable. Most accessors return fields directly, but several derive their
 * result. Play and video URLs fall back across fields, title and tag text depend on site
 * configuration, and the url field is decrypted on read. Praise and collect flags come from
 * per-user lists in UserLocalData keyed by id, and the subscribe flag comes from a database
 * lookup, so those getters read shared app state rather than this object. writeToParcel,
 * readFromParcel and the Parcel constructor use one field order after the BaseResponse part, so a
 * new field must go into all three at the same position.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.manager.UserLocalData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.RwdUserBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.IntegerListTypeAdapter;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.utils.StringOrFirstElementAdapter;
import com.dravator.module_uar.util.AESUtils;

import java.util.List;

/**
 * Nearly every field is serialized; the Parcelable methods further down must stay in step with
 * this field list.
 */
public class MediaBean extends BaseResponse {

    /**
     * Named values 2 to 5 for the state field. getState and setState pass the raw int through
     * without checking it against these constants.
     */
    public static final int STATE_UN_REVIEWED = 2;
    public static final int STATE_REVIEWED = 3;
    public static final int STATE_UNDER_LINE = 4;
    public static final int STATE_NOT_PASS = 5;

    /**
     * Cover image size as the server reports it; nothing in this class derives it from the image
     * itself.
     */
    private int coverImgHeight;
    private int coverImgWidth;
    private String author;
    private int contentType;
    private String createtime;
    private String description; //描述（自媒体描述）
    private String id;
    /**
     * isCollect and isPraise are parcelled and printed by toString, but getIsCollect and
     * getIsPraise ignore them and ask UserLocalData instead, and their setters leave them
     * unchanged.
     */
    private int isCollect;
    private int isComment;
    private int isPraise;
    private int isShield;
    /**
     * Parcelled, and written by setIsSubScribe, but getIsSubScribe ignores it and queries the
     * media follow table.
     */
    private int isSubScribe;
    private int ischeck;
    private String keyword;
    private String lastpublishTime;
    /**
     * When this equals 1, getMoVideoPath returns otherUrl instead of moVideoPath.
     */
    private int linkType;
    private int position;

    private String mCoverImg;
    private String mCoverImg_s;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;

    private int mListpattern;

    private String mSharePic;

    private String mSharePic_s;
    private String mTxt;
    private String mediaDescription;
    private String mediaHeadImg;
    private String mediaId;
    private String mediaName;
    private String moVideoPath;
    /**
     * Preferred by getPlayUrl over the path from getMoVideoPath whenever it is non-empty.
     */
    private String m3u8Url;

    private String offlineTime;

    private String otherUrl;

    //点赞数
    private int praiseCount;
    private String publishTime;
    private String  shorttitle;

    private String siteId;
    private String  sourceName;
    private String  sourceUrl;
    /**
     * Compared by callers with the STATE_ constants; no check here keeps it in that range.
     */
    private int state;
    private String title;
    /**
     * Stored exactly as received; getUrl decrypts it on every call, while toString and
     * writeToParcel use this raw form.
     */
    private String url;
    private String userId;
    /**
     * Gson deserializes userName through StringOrFirstElementAdapter instead of its default String
     * mapping.
     */
    @JsonAdapter(StringOrFirstElementAdapter.class)
    private String userName;

    private String mCarouselVideoClip;//轮播视频片段
    private String mCarouselImg_s; //焦点图（小图）
    private String mediaRank; // 等级头衔
    private String playUrlRtmp; // 拉流地址rtmp
    private String playUrlFlv; // 拉流地址flv
    private String playUrlHls; // 拉流地址hls
    /**
     * getChannelId and getChannelName fall back to mediaId and mediaName when these are empty;
     * getRealChannelId and getRealChannelName return them unchanged.
     */
    private String channelId; // 网红直播间id
    private String channelName;//  网红直播间名称
    private List<LiveRecordBean> records;
    private int shareCount; // 分享量
    private int isPaid; // 是否付费
    private int castState; // 直播状态
    private int culturalactivitySubscribe; // 是否订阅
    private int isReward;//是否打赏 1是 0否
    /**
     * Gson deserializes reporterArr through IntegerListTypeAdapter instead of its default list
     * mapping.
     */
    @JsonAdapter(IntegerListTypeAdapter.class)
    private List<ReporterArrBean> reporterArr;

    private int duration;//时常

    private String activityStartDate;//活动时间
    private String activityEndDate; //活动结束时间
    private String activityAddress;//活动地址
    private int containVideo; //线上活动是否有视频 0无视频    1有视频

    private List<NewsItemBean> relatedContentList;
    private List<NewsItemBean> relatedTopicList;

    private String tally;   //标签
    /**
     * Kept as a string; getPrice turns it into an int and writes "0" back into it when it is
     * empty.
     */
    private String price; // 定价，0、免费
    private int commentCount; // 评论数
    private int collectCount; // 收藏
    /**
     * Boxed, unlike the other flags, so an absent JSON value stays null; the Parcel code uses
     * writeValue and readValue to keep that null.
     */
    private Integer isForward; //是否允许转发
    private Integer isShowReadCount;
    private List<NewsItemBean> relateNews;//关联资讯
    private List<NewsItemBean> relateTopic;//关联话题
    private int isVipAuthentication; //是否vip认证 0：否 1：是
    private String auditMind; //审核意见

    private String  creatorType;
    private String  code;
    private String  idNumber;
    private String  logo;
    private String  name;
    private String  orgId;
    private String  realName;
    private String  phone;
    private String  rank;
    private String  personnalSign;
    private int  contentCount;
    /**
     * Kept as a string; getMediaType parses it and answers 0 when parsing fails.
     */
    private String  mediaType;     //媒体类型
    private int  rdSort;
    private int  sort;
    private int  subscribeCount;
    private long  visitCount;
    private String  sourceType;
    private String  visitUrl;
    private int isContentPayment;
    private List<MediaInfoGroupsBean> groups;
    private List<MediaServiceBean> serviceList;

    private String backgroundPic;
    /**
     * getRecordUrl prefers this value and otherwise falls back to the first entry of records.
     */
    private String recordUrl;
    private String startTime;
    private String notice;
    private int openPraise;
    /**
     * Written to the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isNewData;
    private int categoryStatus;//是否开启频道排序
    private List<MediaChannelBean> categoryList;
    private int  rewardCount;//打赏人数
    private List<RwdUserBean> rwdUserList;//打赏用户列表
    private String source; //来源

    /**
     * getTally adds the original tag only when this is 1 and the site flags are set.
     */
    private int  isOriginal; //是否原创 1是
    private int  eerdsBx;
    private String  groupCode;

    /**
     * Adjusts the raw praise counter by one and returns the new value. true adds one and false
     * subtracts one, with no lower bound: a count of 3 becomes 4 or 2, and a count of 0 followed
     * by false becomes -1. The stored counter changes, but getPraiseCount may still report 1 when
     * the user has praised this id.
     */
    public int  addPraise(boolean flag) {
        if (flag) {
            praiseCount ++;
        }else {
            praiseCount --;
        }
        praiseCount=praiseCount;
        return praiseCount;
    }

    /**
     * Turns a null address into an empty string, so callers can display it without a null check.
     */
    public String getActivityAddress() {
        return TextUtils.isEmpty(activityAddress) ? "" : activityAddress;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }

    public String getActivityStartDate() {
        return activityStartDate;
    }

    public String getAuditMind() {
        return auditMind;
    }

    public String getAuthor() {
        return author;
    }

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public String getCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getCarouselVideoClip() {
        return mCarouselVideoClip;
    }

    public int getCastState() {
        return castState;
    }

    public List<MediaChannelBean> getCategoryList() {
        return categoryList;
    }

    public int getCategoryStatus() {
        return categoryStatus;
    }

    /**
     * Falls back to mediaId when channelId is null or empty, so an entry without its own channel
     * still yields an id; getRealChannelId returns the field without the fallback.
     */
    public String getChannelId() {
        return TextUtils.isEmpty(channelId) ? mediaId : channelId;
    }

    /**
     * Same fallback as getChannelId, using mediaName when channelName is null or empty.
     */
    public String getChannelName() {
        return TextUtils.isEmpty(channelName) ? mediaName : channelName;
    }

    public String getCode() {
        return code;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getContainVideo() {
        return containVideo;
    }

    public int getContentCount() {
        return contentCount;
    }

    public int getContentType() {
        return contentType;
    }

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

    public int getCoverImgHeight() {
        return coverImgHeight;
    }

    public int getCoverImgWidth() {
        return coverImgWidth;
    }

    public String getCoverImg_s() {
        return mCoverImg_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCreatorType() {
        return creatorType;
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

    public String getGroupCode() {
        return groupCode;
    }

    public List<MediaInfoGroupsBean> getGroups() {
        return groups;
    }

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    /**
     * Reads the collected state from the user's local list under COLLECTED_SUB_NEWS_KEY, matched
     * by id, not from the isCollect field; the result is whatever containsInList reports.
     */
    public int getIsCollect() {
        return UserLocalData.getInstance().containsInList(UserLocalData.COLLECTED_SUB_NEWS_KEY, id);
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsContentPayment() {
        return isContentPayment;
    }

    public Integer getIsForward() {
        return isForward;
    }

    public int getIsOriginal() {
        return isOriginal;
    }

    public int getIsPaid() {
        return isPaid;
    }

    /**
     * Reads the praised state from the local list under PRAISED_SUB_NEWS_KEY, matched by id.
     * getPraiseCount depends on this value.
     */
    public int getIsPraise() {
        return UserLocalData.getInstance().containsInList(UserLocalData.PRAISED_SUB_NEWS_KEY, id);
    }

    public int getIsReward() {
        return isReward;
    }

    public int getIsShield() {
        return isShield;
    }

    public Integer getIsShowReadCount() {
        return isShowReadCount;
    }

    /**
     * Looks up a follow record by mediaId, or by id when mediaId is null, through the app database
     * singleton. Returns 1 when a record is found and 0 otherwise. The isSubScribe field is not
     * consulted, and the query runs on whichever thread calls this getter.
     */
    public int getIsSubScribe() {
        Object queryFollow =
                AppDataBase.getInstance(Utils.getAppContext()).mediaFollowDao().queryFollow(mediaId == null ? id : mediaId);
        if (queryFollow == null) {
            return 0;
        }
        return 1;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public int getIscheck() {
        return ischeck;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getListpattern() {
        return mListpattern;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Always returns the full title, without the short-title rule that getTitle applies.
     */
    public String getLongTitle() {
        return title;
    }

    public String getM3u8Url() {
        return m3u8Url;
    }

    public String getMediaDescription() {
        return mediaDescription;
    }

    public String getMediaHeadImg() {
        return mediaHeadImg;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaRank() {
        return mediaRank;
    }

    /**
     * Parses the string media type into an int. "3" gives 3, while null, an empty string or
     * non-digits make Integer.valueOf throw; the exception is caught, its stack trace is printed,
     * and 0 is returned.
     */
    public int getMediaType() {
        try {
            return Integer.valueOf(mediaType);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Chooses the video source by link type: for linkType 1 it returns otherUrl, otherwise
     * moVideoPath. A null in the chosen field becomes an empty string, so this method never
     * returns null.
     */
    public String getMoVideoPath() {
        if (linkType == 1) {
            return otherUrl == null ? "" : otherUrl;
        }
        return moVideoPath == null ? "" : moVideoPath;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public String getPersonnalSign() {
        return personnalSign;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns m3u8Url when it is non-empty; otherwise it uses getMoVideoPath, which also applies
     * the linkType rule. Because of that fallback the result is never null, though it can be
     * empty.
     */
    public String getPlayUrl() {
        return TextUtils.isEmpty(m3u8Url) ? getMoVideoPath() : m3u8Url;
    }

    public String getPlayUrlFlv() {
        return playUrlFlv;
    }

    public String getPlayUrlHls() {
        return playUrlHls;
    }

    public String getPlayUrlRtmp() {
        return playUrlRtmp;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Shows at least one praise when the current user has praised this item. With the id in the
     * praised list and a stored count of 0, this returns 1; with a count of 5 it returns 5.
     * Without a praise, the raw count is returned, even when it is zero or negative.
     */
    public int getPraiseCount() {
        if (getIsPraise() == 1) {
            if (praiseCount <= 0) {
                return 1;
            } else {
                return praiseCount;
            }
        } else {
            return praiseCount;
        }

    }

    /**
     * Parses price as an int. A null or empty price is first replaced by "0" in the field itself,
     * so later reads and parcels carry "0". "12" gives 12, but a decimal or other non-integer text
     * makes parseInt throw NumberFormatException, which is not caught here.
     */
    public int getPrice() {
        if(TextUtils.isEmpty(price)){
            price = "0";
        }
        return Integer.parseInt(price);
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRank() {
        return rank;
    }

    public int getRdSort() {
        return rdSort;
    }

    /**
     * Raw channel id without the mediaId fallback used by getChannelId.
     */
    public String getRealChannelId(){
        return channelId;
    }
    public String getRealChannelName(){
        return channelName;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Prefers the item's own recordUrl. When that is empty and records has at least one entry, it
     * returns the first entry's recordUrl. Otherwise it returns the field as it stands, which is
     * null or empty.
     */
    public String getRecordUrl() {
        if (!TextUtils.isEmpty(recordUrl)) {
            return recordUrl;
        }
        if (records != null && records.size() > 0) {
            return records.get(0).getRecordUrl();
        }
        return recordUrl;


    }

    public List<LiveRecordBean> getRecords() {
        return records;
    }

    public List<NewsItemBean> getRelateNews() {
        return relateNews;
    }

    public List<NewsItemBean> getRelateTopic() {
        return relateTopic;
    }

    public List<NewsItemBean> getRelatedContentList() {
        return relatedContentList;
    }

    public List<NewsItemBean> getRelatedTopicList() {
        return relatedTopicList;
    }

    public List<ReporterArrBean> getReporterArr() {
        return reporterArr;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public List<RwdUserBean> getRwdUserList() {
        return rwdUserList;
    }

    public List<MediaServiceBean> getServiceList() {
        return serviceList;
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

    public String getShorttitle() {
        return shorttitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSource() {
        return source;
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

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    /**
     * Clamps negative counts to 0: a stored -2 is reported as 0, while 15 is reported as 15.
     */
    public int getSubscribeCount() {
        return subscribeCount < 0 ? 0 : subscribeCount;
    }

    /**
     * Adds the tag "原创" only when the current site or sub-site enables original tags and
     * isOriginal is 1. A tally of "news" becomes "原创,news", an empty tally becomes "原创", and a
     * tally that already contains the tag is returned unchanged. In every other case the stored
     * tally comes back as is, including null.
     */
    public String getTally() {
        if (SiteUtil.isOriginalTagSite() || SiteUtil.isOriginalTagSubSite()) {
            if (getIsOriginal() == 1) {
                if (!TextUtils.isEmpty(tally)) {
                    if (tally.contains("原创")) {
                        return tally;
                    } else {
                        return "原创," + tally;
                    }
                } else {
                    return "原创";
                }
            }
        }
        return tally;
    }

    /**
     * When the configuration asks for short titles, returns shorttitle unless it is null, empty or
     * only whitespace, in which case the full title is used. A shorttitle of "  Brief " is
     * returned untrimmed, and "   " falls back to the title. Without that setting the full title
     * is always returned.
     */
    public String getTitle() {
        if (ConfigUtils.shouldUseShortTitle()) {
            if (TextUtils.isEmpty(shorttitle)) {
                return title;
            } else {
                if (TextUtils.isEmpty(shorttitle.trim())) {
                    return title;
                }
                return shorttitle;
            }
        } else {
            return title;
        }
    }

    public String getTxt() {
        return mTxt;
    }

    /**
     * Decrypts the stored url on every call with the API sign of the current app theme as the key.
     * Whatever was stored, whether from JSON or setUrl, passes through AESUtils.decrypt; the
     * result for a null or undecryptable value depends on that utility.
     */
    public String getUrl() {
        return AESUtils.decrypt(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());

    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getVisitCount() {
        return visitCount;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public boolean isNewData() {
        return isNewData;
    }

    /**
     * True when siteId differs from one fixed site id string. A null or empty siteId also counts
     * as different, so it yields true.
     */
    public boolean isShareMedia() {
        return !TextUtils.equals(siteId,"bcaa79a54ae443d1866513a3178e3f96");
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        coverImgHeight = in.readInt();
        coverImgWidth = in.readInt();
        author = in.readString();
        contentType = in.readInt();
        createtime = in.readString();
        description = in.readString();
        id = in.readString();
        isCollect = in.readInt();
        isComment = in.readInt();
        isPraise = in.readInt();
        isShield = in.readInt();
        isSubScribe = in.readInt();
        ischeck = in.readInt();
        keyword = in.readString();
        lastpublishTime = in.readString();
        linkType = in.readInt();
        mCoverImg = in.readString();
        mCoverImg_s = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
        mListpattern = in.readInt();
        mSharePic = in.readString();
        mSharePic_s = in.readString();
        mTxt = in.readString();
        mediaDescription = in.readString();
        mediaHeadImg = in.readString();
        mediaId = in.readString();
        mediaName = in.readString();
        moVideoPath = in.readString();
        m3u8Url = in.readString();
        offlineTime = in.readString();
        otherUrl = in.readString();
        praiseCount = in.readInt();
        publishTime = in.readString();
        shorttitle = in.readString();
        siteId = in.readString();
        sourceName = in.readString();
        sourceUrl = in.readString();
        state = in.readInt();
        title = in.readString();
        url = in.readString();
        userId = in.readString();
        userName = in.readString();
        position = in.readInt();
        mCarouselImg_s = in.readString();
        mediaRank = in.readString();
        playUrlRtmp = in.readString();
        playUrlFlv = in.readString();
        playUrlHls = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        // Lists are rebuilt with each element type's CREATOR; a list written as null comes back as
        // null.
        records = in.createTypedArrayList(LiveRecordBean.CREATOR);
        shareCount = in.readInt();
        isPaid = in.readInt();
        castState = in.readInt();
        culturalactivitySubscribe = in.readInt();
        isReward = in.readInt();
        reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        duration = in.readInt();
        activityStartDate = in.readString();
        activityEndDate = in.readString();
        activityAddress = in.readString();
        containVideo = in.readInt();
        relatedContentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        relatedTopicList = in.createTypedArrayList(NewsItemBean.CREATOR);
        tally = in.readString();
        price = in.readString();
        commentCount = in.readInt();
        collectCount = in.readInt();
        // readValue restores the boxed Integer, null included, as written by writeValue.
        isForward = (Integer) in.readValue(Integer.class.getClassLoader());
        isShowReadCount = (Integer) in.readValue(Integer.class.getClassLoader());
        relateNews = in.createTypedArrayList(NewsItemBean.CREATOR);
        relateTopic = in.createTypedArrayList(NewsItemBean.CREATOR);
        isVipAuthentication = in.readInt();
        auditMind = in.readString();
        creatorType = in.readString();
        code = in.readString();
        idNumber = in.readString();
        logo = in.readString();
        name = in.readString();
        orgId = in.readString();
        realName = in.readString();
        phone = in.readString();
        rank = in.readString();
        personnalSign = in.readString();
        contentCount = in.readInt();
        mediaType = in.readString();
        rdSort = in.readInt();
        sort = in.readInt();
        subscribeCount = in.readInt();
        visitCount = in.readLong();
        sourceType = in.readString();
        visitUrl = in.readString();
        isContentPayment = in.readInt();
        groups = in.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
        serviceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        backgroundPic = in.readString();
        recordUrl = in.readString();
        startTime = in.readString();
        notice = in.readString();
        openPraise = in.readInt();
        // Boolean restored from the single byte written for it: any non-zero byte means true.
        isNewData = in.readByte() != 0;
        categoryStatus = in.readInt();
        categoryList = in.createTypedArrayList(MediaChannelBean.CREATOR);
        rewardCount = in.readInt();
        rwdUserList = in.createTypedArrayList(RwdUserBean.CREATOR);
        mCarouselVideoClip = in.readString();
        source = in.readString();
        isOriginal = in.readInt();
        eerdsBx = in.readInt();
        groupCode = in.readString();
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

    public void setAuditMind(String auditMind) {
        this.auditMind = auditMind;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public void setCarouselImg_s(String carouselImg_s) {
        mCarouselImg_s = carouselImg_s;
    }

    public void setCarouselVideoClip(String carouselVideoClip) {
        mCarouselVideoClip = carouselVideoClip;
    }

    public void setCastState(int castState) {
        this.castState = castState;
    }

    public void setCategoryList(List<MediaChannelBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCategoryStatus(int categoryStatus) {
        this.categoryStatus = categoryStatus;
    }

    /**
     * Sets the raw channel id. Passing null or "" makes getChannelId fall back to mediaId again.
     */
    public void setChannelId(String id) {
        channelId = id;
    }

    public void setChannelName(String name) {
        channelName = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContainVideo(int containVideo) {
        this.containVideo = containVideo;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverImg(String coverImg) {
        this.mCoverImg = coverImg;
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

    public void setCoverImgHeight(int coverImgHeight) {
        this.coverImgHeight = coverImgHeight;
    }

    public void setCoverImgWidth(int coverImgWidth) {
        this.coverImgWidth = coverImgWidth;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.mCoverImg_s = coverImg_s;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }
    public void setCulturalactivitySubscribe(int culturalactivitySubscribe){
        this.culturalactivitySubscribe=culturalactivitySubscribe;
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

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroups(List<MediaInfoGroupsBean> groups) {
        this.groups = groups;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * Does not set the isCollect field. A value of 1 adds this id to the local collected list, and
     * any other value removes it. Because the list is keyed by id, id must already be set, and
     * every instance sharing that id reports the same state afterwards.
     */
    public void setIsCollect(int isCollect) {
        if (isCollect == 1) {
            UserLocalData.getInstance().addToList(UserLocalData.COLLECTED_SUB_NEWS_KEY, this.id);
        } else {
            UserLocalData.getInstance().removeFromList(UserLocalData.COLLECTED_SUB_NEWS_KEY, this.id);

        }
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsContentPayment(int isContentPayment) {
        this.isContentPayment = isContentPayment;
    }

    public void setIsForward(Integer isForward) {
        this.isForward = isForward;
    }

    public void setIsOriginal(int isOriginal) {
        this.isOriginal = isOriginal;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    /**
     * Works like setIsCollect but on the praised list. This changes what getIsPraise and therefore
     * getPraiseCount return for every instance with the same id.
     */
    public void setIsPraise(int isPraise) {
        if (isPraise == 1) {
            UserLocalData.getInstance().addToList(UserLocalData.PRAISED_SUB_NEWS_KEY, this.id);
        } else {
            UserLocalData.getInstance().removeFromList(UserLocalData.PRAISED_SUB_NEWS_KEY, this.id);

        }
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setIsShowReadCount(Integer isShowReadCount) {
        this.isShowReadCount = isShowReadCount;
    }

    /**
     * Stores the flag for parcelling and toString only; getIsSubScribe still answers from the
     * database lookup.
     */
    public void setIsSubScribe(int isSubScribe) {
        this.isSubScribe = isSubScribe;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    /**
     * Switching to or from 1 changes which URL field getMoVideoPath and getPlayUrl return.
     */
    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setListpattern(int listpattern) {
        mListpattern = listpattern;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setM3u8Url(String m3u8Url) {
        this.m3u8Url = m3u8Url;
    }

    public void setMediaDescription(String mediaDescription) {
        this.mediaDescription = mediaDescription;
    }

    public void setMediaHeadImg(String mediaHeadImg) {
        this.mediaHeadImg = mediaHeadImg;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaRank(String mediaRank) {
        this.mediaRank = mediaRank;
    }

    /**
     * Any string is accepted here; a non-numeric one later makes getMediaType return 0.
     */
    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewData(boolean newData) {
        isNewData = newData;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setPersonnalSign(String personnalSign) {
        this.personnalSign = personnalSign;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlayUrlFlv(String playUrlFlv) {
        this.playUrlFlv = playUrlFlv;
    }

    public void setPlayUrlHls(String playUrlHls) {
        this.playUrlHls = playUrlHls;
    }

    public void setPlayUrlRtmp(String playUrlRtmp) {
        this.playUrlRtmp = playUrlRtmp;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Sets the raw counter used by addPraise; getPraiseCount may still show 1 for a praised item
     * when this is 0 or below.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * An empty or null price is turned into "0" by the next getPrice call; a non-integer string
     * makes getPrice throw.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRdSort(int rdSort) {
        this.rdSort = rdSort;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setRecords(List<LiveRecordBean> records) {
        this.records = records;
    }

    public void setRelateNews(List<NewsItemBean> relateNews) {
        this.relateNews = relateNews;
    }

    public void setRelateTopic(List<NewsItemBean> relateTopic) {
        this.relateTopic = relateTopic;
    }

    public void setRelatedContentList(List<NewsItemBean> relatedContentList) {
        this.relatedContentList = relatedContentList;
    }

    public void setRelatedTopicList(List<NewsItemBean> relatedTopicList) {
        this.relatedTopicList = relatedTopicList;
    }

    public void setReporterArr(List<ReporterArrBean> reporterArr) {
        this.reporterArr = reporterArr;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRwdUserList(List<RwdUserBean> rwdUserList) {
        this.rwdUserList = rwdUserList;
    }

    public void setServiceList(List<MediaServiceBean> serviceList) {
        this.serviceList = serviceList;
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

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(String source) {
        this.source = source;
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

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Negative values are kept here and only clamped to 0 when read through getSubscribeCount.
     */
    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxt(String txt) {
        mTxt = txt;
    }

    /**
     * Stores the value as given, and getUrl will run it through decryption, so a plain URL set
     * here is not returned unchanged.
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

    public void setVisitCount(long visitCount) {
        this.visitCount = visitCount;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

    /**
     * Treats a null or empty siteId as belonging to the running app and returns true. Otherwise it
     * compares the item's site id with the site id of the current app theme, by exact string
     * equality.
     */
    public boolean fromSameSite() {
        if (!TextUtils.isEmpty(getSiteId())) {
            return TextUtils.equals(getSiteId(), AppThemeInstance.getInstance().getSiteId());
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(coverImgHeight);
        dest.writeInt(coverImgWidth);
        dest.writeString(author);
        dest.writeInt(contentType);
        dest.writeString(createtime);
        dest.writeString(description);
        dest.writeString(id);
        dest.writeInt(isCollect);
        dest.writeInt(isComment);
        dest.writeInt(isPraise);
        dest.writeInt(isShield);
        dest.writeInt(isSubScribe);
        dest.writeInt(ischeck);
        dest.writeString(keyword);
        dest.writeString(lastpublishTime);
        dest.writeInt(linkType);
        dest.writeString(mCoverImg);
        dest.writeString(mCoverImg_s);
        dest.writeString(mCoverImg1);
        dest.writeString(mCoverImg1_s);
        dest.writeString(mCoverImg2);
        dest.writeString(mCoverImg2_s);
        dest.writeString(mCoverImg3);
        dest.writeString(mCoverImg3_s);
        dest.writeInt(mListpattern);
        dest.writeString(mSharePic);
        dest.writeString(mSharePic_s);
        dest.writeString(mTxt);
        dest.writeString(mediaDescription);
        dest.writeString(mediaHeadImg);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(moVideoPath);
        dest.writeString(m3u8Url);
        dest.writeString(offlineTime);
        dest.writeString(otherUrl);
        dest.writeInt(praiseCount);
        dest.writeString(publishTime);
        dest.writeString(shorttitle);
        dest.writeString(siteId);
        dest.writeString(sourceName);
        dest.writeString(sourceUrl);
        dest.writeInt(state);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeInt(position);
        dest.writeString(mCarouselImg_s);
        dest.writeString(mediaRank);
        dest.writeString(playUrlRtmp);
        dest.writeString(playUrlFlv);
        dest.writeString(playUrlHls);
        dest.writeString(channelId);
        dest.writeString(channelName);
        // writeTypedList writes null lists with a marker, so createTypedArrayList restores them as
        // null instead of empty.
        dest.writeTypedList(records);
        dest.writeInt(shareCount);
        dest.writeInt(isPaid);
        dest.writeInt(castState);
        dest.writeInt(culturalactivitySubscribe);
        dest.writeInt(isReward);
        dest.writeTypedList(reporterArr);
        dest.writeInt(duration);
        dest.writeString(activityStartDate);
        dest.writeString(activityEndDate);
        dest.writeString(activityAddress);
        dest.writeInt(containVideo);
        dest.writeTypedList(relatedContentList);
        dest.writeTypedList(relatedTopicList);
        dest.writeString(tally);
        dest.writeString(price);
        dest.writeInt(commentCount);
        dest.writeInt(collectCount);
        // writeValue is used for the boxed flags so a null is written as null rather than failing
        // as readInt or writeInt would.
        dest.writeValue(isForward);
        dest.writeValue(isShowReadCount);
        dest.writeTypedList(relateNews);
        dest.writeTypedList(relateTopic);
        dest.writeInt(isVipAuthentication);
        dest.writeString(auditMind);
        dest.writeString(creatorType);
        dest.writeString(code);
        dest.writeString(idNumber);
        dest.writeString(logo);
        dest.writeString(name);
        dest.writeString(orgId);
        dest.writeString(realName);
        dest.writeString(phone);
        dest.writeString(rank);
        dest.writeString(personnalSign);
        dest.writeInt(contentCount);
        dest.writeString(mediaType);
        dest.writeInt(rdSort);
        dest.writeInt(sort);
        dest.writeInt(subscribeCount);
        dest.writeLong(visitCount);
        dest.writeString(sourceType);
        dest.writeString(visitUrl);
        dest.writeInt(isContentPayment);
        dest.writeTypedList(groups);
        dest.writeTypedList(serviceList);
        dest.writeString(backgroundPic);
        dest.writeString(recordUrl);
        dest.writeString(startTime);
        dest.writeString(notice);
        dest.writeInt(openPraise);
        // The boolean goes out as one byte, matching readByte on the reading side.
        dest.writeByte(isNewData ? (byte) 1 : (byte) 0);
        dest.writeInt(categoryStatus);
        dest.writeTypedList(categoryList);
        dest.writeInt(rewardCount);
        dest.writeTypedList(rwdUserList);
        dest.writeString(mCarouselVideoClip);
        dest.writeString(source);
        dest.writeInt(isOriginal);
        dest.writeInt(eerdsBx);
        dest.writeString(groupCode);
    }

    @Override
    public String toString() {
        return "MediaBean{" +
                "author='" + author + '\''  +
                ", contentType=" + contentType +
                ", createtime='" + createtime + '\'' +
                ", description='" + description + '\'' +
                ", id='" + id + '\'' +
                ", isCollect=" + isCollect +
                ", isComment=" + isComment +
                ", isPraise=" + isPraise  +
                ", isShield=" + isShield +
                ", isSubScribe=" + isSubScribe +
                ", ischeck=" + ischeck +
                ", keyword='" + keyword + '\'' +
                ", lastpublishTime='" + lastpublishTime + '\'' +
                ", linkType=" + linkType +
                ", mCoverImg='" + mCoverImg + '\'' +
                ", mCoverImg_s='" + mCoverImg_s + '\'' +
                ", mCoverImg1='" + mCoverImg1 + '\'' +
                ", mCoverImg1_s='" + mCoverImg1_s + '\'' +
                ", mCoverImg2='" + mCoverImg2 + '\'' +
                ", mCoverImg2_s='" + mCoverImg2_s + '\'' +
                ", mCoverImg3='" + mCoverImg3 + '\'' +
                ", mCoverImg3_s='" + mCoverImg3_s + '\'' +
                ", mListpattern=" + mListpattern  +
                ", mSharePic='" + mSharePic + '\'' +
                ", mSharePic_s='" + mSharePic_s + '\'' +
                ", mTxt='" + mTxt + '\'' +
                ", mediaDescription='" + mediaDescription + '\'' +
                ", mediaHeadImg='" + mediaHeadImg + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", mediaName='" + mediaName + '\'' +
                ", moVideoPath='" + moVideoPath + '\'' +
                ", offlineTime='" + offlineTime + '\'' +
                ", otherUrl='" + otherUrl + '\'' +
                ", praiseCount=" + praiseCount +
                ", publishTime='" + publishTime + '\'' +
                ", shorttitle='" + shorttitle + '\'' +
                ", siteId='" + siteId + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", sourceUrl='" + sourceUrl + '\'' +
                ", state=" + state +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", position=" + position +
                ", mCarouselImg_s='" + mCarouselImg_s + '\'' +
                ", mediaRank='" + mediaRank + '\'' +
                ", playUrlRtmp='" + playUrlRtmp + '\'' +
                ", playUrlFlv='" + playUrlFlv + '\'' +
                ", playUrlHls='" + playUrlHls + '\'' +
                ", channelId='" + channelId + '\'' +
                ", records=" + records +
                ", shareCount=" + shareCount +
                ", isPaid=" + isPaid +
                ", castState=" + castState +
                ", culturalactivitySubscribe=" + culturalactivitySubscribe +
                ", isReward=" + isReward +
                ", reporterArr=" + reporterArr +
                ", duration=" + duration +
                ", activityStartDate='" + activityStartDate + '\'' +
                ", activityEndDate='" + activityEndDate + '\'' +
                ", activityAddress='" + activityAddress + '\'' +
                ", containVideo=" + containVideo +
                ", relatedContentList=" + relatedContentList +
                ", relatedTopicList=" + relatedTopicList +
                ", tally='" + tally + '\'' +
                ", price='" + price + '\'' +
                ", commentCount=" + commentCount +
                ", collectCount=" + collectCount +
                ", relateNews=" + relateNews +
                ", relateTopic=" + relateTopic +
                ", isVipAuthentication=" + isVipAuthentication +
                ", auditMind='" + auditMind + '\'' +
                ", creatorType='" + creatorType + '\'' +
                ", code='" + code + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", logo='" + logo + '\'' +
                ", name='" + name + '\'' +
                ", orgId='" + orgId + '\'' +
                ", realName='" + realName + '\'' +
                ", phone='" + phone + '\'' +
                ", rank='" + rank + '\'' +
                ", personnalSign='" + personnalSign + '\'' +
                ", contentCount=" + contentCount +
                ", mediaType='" + mediaType + '\'' +
                ", rdSort=" + rdSort +
                ", sort=" + sort +
                ", subscribeCount=" + subscribeCount +
                ", visitCount=" + visitCount +
                ", sourceType='" + sourceType + '\'' +
                ", visitUrl='" + visitUrl + '\'' +
                ", isContentPayment=" + isContentPayment +
                ", groups=" + groups +
                ", serviceList=" + serviceList +
                ", mCarouselVideoClip=" + mCarouselVideoClip +
                '}';
    }

    /**
     * Leaves every field at its Java default; Gson or callers fill it afterwards.
     */
    public MediaBean() {
    }

    /**
     * Builds an instance from a parcel. super(in) must run first so the base class consumes its
     * own part before these fields. The reads that follow mirror writeToParcel one for one.
     */
    public MediaBean(Parcel in) {
        super(in);
        coverImgHeight = in.readInt();
        coverImgWidth = in.readInt();
        author = in.readString();
        contentType = in.readInt();
        createtime = in.readString();
        description = in.readString();
        id = in.readString();
        isCollect = in.readInt();
        isComment = in.readInt();
        isPraise = in.readInt();
        isShield = in.readInt();
        isSubScribe = in.readInt();
        ischeck = in.readInt();
        keyword = in.readString();
        lastpublishTime = in.readString();
        linkType = in.readInt();
        mCoverImg = in.readString();
        mCoverImg_s = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
        mListpattern = in.readInt();
        mSharePic = in.readString();
        mSharePic_s = in.readString();
        mTxt = in.readString();
        mediaDescription = in.readString();
        mediaHeadImg = in.readString();
        mediaId = in.readString();
        mediaName = in.readString();
        moVideoPath = in.readString();
        m3u8Url = in.readString();
        offlineTime = in.readString();
        otherUrl = in.readString();
        praiseCount = in.readInt();
        publishTime = in.readString();
        shorttitle = in.readString();
        siteId = in.readString();
        sourceName = in.readString();
        sourceUrl = in.readString();
        state = in.readInt();
        title = in.readString();
        url = in.readString();
        userId = in.readString();
        userName = in.readString();
        position = in.readInt();
        mCarouselImg_s = in.readString();
        mediaRank = in.readString();
        playUrlRtmp = in.readString();
        playUrlFlv = in.readString();
        playUrlHls = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        records = in.createTypedArrayList(LiveRecordBean.CREATOR);
        shareCount = in.readInt();
        isPaid = in.readInt();
        castState = in.readInt();
        culturalactivitySubscribe = in.readInt();
        isReward = in.readInt();
        reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        duration = in.readInt();
        activityStartDate = in.readString();
        activityEndDate = in.readString();
        activityAddress = in.readString();
        containVideo = in.readInt();
        relatedContentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        relatedTopicList = in.createTypedArrayList(NewsItemBean.CREATOR);
        tally = in.readString();
        price = in.readString();
        commentCount = in.readInt();
        collectCount = in.readInt();
        isForward = (Integer) in.readValue(Integer.class.getClassLoader());
        isShowReadCount = (Integer) in.readValue(Integer.class.getClassLoader());
        relateNews = in.createTypedArrayList(NewsItemBean.CREATOR);
        relateTopic = in.createTypedArrayList(NewsItemBean.CREATOR);
        isVipAuthentication = in.readInt();
        auditMind = in.readString();
        creatorType = in.readString();
        code = in.readString();
        idNumber = in.readString();
        logo = in.readString();
        name = in.readString();
        orgId = in.readString();
        realName = in.readString();
        phone = in.readString();
        rank = in.readString();
        personnalSign = in.readString();
        contentCount = in.readInt();
        mediaType = in.readString();
        rdSort = in.readInt();
        sort = in.readInt();
        subscribeCount = in.readInt();
        visitCount = in.readLong();
        sourceType = in.readString();
        visitUrl = in.readString();
        isContentPayment = in.readInt();
        groups = in.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
        serviceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        backgroundPic = in.readString();
        recordUrl = in.readString();
        startTime = in.readString();
        notice = in.readString();
        openPraise = in.readInt();
        isNewData = in.readByte() != 0;
        categoryStatus = in.readInt();
        categoryList = in.createTypedArrayList(MediaChannelBean.CREATOR);
        rewardCount = in.readInt();
        rwdUserList = in.createTypedArrayList(RwdUserBean.CREATOR);
        mCarouselVideoClip = in.readString();
        source = in.readString();
        isOriginal = in.readInt();
        eerdsBx = in.readInt();
        groupCode = in.readString();
    }

    /**
     * Parcel entry point for Android: createFromParcel delegates to the Parcel constructor, and
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<MediaBean> CREATOR = new Parcelable.Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel in) {
            return new MediaBean(in);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };

}
