/*
 * Carries one content item's detail data (titles, cover images, video addresses, counters, related
 * items and reporter lists), filled from JSON by Gson, with two fields routed through custom
 * adapters. Instances move between Android components as a Parcelable, so the Parcel constructor,
 * readFromParcel and writeToParcel must keep one shared field order after the BaseResponse part.
 * Most accessors return fields directly, but several derive their result. Title choice depends on
 * a global short-title switch, the play address prefers the m3u8 stream, the poster cover depends
 * on the list pattern, and the URL is decrypted on read. The praise and collect getters and
 * setters work on UserLocalData lists keyed by the item's id instead of on this object's fields,
 * and the praise count getter adjusts itself to that state.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.manager.UserLocalData;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.IntegerListTypeAdapter;
import com.dravator.basic.dao.utils.StringOrFirstElementAdapter;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.module_uar.util.AESUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseResponse, so the base class's parceled state comes first in every parcel of this
 * class, and the success flag comes from there.
 */
public class ArticleDetailResult extends BaseResponse {
    /**
     * Required by the Parcelable contract; the framework uses it to rebuild instances and arrays,
     * and it delegates to the Parcel constructor so unparceling follows the same field order as
     * readFromParcel.
     */
    public static final Parcelable.Creator<ArticleDetailResult> CREATOR = new Parcelable.Creator<ArticleDetailResult>() {
        @Override
        public ArticleDetailResult createFromParcel(Parcel in) {
            return new ArticleDetailResult(in);
        }

        @Override
        public ArticleDetailResult[] newArray(int size) {
            return new ArticleDetailResult[size];
        }
    };
    private int shareCount;
    private String author;
    private List<AuthorInfo> reporterEditorList;
    private String channelId;
    private String channelName;
    private int contentType;
    private String createType;
    private String createtime;
    private String description;
    /**
     * Key under which praise and collect state is stored in UserLocalData; the flag getters and
     * setters depend on it already being set.
     */
    private String id;
    private int initvisitCount;
    private int isComment;
    private int isPush;
    private int isShield;
    private int ischeck;
    private String keyword;
    private String lastpublishTime;
    private String leaders;
    private int linkType;
    private String longCode;
    private int mCarouselChannel;
    private String mCarouselImg;
    private String mCarouselImg_s;
    private String mCoverImg;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    private String mCoverImg_s;
    /**
     * Layout code; getPosterCoverImg and getPosterCoverImg_s map it to one of the cover image
     * fields.
     */
    private int mListpattern;
    private String mSharePic;
    private String mSharePic_s;
    private String mTopicLogo;
    private String mTxt;
    private String moVideoPath;
    /**
     * Preferred over moVideoPath by getPlayUrl whenever it is non-empty.
     */
    private String m3u8Url;
    private String offlineTime;
    private String otherUrl;
    private List<PictureBean> picList;
    private int pics;
    private String publishTime;
    private String pushMsg;
    private String relNewsUrl;
    private String shorttitle;
    private String siteId;
    private String sourceName;
    private String sourceUrl;
    private int state;
    private String tally;
    private String title;
    private String topicBackground;
    private String txt;
    /**
     * Holds the encrypted form; only getUrl decrypts it, and the raw value is what setUrl stores
     * and writeToParcel writes, so a parcel round trip does not decrypt it twice.
     */
    private String url;
    private String userId;
    /**
     * Gson reads this field through StringOrFirstElementAdapter rather than its default string
     * handling.
     */
    @JsonAdapter(StringOrFirstElementAdapter.class)
    private String userName;
    private int isCollect;
    private int commentCount;
    private int collectCount;
    private int isPraise;
    /**
     * Count as received; getPraiseCount can raise it to 1, and addPraise moves it by one.
     */
    private int praiseCount;
    private int visitCount;
    private int culturalactivitySubscribe;
    private int isReward;
    /**
     * Gson deserializes this list with IntegerListTypeAdapter instead of its default list
     * handling.
     */
    @JsonAdapter(IntegerListTypeAdapter.class)
    private List<ReporterArrBean> reporterArr;
    private List<NewsItemBean> relateNews;
    private List<NewsItemBean> relateTopic;
    private int duration;
    private int isPaid;
    private double payAmount;
    private int openPraise;

    private MediaPGCDetailData mediaInfoApiVo;

    private int footShow;//是否显示底部app下载

    private String sharePoster;//分享海报url

    private NewsLabelBean lables;

    private NewsLabelNewBean lablesNew;

    private String messenger;//用户昵称

    private String statementText;//页面显示文字
    /**
     * This field and the next are boxed so an absent value stays null, which is why the parcel
     * code uses writeValue and readValue for them instead of readInt.
     */
    private Integer isForward;//是否允许转发(0 不允许，1 允许，默认允许，2输入框可编辑显示不可点击)
    private Integer isShowReadCount;//是否显示阅读量，1:是0:否

    private int hasRelatedReport; //0:无含有关联专题的稿借'1:有含有关联专题的稿件

    /**
     * Used for plain construction and by Gson; every field keeps its Java default until filled.
     */
    public ArticleDetailResult() {
        super();
    }

    /**
     * Builds a bare result that only carries the success flag inherited from BaseResponse, with
     * every item field left at its default.
     */
    public ArticleDetailResult(boolean result) {
        this._success = result;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, after the base class reads its
     * own part. A field added here must go at the same position in this constructor, in
     * readFromParcel and in writeToParcel, or every later value shifts.
     */
    public ArticleDetailResult(Parcel in) {
        super(in);
        shareCount = in.readInt();
        author = in.readString();
        // createTypedArrayList returns null when a null list was written, so list fields can be
        // null after unparceling.
        reporterEditorList = in.createTypedArrayList(AuthorInfo.CREATOR);
        channelId = in.readString();
        channelName = in.readString();
        contentType = in.readInt();
        createType = in.readString();
        createtime = in.readString();
        description = in.readString();
        id = in.readString();
        initvisitCount = in.readInt();
        isComment = in.readInt();
        isPush = in.readInt();
        isShield = in.readInt();
        ischeck = in.readInt();
        keyword = in.readString();
        lastpublishTime = in.readString();
        leaders = in.readString();
        linkType = in.readInt();
        longCode = in.readString();
        mCarouselChannel = in.readInt();
        mCarouselImg = in.readString();
        mCarouselImg_s = in.readString();
        mCoverImg = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
        mCoverImg_s = in.readString();
        mListpattern = in.readInt();
        mSharePic = in.readString();
        mSharePic_s = in.readString();
        mTopicLogo = in.readString();
        mTxt = in.readString();
        moVideoPath = in.readString();
        m3u8Url = in.readString();
        offlineTime = in.readString();
        otherUrl = in.readString();
        picList = in.createTypedArrayList(PictureBean.CREATOR);
        pics = in.readInt();
        publishTime = in.readString();
        pushMsg = in.readString();
        relNewsUrl = in.readString();
        shorttitle = in.readString();
        siteId = in.readString();
        sourceName = in.readString();
        sourceUrl = in.readString();
        state = in.readInt();
        tally = in.readString();
        title = in.readString();
        topicBackground = in.readString();
        txt = in.readString();
        url = in.readString();
        userId = in.readString();
        userName = in.readString();
        isCollect = in.readInt();
        commentCount = in.readInt();
        collectCount = in.readInt();
        isPraise = in.readInt();
        praiseCount = in.readInt();
        visitCount = in.readInt();
        culturalactivitySubscribe = in.readInt();
        isReward = in.readInt();
        reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        relateNews = in.createTypedArrayList(NewsItemBean.CREATOR);
        relateTopic = in.createTypedArrayList(NewsItemBean.CREATOR);
        duration = in.readInt();
        isPaid = in.readInt();
        payAmount = in.readDouble();
        openPraise = in.readInt();
        // Nested parcelables are read with their own class loader; a null written by
        // writeParcelable comes back as null.
        mediaInfoApiVo = in.readParcelable(MediaPGCDetailData.class.getClassLoader());
        footShow = in.readInt();
        sharePoster = in.readString();
        lables = in.readParcelable(NewsLabelBean.class.getClassLoader());
        lablesNew = in.readParcelable(NewsLabelNewBean.class.getClassLoader());
        messenger = in.readString();
        statementText=in.readString();
        // readValue pairs with writeValue, which records null, so an absent isForward survives the
        // round trip.
        isForward=(Integer)in.readValue(Integer.class.getClassLoader());
        isShowReadCount=(Integer)in.readValue(Integer.class.getClassLoader());
        hasRelatedReport = in.readInt();
    }

    /**
     * Moves praiseCount by one in the chosen direction and returns the new value. No bound is
     * applied, so 0 with add false gives -1. The praised flag in UserLocalData is not touched
     * here; setIsPraise handles it separately.
     */
    public int addPraise(boolean add) {
        if (add) {
            praiseCount++;
        } else {
            praiseCount--;
        }
        praiseCount = praiseCount;
        return praiseCount;
    }

    public String getAuthor() {
        return author;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getContentType() {
        return contentType;
    }

    /**
     * Reads the same field as getMCoverImg.
     */
    public String getCoverImg() {
        return mCoverImg;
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

    public int getFootShow() {
        return footShow;
    }

    public int getHasRelatedReport() {
        return hasRelatedReport;
    }

    public String getId() {
        return id;
    }

    public int getInitvisitCount() {
        return initvisitCount;
    }

    /**
     * Reads from the UserLocalData collected list keyed by id rather than from this object. Every
     * instance with the same id reports the same state, and a setIsCollect call made on any of
     * them shows up here.
     */
    public int getIsCollect() {
        return UserLocalData.getInstance().containsInList(UserLocalData.COLLECTED_NEWS_KEY, id);
    }

    public int getIsComment() {
        return isComment;
    }

    public Integer getIsForward() {
        return isForward;
    }

    public int getIsPaid() {
        return isPaid;
    }

    /**
     * Same scheme as getIsCollect, but on the praised list; getPraiseCount relies on this result.
     */
    public int getIsPraise() {
        return UserLocalData.getInstance().containsInList(UserLocalData.PRAISED_NEWS_KEY, id);
    }

    public int getIsPush() {
        return isPush;
    }

    public int getIsReward() {
        return 0;
    }

    public int getIsShield() {
        return isShield;
    }

    public Integer getIsShowReadCount() {
        return isShowReadCount;
    }

    public int getIscheck() {
        return ischeck;
    }

    public String getKeyword() {
        return keyword;
    }

    public NewsLabelBean getLables() {
        return lables;
    }

    public NewsLabelNewBean getLablesNew() {
        return lablesNew;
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
     * Alias of getMListpattern; both read mListpattern.
     */
    public int getListpattern() {
        return mListpattern;
    }

    public String getLongCode() {
        return longCode;
    }

    /**
     * Prefers the full title and falls back to the short title only when title is null or empty,
     * the reverse of getShorttitle.
     */
    public String getLongTitle() {
        if (TextUtils.isEmpty(title)) {
            return shorttitle;
        }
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

    public MediaPGCDetailData getMediaInfoApiVo() {
        return mediaInfoApiVo;
    }

    public String getMessenger() {
        return messenger;
    }

    /**
     * Never returns null: a missing path becomes an empty string, which getPlayUrl passes through
     * unchanged.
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

    /**
     * Builds a fresh PageInfoBean on every call from the getters rather than the raw fields, so
     * the title follows the short-title setting and the URL is the decrypted one. baseUrl comes
     * from Constants, not from this object.
     */
    public PageInfoBean getPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.channelId = getChannelId();
        pageInfoBean.channelName = getChannelName();
        pageInfoBean.contentId = getId();
        pageInfoBean.title = getTitle();
        pageInfoBean.url = getUrl();
        pageInfoBean.publishTime = getPublishTime();
        pageInfoBean.contentType = getContentType();
        pageInfoBean.baseUrl = Constants.baseUrl;
        return pageInfoBean;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public List<PictureBean> getPicList() {
        return picList;
    }

    public int getPics() {
        return pics;
    }

    /**
     * Returns the m3u8 address when it is non-empty, otherwise the video path. Because
     * getMoVideoPath maps null to an empty string, the result is never null; for example, both
     * fields null gives an empty string.
     */
    public String getPlayUrl() {
        if (!TextUtils.isEmpty(getM3u8Url())) {
            return getM3u8Url();
        }
        return getMoVideoPath();
    }

    /**
     * Picks the cover image by layout code. Codes 1, 2, 7 and 10 use mCoverImg, codes 3, 5 and 6
     * use mCoverImg1, and any other code, such as 0 or 4, yields null, so the result can be null.
     */
    public String getPosterCoverImg() {
        if (mListpattern == 1 || mListpattern == 2) {
            return mCoverImg;
        } else if (mListpattern == 3 || mListpattern == 5 || mListpattern == 6) {
            return mCoverImg1;
        } else if (mListpattern == 7 || mListpattern == 10) {
            return mCoverImg;
        } else {
            return null;
        }
    }

    /**
     * Same mapping as getPosterCoverImg but over the _s fields, so for any layout code the two
     * results come from matching fields.
     */
    public String getPosterCoverImg_s() {
        if (mListpattern == 1 || mListpattern == 2) {
            return mCoverImg_s;
        } else if (mListpattern == 3 || mListpattern == 5 || mListpattern == 6) {
            return mCoverImg1_s;
        } else if (mListpattern == 7 || mListpattern == 10) {
            return mCoverImg_s;
        } else {
            return null;
        }
    }

    /**
     * When UserLocalData marks this id as praised but the stored count is zero or negative, the
     * count is raised to 1 and kept, so the shown number is never below the user's own praise. For
     * example, praiseCount 0 with a local praise returns 1 and leaves praiseCount at 1. Unpraised
     * items return the stored count unchanged.
     */
    public int getPraiseCount() {
        if (getIsPraise() == 1) {
            if (praiseCount > 0) {
                return praiseCount;
            }
            praiseCount = 1;
            return praiseCount;
        }
        return praiseCount;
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

    /**
     * Substitutes a new empty list for null without storing it, so items added to the returned
     * list are lost while the field stays null; getReporterArr stores its replacement instead.
     */
    public List<NewsItemBean> getRelateNews() {
        if (relateNews == null) {
            return new ArrayList<>();
        }
        return relateNews;
    }

    /**
     * Same null handling as getRelateNews: the empty list returned is not kept.
     */
    public List<NewsItemBean> getRelateTopic() {
        if (relateTopic == null) {
            return new ArrayList<>();
        }
        return relateTopic;
    }

    /**
     * Unlike the related-item getters, stores the empty list it creates, so later calls return
     * that same instance and additions to it are kept.
     */
    public List<ReporterArrBean> getReporterArr() {
        if (reporterArr == null) {
            reporterArr = new ArrayList<>();
        }
        return reporterArr;
    }

    public List<AuthorInfo> getReporterEditorList() {
        return reporterEditorList;
    }

    /**
     * Joins the names of non-null reporters, each followed by the separator, then drops the
     * trailing separator. For example, names A and B build "A、B、" and return "A、B". An empty list,
     * or a single reporter with an empty name, leaves at most the one separator, which the length
     * check turns into an empty string.
     */
    public String getReporterNames() {
        StringBuilder reporterNames = new StringBuilder();
        for (ReporterArrBean reporterArrBean : getReporterArr()) {
            if (reporterArrBean != null) {
                reporterNames.append(reporterArrBean.getReporterName() + "、");
            }
        }
        String reporterNamesStr = reporterNames.toString();
        int length = reporterNamesStr.length();
        if (length <= 1) {
            return "";
        }
        reporterNamesStr = reporterNamesStr.substring(0, reporterNames.length() - 1);
        return reporterNamesStr;
    }

    public int getShareCount() {
        return shareCount;
    }

    /**
     * Alias of getMSharePic; both read mSharePic.
     */
    public String getSharePic() {
        return mSharePic;
    }

    public String getSharePic_s() {
        return mSharePic_s;
    }

    public String getSharePoster() {
        return sharePoster;
    }

    /**
     * Prefers the short title and falls back to title when it is null or empty. A whitespace-only
     * short title is still returned here, unlike in getTitle.
     */
    public String getShorttitle() {
        if (TextUtils.isEmpty(shorttitle)) {
            return title;
        }
        return shorttitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSourceName() {
        return sourceName;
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
        return tally;
    }

    /**
     * With the global short-title switch in ConfigUtils on, returns the short title only if it has
     * non-whitespace content and otherwise the full title; with the switch off it returns title.
     * For example, switch on and shorttitle "  " gives title.
     */
    public String getTitle() {
        if (ConfigUtils.shouldUseShortTitle()) {
            if (!TextUtils.isEmpty(shorttitle) && !TextUtils.isEmpty(shorttitle.trim())) {
                return shorttitle;
            }
            return title;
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

    /**
     * Decrypts the stored value with AESUtils on every call, using the current app theme's API
     * sign as the key; the field itself is never overwritten with the decrypted text.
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

    public int getVisitCount() {
        return visitCount;
    }

    /**
     * Mirrors the Parcel constructor for refilling an existing instance, and must keep the same
     * read order as that constructor and as writeToParcel.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        shareCount = in.readInt();
        author = in.readString();
        reporterEditorList = in.createTypedArrayList(AuthorInfo.CREATOR);
        channelId = in.readString();
        channelName = in.readString();
        contentType = in.readInt();
        createType = in.readString();
        createtime = in.readString();
        description = in.readString();
        id = in.readString();
        initvisitCount = in.readInt();
        isComment = in.readInt();
        isPush = in.readInt();
        isShield = in.readInt();
        ischeck = in.readInt();
        keyword = in.readString();
        lastpublishTime = in.readString();
        leaders = in.readString();
        linkType = in.readInt();
        longCode = in.readString();
        mCarouselChannel = in.readInt();
        mCarouselImg = in.readString();
        mCarouselImg_s = in.readString();
        mCoverImg = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
        mCoverImg_s = in.readString();
        mListpattern = in.readInt();
        mSharePic = in.readString();
        mSharePic_s = in.readString();
        mTopicLogo = in.readString();
        mTxt = in.readString();
        moVideoPath = in.readString();
        m3u8Url = in.readString();
        offlineTime = in.readString();
        otherUrl = in.readString();
        picList = in.createTypedArrayList(PictureBean.CREATOR);
        pics = in.readInt();
        publishTime = in.readString();
        pushMsg = in.readString();
        relNewsUrl = in.readString();
        shorttitle = in.readString();
        siteId = in.readString();
        sourceName = in.readString();
        sourceUrl = in.readString();
        state = in.readInt();
        tally = in.readString();
        title = in.readString();
        topicBackground = in.readString();
        txt = in.readString();
        url = in.readString();
        userId = in.readString();
        userName = in.readString();
        isCollect = in.readInt();
        commentCount = in.readInt();
        collectCount = in.readInt();
        isPraise = in.readInt();
        praiseCount = in.readInt();
        visitCount = in.readInt();
        culturalactivitySubscribe = in.readInt();
        isReward = in.readInt();
        reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        relateNews = in.createTypedArrayList(NewsItemBean.CREATOR);
        relateTopic = in.createTypedArrayList(NewsItemBean.CREATOR);
        duration = in.readInt();
        isPaid = in.readInt();
        payAmount = in.readDouble();
        openPraise = in.readInt();
        mediaInfoApiVo = in.readParcelable(MediaPGCDetailData.class.getClassLoader());
        footShow = in.readInt();
        sharePoster = in.readString();
        lables = in.readParcelable(NewsLabelBean.class.getClassLoader());
        lablesNew = in.readParcelable(NewsLabelNewBean.class.getClassLoader());
        messenger = in.readString();
        statementText=in.readString();
        isForward=(Integer)in.readValue(Integer.class.getClassLoader());
        isShowReadCount=(Integer)in.readValue(Integer.class.getClassLoader());
        hasRelatedReport=in.readInt();
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * Alias of setMCoverImg; both write mCoverImg.
     */
    public void setCoverImg(String coverImg) {
        this.mCoverImg = coverImg;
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

    public void setFootShow(int footShow) {
        this.footShow = footShow;
    }

    public void setHasRelatedReport(int hasRelatedReport) {
        this.hasRelatedReport = hasRelatedReport;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitvisitCount(int initvisitCount) {
        this.initvisitCount = initvisitCount;
    }

    /**
     * Writes no field of this object. A value of exactly 1 adds this id to the collected list in
     * UserLocalData, and any other value, including 0 or 2, removes it, so id must already be set
     * for the change to reach the right item.
     */
    public void setIsCollect(int isCollect) {
        if (isCollect == 1) {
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
     * Same scheme as setIsCollect for the praised list. The stored praiseCount is left as it is;
     * the number is changed separately through addPraise or setPraiseCount.
     */
    public void setIsPraise(int isPraise) {
        if (isPraise == 1) {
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

    public void setIsShowReadCount(Integer isShowReadCount) {
        this.isShowReadCount = isShowReadCount;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLables(NewsLabelBean lables) {
        this.lables = lables;
    }

    public void setLablesNew(NewsLabelNewBean lablesNew) {
        this.lablesNew = lablesNew;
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

    /**
     * Alias of setMListpattern; both write mListpattern and so change the poster cover choice.
     */
    public void setListpattern(int listpattern) {
        this.mListpattern = listpattern;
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

    public void setMCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setMCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setMCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public void setMCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setMCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public void setMCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setMCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setMListpattern(int MListpattern) {
        this.mListpattern = MListpattern;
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

    public void setMTxt(String mTxt) {
        this.mTxt = mTxt;
    }

    public void setMediaInfoApiVo(MediaPGCDetailData mediaInfoApiVo) {
        this.mediaInfoApiVo = mediaInfoApiVo;
    }

    public void setMessenger(String messenger) {
        this.messenger = messenger;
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

    public void setPicList(List<PictureBean> picList) {
        this.picList = picList;
    }

    public void setPics(int pics) {
        this.pics = pics;
    }

    /**
     * Replaces the count outright; getPraiseCount may still raise a non-positive value to 1 while
     * the id is marked as praised.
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

    public void setRelateNews(List<NewsItemBean> relateNews) {
        this.relateNews = relateNews;
    }

    public void setRelateTopic(List<NewsItemBean> relateTopic) {
        this.relateTopic = relateTopic;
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

    /**
     * Alias of setMSharePic; both write mSharePic.
     */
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

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicBackground(String topicBackground) {
        this.topicBackground = topicBackground;
    }

    /**
     * Alias of setMTopicLogo; both write mTopicLogo.
     */
    public void setTopicLogo(String topicLogo) {
        this.mTopicLogo = topicLogo;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * Stores the value as given, and getUrl runs AESUtils decryption over whatever is stored here.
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

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    /**
     * Writes the base part first, then every field in the order both readers expect. Lists go
     * through writeTypedList, nested objects through writeParcelable, and the two boxed flags
     * through writeValue so their nulls survive.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(shareCount);
        dest.writeString(author);
        dest.writeTypedList(reporterEditorList);
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeInt(contentType);
        dest.writeString(createType);
        dest.writeString(createtime);
        dest.writeString(description);
        dest.writeString(id);
        dest.writeInt(initvisitCount);
        dest.writeInt(isComment);
        dest.writeInt(isPush);
        dest.writeInt(isShield);
        dest.writeInt(ischeck);
        dest.writeString(keyword);
        dest.writeString(lastpublishTime);
        dest.writeString(leaders);
        dest.writeInt(linkType);
        dest.writeString(longCode);
        dest.writeInt(mCarouselChannel);
        dest.writeString(mCarouselImg);
        dest.writeString(mCarouselImg_s);
        dest.writeString(mCoverImg);
        dest.writeString(mCoverImg1);
        dest.writeString(mCoverImg1_s);
        dest.writeString(mCoverImg2);
        dest.writeString(mCoverImg2_s);
        dest.writeString(mCoverImg3);
        dest.writeString(mCoverImg3_s);
        dest.writeString(mCoverImg_s);
        dest.writeInt(mListpattern);
        dest.writeString(mSharePic);
        dest.writeString(mSharePic_s);
        dest.writeString(mTopicLogo);
        dest.writeString(mTxt);
        dest.writeString(moVideoPath);
        dest.writeString(m3u8Url);
        dest.writeString(offlineTime);
        dest.writeString(otherUrl);
        dest.writeTypedList(picList);
        dest.writeInt(pics);
        dest.writeString(publishTime);
        dest.writeString(pushMsg);
        dest.writeString(relNewsUrl);
        dest.writeString(shorttitle);
        dest.writeString(siteId);
        dest.writeString(sourceName);
        dest.writeString(sourceUrl);
        dest.writeInt(state);
        dest.writeString(tally);
        dest.writeString(title);
        dest.writeString(topicBackground);
        dest.writeString(txt);
        dest.writeString(url);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeInt(isCollect);
        dest.writeInt(commentCount);
        dest.writeInt(collectCount);
        dest.writeInt(isPraise);
        dest.writeInt(praiseCount);
        dest.writeInt(visitCount);
        dest.writeInt(culturalactivitySubscribe);
        dest.writeInt(isReward);
        dest.writeTypedList(reporterArr);
        dest.writeTypedList(relateNews);
        dest.writeTypedList(relateTopic);
        dest.writeInt(duration);
        dest.writeInt(isPaid);
        dest.writeDouble(payAmount);
        dest.writeInt(openPraise);
        dest.writeParcelable(mediaInfoApiVo, flags);
        dest.writeInt(footShow);
        dest.writeString(sharePoster);
        dest.writeParcelable(lables, flags);
        dest.writeParcelable(lablesNew, flags);
        dest.writeString(messenger);
        dest.writeString(statementText);
        dest.writeValue(isForward);
        dest.writeValue(isShowReadCount);
        dest.writeInt(hasRelatedReport);
    }

    /**
     * Reports no special content flags, since none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
