/*
 * Holds one feed entry whose numeric contentType decides which of many nested payload beans
 * (article, topic, live, media, radio/TV, service, post, advert and others) carries the real data.
 * Most getters and setters branch on that code to read or write the matching bean, and fall back
 * to "", null, 0 or 4 when the type matches nothing or the bean is absent. The object also serves
 * as carousel data and as a list entity, and it travels through Parcelable, where writeToParcel,
 * readFromParcel and the Parcel constructor must keep one shared field order. Some values are
 * derived lazily and stored back: getMediaBean builds a MediaBean when mediaContent is "1",
 * getCarouselImg keeps its pick, and getUrl copies the nested URL into its own field before
 * decrypting it. Identity rests on id alone.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.common.http.dac.JsonFailSafeTypeAdapterFactory;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.city.PostFileBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.NewsUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.module_uar.util.AESUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements Parcelable through writeToParcel and CREATOR, supplies the carousel getters by
 * delegating to the general id, title, time and image getters, and acts as a MultiItemEntity whose
 * item type is always 0.
 */
public class NewsItemBean implements Parcelable, CarouselData, MultiItemEntity {
    /**
     * Named values for signType; nothing in this class compares signType with them.
     */
    public static final int SIGN_TYPE_STICKY = 1;//是否置顶
    public static final int SIGN_TYPE_OPEN_COMMENT = 2;//文章是否开启评论
    private String id;
    /**
     * Almost every getter and setter branches on this code. Codes below 6, including the default
     * 0, count as article; 6 is topic, 7 live, 8 to 10 activity, and 11/13/14/15/17/18/46
     * subscribe. 21 is service, 22/23 live radio/TV, 26/27 on-demand radio/TV and 24/25 radio/TV
     * program. 42 is subscribe Q&A, 51/52 post, 53 new live, 55 mini program, 40000 to 40002
     * advert, and 30000 and 1005 push link. 20, 30, 41 and 999 are tested as bare numbers.
     */
    private int contentType;
    private String contentId;
    private String carouselImgUrl;
    private String carouselColor;
    private String carouselPicRatio;
    /**
     * getCommentCount refreshes this from the media or article bean for subscribe or article items
     * and stores the result back; other types return it as set.
     */
    private int commentCount;
    /**
     * When positive, getMediaDetailPraiseCount returns this in preference to the nested beans'
     * counts.
     */
    private int praiseCount;
    private int shareCount;
    private int position;
    private int liveCount;
    private int signType;
    private int isTop;
    private int isFreeze;
    private long readTime;
    private boolean notShowCarouseTitle;
    /**
     * Boxed so a missing value stays null. getSort reports null as 0, and the Parcel round trip
     * keeps null through writeValue and readValue.
     */
    public Integer sort;
    /**
     * 新闻详情静态文件的全路径
     */
    private String detailJsonPath;
    /**
     * The dispatching getters read whichever of these beans matches contentType. getAuthor,
     * isPraise, getSummary, location and activityDate instead take the first bean that is present.
     */
    private NewsArticleBean articleBean;
    private NewsTopicBean topicBean;
    private NewsLiveBean liveBean;
    private LiveNewBean newLiveBean;
    private MediaBean mediaBean;
    private StyleCardBean styleCardBean;
    private UarDataBean uarDataBean;
    private ServiceBean serviceBean;
    private MiniProgramBean miniProgramBean;
    private SubscribeBean subscribeBean;
    private SubscribeQABean subscribeQABean;
    private PageInfoBean pageInfoBean;
    private NewsRecommBean newsRecommBean;
    private CityPostBean cityPostBean;
    private AdvertBean advertBean;
    private RadioTelevisionBean radioTelevisionBean;
    private TelevisionRadioProgramBean tvRadioProgramBean;
    /**
     * Source text that getParams cuts into fixed-size chunks; it must be non-null before that
     * call.
     */
    private String txt;
    /**
     * Like praiseCount, a positive value wins over the nested beans in getMediaNewsVisitCount.
     */
    private int visitCount;
    /**
     * Fallback site id used by getDetailSiteId; fromSamePublishSite compares it directly.
     */
    private String siteId;//站点id
    private OtherSiteResult result;//站外新闻
    private String topicChildID;
    private boolean isSelect;
    /**
     * 轮播图
     */
    private String carouselImg;
    /**
     * 领导卡片
     */
    private List<LeaderBean> leaderCardBeans;
    private int paramIdx;
    /**
     * 栏目封面图
     */
    @JsonAdapter(JsonFailSafeTypeAdapterFactory.class)
    private Map<String, String> channelCoverImgs;
    /**
     * When this equals "1", isSubscribe returns true whatever contentType is. getMediaBean also
     * builds a MediaBean from mediaId, mediaName and mediaLogo if none is set.
     */
    private String mediaContent;
    private String mediaId;
    private String mediaName;
    private String mediaLogo;
    private boolean isRecommend;
    private boolean fixed;
    /**
     * Own fallback channel id. getChannelId replaces it with the matching nested bean's id when
     * that bean exists, and setChannelId always writes it.
     */
    private String channelId;
    private int topLeftColor;
    private int topRightColor;
    private boolean isCombinationNews;
    /**
     * getUrl overwrites this with the nested bean's URL before decrypting it. setUrl writes it
     * directly only for contentType 41.
     */
    private String url;
    private boolean isDep;
    private List<NewsBankWealthBean> newsBankWealthBeans;
    private String gzBankUrl;

    /**
     * Leaves contentType at 0, which isArticle treats as an article, and creates no nested beans.
     * Every bean-backed getter returns its fallback until fields are set.
     */
    public NewsItemBean() {

    }

    /**
     * Builds a start-to-end range from the article bean when it has a non-empty start date,
     * otherwise from the media bean. The two DateUtils.formatDotDate results are joined with the
     * character 至. Only the start date is tested, so the end part is formatted whatever it holds.
     * The media branch goes through getMediaBean, so a mediaContent of "1" can create the media
     * bean here.
     */
    public String activityDate() {
        if (getArticleBean() != null && !TextUtils.isEmpty(getArticleBean().getActivityStartDate())) {
            return DateUtils.formatDotDate(getArticleBean().getActivityStartDate())
                    + "至" + DateUtils.formatDotDate(getArticleBean().getActivityEndDate());
        } else if (getMediaBean() != null && !TextUtils.isEmpty(getMediaBean().getActivityStartDate())) {
            return DateUtils.formatDotDate(getMediaBean().getActivityStartDate())
                    + "至" + DateUtils.formatDotDate(getMediaBean().getActivityEndDate());
        } else {
            return "";
        }
    }

    /**
     * Returns a constant false; the nested beans' like flags are read by isPraise instead.
     */
    public boolean mediaNewsIsPraise() {
        return false;
    }

    /**
     * Equality and hashCode both rest on id only, so two entries with the same id but different
     * content types or payloads are equal. TextUtils.equals also makes two null ids equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        NewsItemBean that = (NewsItemBean) obj;
        return TextUtils.equals(id, that.id);
    }

    /**
     * Compares getDetailSiteId, which is the nested article or media bean's site id or else
     * siteId, with the app's current site id. A null or empty source id counts as the same site,
     * so the method returns true.
     */
    public boolean fromSameOriginalSite() {//是否为本站原创
        if (!TextUtils.isEmpty(getDetailSiteId())) {
            return TextUtils.equals(getDetailSiteId(), AppThemeInstance.getInstance().getSiteId());
        }
        return true;
    }

    /**
     * Same test as fromSameOriginalSite, but on this entry's own siteId field; the nested beans
     * are ignored.
     */
    public boolean fromSamePublishSite() {//是否为本站来源
        if (!TextUtils.isEmpty(siteId)) {
            return TextUtils.equals(siteId, AppThemeInstance.getInstance().getSiteId());
        }
        return true;
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }


    public NewsArticleBean getArticleBean() {
        return articleBean;
    }

    /**
     * Chooses by which bean is present, not by contentType: the article author first, then the
     * media author, then the live bean's reporter name. Returns null when none of these beans
     * exists.
     */
    public String getAuthor() {
        if (getArticleBean() != null) {
            return getArticleBean().getAuthor();
        } else if (getMediaBean() != null) {
            return getMediaBean().getAuthor();
        } else if (getLiveBean() != null) {
            return getLiveBean().getReporterName();
        }
        return null;
    }


    public String getCarouselColor() {
        return carouselColor;
    }

    /**
     * Picks the large carousel image when the theme enlarges banners, otherwise the small one, and
     * caches the pick in carouselImg. A null pick is not cached, so the next call computes again;
     * setCarouselImg can force a value.
     */
    @Override
    public String getCarouselImg() {
        if (carouselImg != null) {
            return carouselImg;
        } else {
            carouselImg = AppThemeInstance.getInstance().isBannerEnlarge() ? getMCarouselImg() : getMCarouselImg_s();
            return carouselImg;
        }
    }

    public String getCarouselImgUrl() {
        return carouselImgUrl;
    }

    @Override
    public String getCarouselNewsId() {
        return getId();
    }

    public String getCarouselPicRatio() {
        return carouselPicRatio;
    }

    @Override
    public String getCarouselPublishTime() {
        return getPublishTime();
    }

    @Override
    public String getCarouselTag() {
        return NewsUtils.getContentTypeLabel(this);
    }

    @Override
    public String getCarouselThemeColor() {
        return getCarouselColor();
    }

    @Override
    public String getCarouselTitle() {
        return getTitle();
    }

    /**
     * Returns a video clip only for article or subscribe items whose bean is present; every other
     * case yields "" rather than null.
     */
    @Override
    public String getCarouselVideo() {
        if (isArticle() && getArticleBean() != null)
            return getArticleBean().getCarouselVideoClip();
        if (isSubscribe() && getMediaBean() != null)
            return getMediaBean().getCarouselVideoClip();
        return "";
    }


    /**
     * Returns "" for an empty id, an absent or empty map, or a missing or empty entry, so callers
     * never receive null. Example: the map {"c1" -> "a.jpg"} gives "a.jpg" for "c1" and "" for
     * "c2".
     */
    @Override
    public String getChannelCoverImg(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return "";
        }
        Map<String, String> map = getChannelCoverImgs();
        if (map == null || map.isEmpty()) {
            return "";
        }
        String img = map.get(channelId);
        if (TextUtils.isEmpty(img)) {
            return "";
        }
        return img;
    }

    public Map<String, String> getChannelCoverImgs() {
        return channelCoverImgs;
    }

    /**
     * Starts from the own channelId and lets each later matching check overwrite it: first the
     * article or activity bean, then the media bean's real channel id, then the topic bean. The
     * checks are separate ifs, so an article whose mediaContent is "1" and whose mediaBean field
     * is set ends with the media bean's id. A missing bean leaves the previous value in place.
     */
    @Override
    public String getChannelId() {
        String id = channelId;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                id = articleBean.getChannelId();
            }
        }
        if (isSubscribe()) {
            if (mediaBean != null) {
                id = mediaBean.getRealChannelId();
            }
        }
        if (isTopic()) {
            if (topicBean != null) {
                id = topicBean.getChannelId();
            }
        }
        return id;
    }

    /**
     * Unlike getChannelId there is no own field to fall back on. It returns null unless an
     * article, activity or subscribe item has its bean, and the media bean wins when both apply.
     */
    public String getChannelName() {
        String name = null;
        if ((isArticle() || isActivity()) && articleBean != null) {
            name = articleBean.getChannelName();
        }
        if (isSubscribe()) {
            if (mediaBean != null) {
                name = mediaBean.getChannelName();
            }
        }
        return name;
    }

    public CityPostBean getCityPostBean() {
        return cityPostBean;
    }

    /**
     * Subscribe items read getMediaBean() and articles read getArticleBean(), both without a null
     * check, so those types need their bean present. The fetched count is stored into commentCount
     * before it is returned; other types return the stored field.
     */
    public int getCommentCount() {
        if (isSubscribe()) {
            commentCount = getMediaBean().getCommentCount();
        } else if (isArticle()) {
            commentCount = getArticleBean().getCommentCount();
        }
        return commentCount;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    /**
     * @return 新闻来源客户端id
     */
    public String getDetailSiteId() {
        // Article or activity items read the article bean's site id and subscribe items the media
        // bean's. Each falls back to siteId when the bean is absent, and every other type returns
        // siteId.
        if (isArticle() || isActivity()) {
            return articleBean != null ? articleBean.getSiteId() : siteId;
        } else if (isSubscribe()) {
            return mediaBean != null ? mediaBean.getSiteId() : siteId;
        }
        return siteId;
    }

    /**
     * Picks by bean presence, media first: the media bean's price, otherwise the article bean's
     * pay amount narrowed to int by cast, otherwise 0. getPayAmount, by contrast, picks by content
     * type.
     */
    public int getDoctorListPayPrice() {
        if (getMediaBean() != null) {
            return getMediaBean().getPrice();
        } else if (getArticleBean() != null) {
            return (int) getArticleBean().getPayAmount();
        } else {
            return 0;
        }
    }

    /**
     * Reads getEerdsBx from the bean that matches contentType. The order is article, topic, live,
     * new live, subscribe, then code 30 with uarDataBean and 999 with newsRecommBean. It returns 0
     * when the type matches nothing or its bean is missing. Activity codes 8 to 10 are not among
     * the routes. setEerdsBx writes along the same routes.
     */
    public int getEedsBox() {
        if (isArticle()) {
            if (articleBean != null) {
                return articleBean.getEerdsBx();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                return topicBean.getEerdsBx();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                return liveBean.getEerdsBx();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                return newLiveBean.getEerdsBx();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getEerdsBx();
            }
        } else {
            if (contentType == 30) {
                if (uarDataBean != null) {
                    return uarDataBean.getEerdsBx();
                }
            } else if (contentType == 999) {
                if (newsRecommBean != null) {
                    return newsRecommBean.getEerdsBx();
                }
            }
        }
        return 0;
    }

    public String getGzBankUrl() {
        return gzBankUrl;
    }

    public String getId() {
        return id;
    }

    public int getIsFreeze() {
        return isFreeze;
    }

    public int getIsTop() {
        return isTop;
    }

    public List<LeaderBean> getLeaderCardBeans() {
        return leaderCardBeans;
    }

    public NewsLiveBean getLiveBean() {
        return liveBean;
    }

    public int getLiveCount() {
        return liveCount;
    }

    /**
     * Branches like getTitle but reads long titles; article, activity and 1005 share the article
     * bean. Live radio/TV (22, 23) prefers the live program name and falls back to the channel
     * name, while on-demand (26, 27) always uses the channel name. Code 42 uses the Q&A content. A
     * missing bean or an unmatched type yields "", never null.
     */
    public String getLongTitle() {
        String title = null;
        if (isArticle() || isActivity() || contentType == 1005) {
            if (articleBean != null) {
                title = articleBean.getLongTitle();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                title = topicBean.getLongTitle();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                title = liveBean.getLongTitle();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                title = newLiveBean.getTitle();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                title = mediaBean.getLongTitle();
            }
        } else if (isLiveRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                if (TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName())) {
                    title = radioTelevisionBean.getChannelName();
                } else {
                    title = radioTelevisionBean.getLiveProgramName();
                }
            }
        } else if (isDemandRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                title = radioTelevisionBean.getChannelName();
            }
        } else if (isService()) {
            if (serviceBean != null) {
                title = serviceBean.getTitle();
            }
        } else if (contentType == 42) {
            if (subscribeQABean != null) {
                title = subscribeQABean.getContent();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                title = tvRadioProgramBean.getProgramName();
            }
        } else if (contentType == 51
                || contentType == 52) {
            if (cityPostBean != null) {
                title = cityPostBean.getTitle();
            }
        }
        return title == null ? "" : title;
    }

    /**
     * Large carousel image for the current type, or null. Live, new live, subscribe, radio/TV,
     * program and service items call the same getters as getMCarouselImg_s. So the two methods
     * differ only for article or activity, topic and mini program items.
     */
    public String getMCarouselImg() {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                return articleBean.getMCarouselImg();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                return topicBean.getMCarouselImg();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                return liveBean.getmCarouselImg_s();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                return newLiveBean.getmCarouselImg();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getCarouselImg_s();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                return radioTelevisionBean.getmCarouselImg();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                return tvRadioProgramBean.getmCarouselImg();
            }
        } else if (isService()) {
            if (serviceBean != null) {
                return serviceBean.getmCarouselImg_s();
            }
        } else if (isMiniProgram()) {
            if (miniProgramBean != null) {
                return miniProgramBean.getmCarouselImg();
            }
        }
        return null;
    }

    /**
     * Small carousel image, chosen by getCarouselImg when the theme does not enlarge banners.
     * Returns null for types with no route, such as posts or adverts.
     */
    public String getMCarouselImg_s() {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                return articleBean.getMCarouselImg_s();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                return topicBean.getMCarouselImg_s();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                return liveBean.getmCarouselImg_s();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                return newLiveBean.getmCarouselImg();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getCarouselImg_s();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                return radioTelevisionBean.getmCarouselImg();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                return tvRadioProgramBean.getmCarouselImg();
            }
        } else if (isService()) {
            if (serviceBean != null) {
                return serviceBean.getmCarouselImg_s();
            }
        } else if (isMiniProgram()) {
            if (miniProgramBean != null) {
                return miniProgramBean.getmCarouselImg_s();
            }
        }
        return null;
    }

    /**
     * Small cover image by type, or null. Articles and activities with list pattern 3 use the
     * article's getCoverImg1_s instead of its general small cover. Posts take the first
     * attachment's cover.
     */
    public String getMCoverImg_s() {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                int listpattern = getMListpattern();
                if (listpattern == 3) {
                    return articleBean.getCoverImg1_s();
                } else {
                    return articleBean.getMCoverImg_s();
                }
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                return topicBean.getMCoverImg_s();
            }
        } else if (isService()) {
            if (serviceBean != null) {
                return serviceBean.getMCoverImg_s();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                return liveBean.getMCoverImg_s();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                return newLiveBean.getCoverImg();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getCoverImg_s();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                return radioTelevisionBean.getCoverImg_s();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                return tvRadioProgramBean.getCover_s();
            }
        } else if (isPost()) {
            if (cityPostBean != null) {
                // Only the first element is looked at; a null or empty file list gives null.
                List<PostFileBean> files = cityPostBean.getFiles();
                if (files != null) {
                    // 取第一个附件的封面
                    Iterator<PostFileBean> iterator = files.iterator();
                    if (iterator.hasNext()) {
                        return iterator.next().getCoverImg();
                    }
                }
            }
        }
        return null;
    }

    /**
     * List layout code, which defaults to 4 when the type matches nothing or its bean is missing.
     * Codes 6, 7 and 53 are the same tests as isTopic, isLive and isNewLive. Article or activity
     * is checked first, so a low-code item with mediaContent "1" takes the article's pattern.
     * Example: contentType 6 with no topic bean gives 4.
     */
    public int getMListpattern() {
        int listpattern = 4;
        if (isArticle() || isActivity()) {
            listpattern = getArticleBean() != null ? getArticleBean().getMListpattern() : 4;
        } else if (getContentType() == 6) {
            listpattern = getTopicBean() != null ? getTopicBean().getMListpattern() : 4;
        } else if (getContentType() == 7) {
            listpattern = getLiveBean() != null ? getLiveBean().getMListpattern() : 4;
        } else if (getContentType() == 53) {
            listpattern = getNewLiveBean() != null ? getNewLiveBean().getmListpattern() : 4;
        } else if (isSubscribe()) {
            listpattern = getMediaBean() != null ? getMediaBean().getListpattern() : 4;
        } else if (isService()) {
            listpattern = getServiceBean() != null ? getServiceBean().getmListpattern() : 4;
        } else if (isRadioAndTelevision()) {
            listpattern = getRadioTelevisionBean() != null ? getRadioTelevisionBean().getmListpattern() : 4;
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                listpattern = tvRadioProgramBean.getmListpattern();
            }
        }
        return listpattern;
    }

    /**
     * Lazily creates a MediaBean from mediaId, mediaLogo (as head image) and mediaName when
     * mediaContent is "1" and none is set, then keeps it in the field. Many methods read the
     * mediaBean field directly. They see null until this getter, setMediaBean, the Parcel or the
     * (id, contentType) constructor has filled it.
     */
    public MediaBean getMediaBean() {
        if (TextUtils.equals(mediaContent, "1")) {
            if (mediaBean == null) {
                mediaBean = new MediaBean();
                mediaBean.setMediaId(mediaId);
                mediaBean.setMediaHeadImg(mediaLogo);
                mediaBean.setMediaName(mediaName);
            }
        }
        return mediaBean;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    /**
     * Returns the own praiseCount when it is positive. Otherwise it returns the media bean's count
     * (through getMediaBean, media first), then the article bean's, else 0. Example: praiseCount 0
     * and a media bean holding 12 gives 12.
     */
    public int getMediaDetailPraiseCount() {
        if (praiseCount > 0) {
            return praiseCount;
        } else {
            if (getMediaBean() != null) {
                return getMediaBean().getPraiseCount();
            } else if (getArticleBean() != null) {
                return getArticleBean().getPraiseCount();
            } else {
                return 0;
            }
        }
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaLogo() {
        return mediaLogo;
    }

    public String getMediaName() {
        return mediaName;
    }

    /**
     * Same priority as getMediaDetailPraiseCount: the own visitCount if positive, then the media
     * visit count narrowed to int, then the article's initial visit count, else 0.
     */
    public int getMediaNewsVisitCount() {
        if (visitCount > 0) {
            return visitCount;
        }
        if (getMediaBean() != null) {
            return (int) getMediaBean().getVisitCount();
        } else if (getArticleBean() != null) {
            return getArticleBean().getInitvisitCount();
        } else {
            return 0;
        }
    }

    public MiniProgramBean getMiniProgramBean() {
        return miniProgramBean;
    }

    /**
     * Article and subscribe items read their beans without a null check, so those beans must be
     * present. Subscribe code 18 prefers the record URL and falls back to the FLV play URL when it
     * is empty. Posts return the path of the first attachment whose fileType is not 1. Every other
     * case, including a post with no such file, returns "".
     */
    public String getMoVideoPath() {
        if (isArticle()) {
            return getArticleBean().getMoVideoPath();
        } else if (isSubscribe()) {
            if (getContentType() == 18) {
                if (TextUtils.isEmpty(getMediaBean().getRecordUrl())) {
                    return getMediaBean().getPlayUrlFlv();
                } else {
                    return getMediaBean().getRecordUrl();
                }
            } else {
                return getMediaBean().getMoVideoPath();
            }
        } else if (isPost()) {
            if (cityPostBean != null) {
                if (cityPostBean.getFiles() != null) {
                    for (PostFileBean postFileBean : cityPostBean.getFiles()) {
                        if (postFileBean.getFileType() != 1) {
                            return postFileBean.getPath();
                        }
                    }
                }
            }
        }
        return "";
    }

    public LiveNewBean getNewLiveBean() {
        return newLiveBean;
    }

    public List<NewsBankWealthBean> getNewsBankWealthBeans() {
        return newsBankWealthBeans;
    }

    public NewsRecommBean getNewsRecommBean() {
        return newsRecommBean;
    }

    public PageInfoBean getPageInfoBean() {
        return pageInfoBean;
    }

    public int getParamIdx() {
        return paramIdx;
    }

    /**
     * 切割数组，并重组
     *
     * @param eachGroupSize Math.ceil(数组长度/eachGroupSize)组
     */
    public List<String> getParams(int eachGroupSize) {
        // Splits txt into consecutive chunks of eachGroupSize characters, with the last chunk
        // shorter when the length does not divide evenly. txt must be non-null and eachGroupSize
        // above zero. Example: a 10-character txt with size 4 gives groupNum 10/4 = 2, plus 1 for
        // the remainder 2, so the chunks are [0,4), [4,8) and [8,10). An empty txt gives an empty
        // list.
        String text = txt;
        int groupNum = text.length() / eachGroupSize;
        if (text.length() % eachGroupSize != 0) { // 判断是否有余数
            groupNum = groupNum + 1;
        }
        List<String> strings = new ArrayList<>();
        for (int index = 0; index < groupNum; index++) {
            int from = index * eachGroupSize;
            int to = (index + 1) * eachGroupSize;
            String sub;
            if (from > text.length()) {
                sub = null;
            } else if (to > text.length()) {
                sub = text.substring(from, text.length());
            } else {
                sub = text.substring(from, to);
            }
            strings.add(sub);
        }
        return strings;
    }

    /**
     * Chooses by content type: article or activity uses the article bean's pay amount cast to int,
     * and subscribe uses the media bean's price. Missing beans or other types give 0. It reads the
     * mediaBean field directly, so a media bean not yet built by getMediaBean gives 0.
     */
    public int getPayAmount() {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                return (int) articleBean.getPayAmount();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getPrice();
            }
        }
        return 0;
    }

    /**
     * For subscribe code 18 it takes the same route as getMoVideoPath: the record URL, else the
     * FLV URL. Otherwise it returns the article's or media bean's play URL, and those beans must
     * be present. Other types return "".
     */
    public String getPlayUrl() {
        if (isArticle()) {
            return getArticleBean().getPlayUrl();
        } else if (isSubscribe()) {
            if (getContentType() == 18) {
                if (TextUtils.isEmpty(getMediaBean().getRecordUrl())) {
                    return getMediaBean().getPlayUrlFlv();
                } else {
                    return getMediaBean().getRecordUrl();
                }
            } else {
                return getMediaBean().getPlayUrl();
            }
        }
        return "";
    }

    public int getPosition() {
        return position;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * Publish time for the current type, or null when nothing matches. Live items use their begin
     * time and radio/TV items their creation time. New live items use the publish time when
     * isContinuous is 1, otherwise the start time.
     */
    public String getPublishTime() {
        String time = null;
        if (isArticle() || isActivity() || contentType == 1005) {
            if (articleBean != null) {
                time = articleBean.getPublishTime();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                time = topicBean.getPublishTime();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                time = liveBean.getBegintime();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                if (newLiveBean.getIsContinuous() == 1) {//连续播
                    time = newLiveBean.getPublishTime();
                } else {//单次播
                    time = newLiveBean.getStartTime();
                }
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                time = mediaBean.getPublishTime();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                time = radioTelevisionBean.getCreatetime();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                time = tvRadioProgramBean.getPublishTime();
            }
        } else if (contentType == 51
                || contentType == 52) {
            if (cityPostBean != null) {
                time = cityPostBean.getPublishTime();
            }
        }
        return time;
    }

    public RadioTelevisionBean getRadioTelevisionBean() {
        return radioTelevisionBean;
    }

    public long getReadTime() {
        return readTime;
    }

    public OtherSiteResult getResult() {
        return result;
    }

    public ServiceBean getServiceBean() {
        return serviceBean;
    }

    public int getShareCount() {
        return shareCount;
    }

    /**
     * Short title by type, limited to article, activity or 1005, topic, live, new live, subscribe
     * and code 30. Anything else, or a missing bean, gives "".
     */
    public String getShortTitle() {
        String title = null;
        if (isArticle() || isActivity() || contentType == 1005) {
            if (articleBean != null) {
                title = articleBean.getShorttitle();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                title = topicBean.getShorttitle();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                title = liveBean.getShortTitle();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                title = newLiveBean.getShortTitle();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                title = mediaBean.getShorttitle();
            }
        } else if (contentType == 30) {
            if (uarDataBean != null) {
                title = uarDataBean.getShorttitle();
            }
        }
        return title == null ? "" : title;
    }

    public int getSignType() {
        return signType;
    }

    public String getSiteId() {
        return siteId;
    }

    /**
     * Never null: a missing sort reads as 0.
     */
    @NonNull
    public Integer getSort() {
        return sort == null ? 0 : sort;
    }

    /**
     * Source name by type, or null. Radio/TV items, both live and on-demand, use the live program
     * name and fall back to the channel name when it is empty.
     */
    public String getSourceName() {
        String sourceName = null;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                sourceName = articleBean.getSourceName();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                sourceName = topicBean.getSourceName();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                sourceName = liveBean.getSourceName();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                sourceName = mediaBean.getSourceName();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                if (TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName())) {
                    sourceName = radioTelevisionBean.getChannelName();
                } else {
                    sourceName = radioTelevisionBean.getLiveProgramName();
                }
            }
        }
        return sourceName;
    }

    /**
     * Article, activity and subscribe items return the bean's source URL. Topic and live items
     * return their bean's getSourceName. Radio/TV items return the live program name or, when it
     * is empty, the channel name. Other types give null.
     */
    public String getSourceUrl() {
        String sourceUrl = null;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                sourceUrl = articleBean.getSourceUrl();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                sourceUrl = topicBean.getSourceName();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                sourceUrl = liveBean.getSourceName();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                sourceUrl = mediaBean.getSourceUrl();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                if (TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName())) {
                    sourceUrl = radioTelevisionBean.getChannelName();
                } else {
                    sourceUrl = radioTelevisionBean.getLiveProgramName();
                }
            }
        }
        return sourceUrl;
    }

    /**
     * Subscribe is tested before article, and both beans are read without a null check, so those
     * types need their bean; all other types give 0.
     */
    public int getState() {
        if (isSubscribe()) {
            return getMediaBean().getState();
        } else if (isArticle()) {
            return getArticleBean().getState();
        } else {
            return 0;
        }
    }

    public StyleCardBean getStyleCardBean() {
        return styleCardBean;
    }

    public SubscribeBean getSubscribeBean() {
        return subscribeBean;
    }

    public SubscribeQABean getSubscribeQABean() {
        return subscribeQABean;
    }

    /**
     * Articles and subscribe items are chosen by type and need their bean. After that the choice
     * goes by bean presence, live bean before topic bean, whatever contentType is; otherwise the
     * result is "".
     */
    public String getSummary() {
        if (isArticle()) {
            return getArticleBean().getDescription();
        } else if (isSubscribe()) {
            return getMediaBean().getDescription();
        } else if (getLiveBean() != null) {
            return getLiveBean().getDescription();
        } else if (getTopicBean() != null) {
            return getTopicBean().getDescription();
        } else {
            return "";
        }
    }

    /**
     * Tally label of the matching bean, or null; isNRR reads this value.
     */
    public String getTally() {
        String tally = null;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                tally = articleBean.getTally();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                tally = topicBean.getTally();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                tally = liveBean.getTally();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                tally = newLiveBean.getTally();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                tally = mediaBean.getTally();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                tally = radioTelevisionBean.getTally();
            }
        }
        return tally;
    }

    /**
     * Same as getTitle(false), so live radio/TV items show the program name when one is set.
     */
    public String getTitle() {
        return getTitle(false);
    }

    /**
     * Main title, picked by contentType in a fixed order. The first matching branch wins even if
     * its bean is missing, and that case gives "". isLive matters only for live radio/TV (22, 23):
     * true gives the channel name, false gives the live program name with the channel name as
     * fallback. On-demand radio/TV uses the bean's own title, code 42 the Q&A content, 20 the
     * style card title and 55 the mini program name. The result is never null.
     */
    public String getTitle(boolean isLive) {
        String title = null;
        if (isArticle() || isActivity() || contentType == 1005) {
            if (articleBean != null) {
                title = articleBean.getTitle();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                title = topicBean.getTitle();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                title = liveBean.getTitle();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                title = newLiveBean.getTitle();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                title = mediaBean.getTitle();
            }
        } else if (isLiveRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                if (isLive) {
                    title = radioTelevisionBean.getChannelName();
                } else {
                    if (TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName())) {
                        title = radioTelevisionBean.getChannelName();
                    } else {
                        title = radioTelevisionBean.getLiveProgramName();
                    }
                }
            }
        } else if (isDemandRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                title = radioTelevisionBean.getTitle();
            }
        } else if (isService()) {
            if (serviceBean != null) {
                title = serviceBean.getTitle();
            }
        } else if (contentType == 42) {
            if (subscribeQABean != null) {
                title = subscribeQABean.getContent();
            }
        } else if (contentType == 20) {
            if (styleCardBean != null) {
                title = styleCardBean.getTitle();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                title = tvRadioProgramBean.getProgramName();
            }
        } else if (contentType == 30) {
            if (uarDataBean != null) {
                title = uarDataBean.getTitle();
            }
        } else if (contentType == 999) {//推荐
            if (newsRecommBean != null) {
                title = newsRecommBean.getTitle();
            }
        } else if (contentType == 55) {
            if (miniProgramBean != null) {
                title = miniProgramBean.getName();
            }
        } else if (contentType == 51
                || contentType == 52) {
            if (cityPostBean != null) {
                title = cityPostBean.getTitle();
            }
        }
        return title == null ? "" : title;
    }

    public int getTopLeftColor() {
        return topLeftColor;
    }

    public int getTopRightColor() {
        return topRightColor;
    }

    public NewsTopicBean getTopicBean() {
        return topicBean;
    }

    public String getTopicChildID() {
        return topicChildID;
    }

    public TelevisionRadioProgramBean getTvRadioProgramBean() {
        return tvRadioProgramBean;
    }

    public String getTxt() {
        return txt;
    }

    public UarDataBean getUarDataBean() {
        return uarDataBean;
    }

    /**
     * Copies the matching bean's URL into the url field, then returns that value passed through
     * AESUtils.decrypt with the app theme's API sign. When no branch applies (code 41 included) or
     * the bean is absent, the field keeps its earlier value, so the URL stored by setUrl or read
     * from a Parcel is what gets decrypted. Every call writes the field.
     */
    public String getUrl() {
        if (isArticle() || isActivity() || isPushLink()) {
            if (articleBean != null) {
                url = articleBean.getUrl();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                url = topicBean.getUrl();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                url = liveBean.getUrl();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                url = newLiveBean.getShareUrl();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                url = mediaBean.getUrl();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                url = radioTelevisionBean.getUrl();
            }
        } else if (contentType == 30) {
            if (uarDataBean != null) {
                url = uarDataBean.getUrl();
            }
        } else if (contentType == 999) {
            if (newsRecommBean != null) {
                url = newsRecommBean.getUrl();
            }
        } else if (contentType == 51
                || contentType == 52) {
            if (cityPostBean != null) {
                url = cityPostBean.getUrl();
            }
        } else if (isAdvert()) {
            if (advertBean != null) {
                url = advertBean.getAdvertUrl();
            }
        }
        return AESUtils.decrypt(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public int getVisitCount() {
        return visitCount;
    }

    /**
     * Consistent with equals: only id feeds the hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Codes 8, 9 and 10 inclusive. Most getters pair this test with isArticle, so both groups
     * share articleBean.
     */
    public boolean isActivity() {
        return contentType >= 8 && contentType <= 10;
    }

    /**
     * A code-1 article whose article bean's source type is the literal "xyy".
     */
    public boolean isActivityArticle() {
        return contentType == 1
                && articleBean != null
                && TextUtils.equals("xyy", articleBean.getSourceType());
    }

    /**
     * Among the branching methods only getUrl tests this; the other getters return their fallback
     * for advert codes.
     */
    public boolean isAdvert() {
        return contentType == 40000
                || contentType == 40001
                || contentType == 40002;
    }

    public boolean isArticle() {
        return isArticle(contentType);
    }

    /**
     * Any code below 6, so 0 (the default) and negative codes count as articles too. Being static,
     * it lets callers classify a raw code without an instance.
     */
    public static boolean isArticle(int contentType) {
        return contentType < 6;
    }

    /**
     * Codes 5 and 15. Code 5 is also an article code and 15 a subscribe code, so audio items still
     * go through those branches.
     */
    public boolean isAudio() {
        return getContentType() == 5
                || getContentType() == 15;
    }

    /**
     * True only when the matching bean's ischeck flag equals 1. It reads the mediaBean field
     * directly, not getMediaBean.
     */
    public boolean isCheck() {
        if (isArticle() || isActivity()) {
            return articleBean != null && articleBean.getIscheck() == 1;
        } else if (isSubscribe()) {
            return mediaBean != null && mediaBean.getIscheck() == 1;
        } else {
            return false;
        }
    }

    public boolean isCombinationNews() {
        return isCombinationNews;
    }

    /**
     * Same pattern as isCheck, applied to the isComment flag.
     */
    public boolean isComment() {
        if (isArticle() || isActivity()) {
            return articleBean != null && articleBean.getIsComment() == 1;
        } else if (isSubscribe()) {
            return mediaBean != null && mediaBean.getIsComment() == 1;
        } else {
            return false;
        }
    }

    public boolean isDemandRadioAndTelevision() {
        return contentType == 26
                || contentType == 27;
    }

    public boolean isDep() {
        return isDep;
    }

    public boolean isFixed() {
        return fixed;
    }

    public boolean isLive() {
        return contentType == 7;
    }

    public boolean isLiveRadioAndTelevision() {
        return contentType == 22
                || contentType == 23;
    }

    public boolean isMiniProgram() {
        return contentType == 55;
    }

    /**
     * A code-1 item whose tally contains the fixed marker text. getTally is called twice, once for
     * the empty check and once for contains.
     */
    public boolean isNRR() {
        return getContentType() == 1
                && !TextUtils.isEmpty(getTally())
                && getTally().contains("暖新闻");
    }

    public boolean isNewLive() {
        return contentType == 53;
    }

    /**
     * A code-1 item whose article bean has linkType 1 and an otherUrl containing the fixed path
     * fragment.
     */
    public boolean isNewLiveLink() {
        return contentType == 1
                && articleBean != null
                && articleBean.getLinkType() == 1
                && !TextUtils.isEmpty(articleBean.getOtherUrl())
                && articleBean.getOtherUrl().contains("xhmm-live-h5");
    }

    @Override
    public boolean isNotShowCarouseTitle() {
        return notShowCarouseTitle;
    }

    /**
     * Same code, 999, that getTitle, getUrl and the EerdsBx accessors route to newsRecommBean.
     */
    public boolean isPartyNews() {
        return contentType == 999;
    }

    public boolean isPost() {
        return getContentType() == 51
                || getContentType() == 52;
    }

    /**
     * Returns the first present bean's like flag in the order media (through getMediaBean),
     * article, live, city post, regardless of contentType; 0 when none exists.
     */
    public int isPraise() {
        if (getMediaBean() != null) {
            return getMediaBean().getIsPraise();
        } else if (getArticleBean() != null) {
            return getArticleBean().getIsPraise();
        } else if (getLiveBean() != null) {
            return getLiveBean().getIsPraise();
        } else if (getCityPostBean() != null) {
            return getCityPostBean().getIsPraise();
        } else {
            return 0;
        }
    }

    /**
     * Code 1005 also appears in the article title, long title, short title and publish time
     * routes. Both codes use articleBean in getUrl, setUrl and the (id, contentType) constructor.
     */
    public boolean isPushLink() {
        return contentType == 30000
                || contentType == 1005;
    }

    /**
     * Union of the live (22, 23) and on-demand (26, 27) radio/TV codes. Program codes 24 and 25
     * are a separate group, tested by isRadioAndTelevisionProgram.
     */
    public boolean isRadioAndTelevision() {
        return contentType == 22
                || contentType == 23
                || contentType == 26
                || contentType == 27;
    }

    public boolean isRadioAndTelevisionProgram() {
        return contentType == 24
                || contentType == 25;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isService() {
        return contentType == 21;
    }

    /**
     * Same pattern as isCheck, applied to the isShield flag.
     */
    public boolean isShield() {
        if (isArticle() || isActivity()) {
            return articleBean != null && articleBean.getIsShield() == 1;
        } else if (isSubscribe()) {
            return mediaBean != null && mediaBean.getIsShield() == 1;
        } else {
            return false;
        }
    }

    /**
     * True for the seven subscribe codes or whenever mediaContent is "1". The second case can make
     * a low-code article count as subscribe too. Methods that test article first still use the
     * article bean for such an item, while independent checks such as getChannelId also apply the
     * media branch.
     */
    public boolean isSubscribe() {
        return isSubscribe(getContentType()) || TextUtils.equals(mediaContent, "1");
    }

    public static boolean isSubscribe(int contentType) {
        return contentType == 46
                || contentType == 11
                || contentType == 13
                || contentType == 14
                || contentType == 15
                || contentType == 17
                || contentType == 18;
    }

    public boolean isSubscribeQA() {
        return getContentType() == 42;
    }

    public boolean isTopic() {
        return contentType == 6;
    }

    /**
     * Codes 4 (an article code) and 14 (a subscribe code).
     */
    public boolean isVideo() {
        return getContentType() == 4
                || getContentType() == 14;
    }

    @Override
    public boolean isVideoNews() {
        return isVideo();
    }

    /**
     * Calls getUrl twice, so the URL field is refreshed and decrypted on each call. The result is
     * true when the decrypted URL contains the query flag videoRelatedReport=1.
     */
    public boolean isVideoRelatedReport() {
        return !TextUtils.isEmpty(getUrl()) && getUrl().contains("videoRelatedReport=1");
    }

    /**
     * Activity address from whichever bean exists, article first, then media through getMediaBean;
     * "" when neither exists.
     */
    public String location() {
        if (getArticleBean() != null) {
            return getArticleBean().getActivityAddress();
        } else if (getMediaBean() != null) {
            return getMediaBean().getActivityAddress();
        } else {
            return "";
        }
    }

    /**
     * Refills this object from a Parcel in exactly the order writeToParcel writes. Any field
     * added, removed or reordered must change writeToParcel, this method and the Parcel
     * constructor together, or every later field is read out of step. It reads the same sequence
     * as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        this.id = in.readString();
        this.contentType = in.readInt();
        this.contentId = in.readString();
        this.carouselImgUrl = in.readString();
        this.carouselColor = in.readString();
        this.carouselPicRatio = in.readString();
        this.commentCount = in.readInt();
        this.praiseCount = in.readInt();
        this.shareCount = in.readInt();
        this.position = in.readInt();
        this.liveCount = in.readInt();
        this.signType = in.readInt();
        this.isTop = in.readInt();
        this.isFreeze = in.readInt();
        this.readTime = in.readLong();
        // Booleans travel as one byte, 1 or 0.
        this.notShowCarouseTitle = in.readByte() != 0;
        // readValue pairs with writeValue and brings back null when sort was null.
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.detailJsonPath = in.readString();
        this.articleBean = in.readParcelable(NewsArticleBean.class.getClassLoader());
        this.topicBean = in.readParcelable(NewsTopicBean.class.getClassLoader());
        this.liveBean = in.readParcelable(NewsLiveBean.class.getClassLoader());
        this.newLiveBean = in.readParcelable(NewsLiveBean.class.getClassLoader());
        this.mediaBean = in.readParcelable(MediaBean.class.getClassLoader());
        this.styleCardBean = in.readParcelable(StyleCardBean.class.getClassLoader());
        this.uarDataBean = in.readParcelable(UarDataBean.class.getClassLoader());
        this.serviceBean = in.readParcelable(ServiceBean.class.getClassLoader());
        this.miniProgramBean = in.readParcelable(MiniProgramBean.class.getClassLoader());
        this.subscribeBean = in.readParcelable(SubscribeBean.class.getClassLoader());
        this.subscribeQABean = in.readParcelable(SubscribeQABean.class.getClassLoader());
        this.pageInfoBean = in.readParcelable(PageInfoBean.class.getClassLoader());
        this.newsRecommBean = in.readParcelable(NewsRecommBean.class.getClassLoader());
        this.cityPostBean = in.readParcelable(CityPostBean.class.getClassLoader());
        this.advertBean = in.readParcelable(AdvertBean.class.getClassLoader());
        this.radioTelevisionBean = in.readParcelable(RadioTelevisionBean.class.getClassLoader());
        this.tvRadioProgramBean = in.readParcelable(TelevisionRadioProgramBean.class.getClassLoader());
        this.txt = in.readString();
        this.visitCount = in.readInt();
        this.siteId = in.readString();
        this.result = in.readParcelable(OtherSiteResult.class.getClassLoader());
        this.topicChildID = in.readString();
        this.isSelect = in.readByte() != 0;
        this.carouselImg = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so a null
        // list stays null.
        this.leaderCardBeans = in.createTypedArrayList(LeaderBean.CREATOR);
        this.paramIdx = in.readInt();
        // The map is stored as a count followed by key and value string pairs. A count of 0, which
        // is also written for a null map, yields an empty map.
        int size = in.readInt();
        this.channelCoverImgs = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            this.channelCoverImgs.put(key, value);
        }
        this.mediaContent = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaLogo = in.readString();
        this.isRecommend = in.readByte() != 0;
        this.fixed = in.readByte() != 0;
        this.channelId = in.readString();
        this.topLeftColor = in.readInt();
        this.topRightColor = in.readInt();
        this.isCombinationNews = in.readByte() != 0;
        this.url = in.readString();
        this.isDep = in.readByte() != 0;
        this.newsBankWealthBeans = in.createTypedArrayList(NewsBankWealthBean.CREATOR);
        this.gzBankUrl = in.readString();
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }

    public void setArticleBean(NewsArticleBean articleBean) {
        this.articleBean = articleBean;
    }

    public void setCarouselColor(String carouselColor) {
        this.carouselColor = carouselColor;
    }

    public void setCarouselImg(String carouselImg) {
        this.carouselImg = carouselImg;
    }

    public void setCarouselImgUrl(String carouselImgUrl) {
        this.carouselImgUrl = carouselImgUrl;
    }

    public void setCarouselPicRatio(String carouselPicRatio) {
        this.carouselPicRatio = carouselPicRatio;
    }

    public void setChannelCoverImgs(Map<String, String> channelCoverImgs) {
        this.channelCoverImgs = channelCoverImgs;
    }

    /**
     * Pushes the id into every nested bean that matches the type (article or activity, subscribe,
     * topic, each tested independently). It also always stores the id in the own field, so
     * getChannelId returns it when no matching bean exists.
     */
    public void setChannelId(String channelId) {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setChannelId(channelId);
            }
        }
        if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setChannelId(channelId);
            }
        }
        if (isTopic()) {
            if (topicBean != null) {
                topicBean.setChannelId(channelId);
            }
        }
        this.channelId = channelId;
    }

    /**
     * Only writes nested beans. With no matching bean the name is dropped, and getChannelName
     * still returns null.
     */
    public void setChannelName(String channelName) {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setChannelName(channelName);
            }
        }
        if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setChannelName(channelName);
            }
        }
    }

    public void setCityPostBean(CityPostBean cityPostBean) {
        this.cityPostBean = cityPostBean;
    }

    public void setCombinationNews(boolean combinationNews) {
        isCombinationNews = combinationNews;
    }

    /**
     * Writes the count into the media or article bean, reached through their getters without a
     * null check, so the bean must exist for those types. It also stores the count in the own
     * field; getCommentCount reads the bean's value back for those types.
     */
    public void setCommentCount(int commentCount) {
        if (isSubscribe()) {
            getMediaBean().setCommentCount(commentCount);
        } else if (isArticle()) {
            getArticleBean().setCommentCount(commentCount);
        }
        this.commentCount = commentCount;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDep(boolean dep) {
        isDep = dep;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    /**
     * Writes along the same type routes as getEedsBox; unmatched types or missing beans drop the
     * value.
     */
    public void setEerdsBx(int eerdsBx) {
        if (isArticle()) {
            if (articleBean != null) {
                articleBean.setEerdsBx(eerdsBx);
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                topicBean.setEerdsBx(eerdsBx);
            }
        } else if (isLive()) {
            if (liveBean != null) {
                liveBean.setEerdsBx(eerdsBx);
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                newLiveBean.setEerdsBx(eerdsBx);
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setEerdsBx(eerdsBx);
            }
        } else {
            if (contentType == 30) {
                if (uarDataBean != null) {
                    uarDataBean.setEerdsBx(eerdsBx);
                }
            } else if (contentType == 999) {
                if (newsRecommBean != null) {
                    newsRecommBean.setEerdsBx(eerdsBx);
                }
            }
        }
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setGzBankUrl(String gzBankUrl) {
        this.gzBankUrl = gzBankUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Applies only to topic items that have a topic bean; otherwise it does nothing.
     */
    public void setIsChild(int isChild) {
        if (isTopic()) {
            if (topicBean != null) {
                topicBean.setIschild(isChild);
            }
        }
    }

    public void setIsFreeze(int isFreeze) {
        this.isFreeze = isFreeze;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setLeaderCardBeans(List<LeaderBean> leaderCardBeans) {
        this.leaderCardBeans = leaderCardBeans;
    }

    /**
     * Follows the same type routes as getMListpattern. Nothing is stored on this object itself, so
     * for unmatched types getMListpattern keeps returning 4.
     */
    public void setListpattern(int listpattern) {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setListpattern(listpattern);
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                topicBean.setMListpattern(listpattern);
            }
        } else if (isLive()) {
            if (liveBean != null) {
                liveBean.setMListpattern(listpattern);
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                newLiveBean.setmListpattern(listpattern);
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setListpattern(listpattern);
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                radioTelevisionBean.setmListpattern(listpattern);
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                tvRadioProgramBean.setmListpattern(listpattern);
            }
        }
    }

    public void setLiveBean(NewsLiveBean liveBean) {
        this.liveBean = liveBean;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    /**
     * Ignores null or empty input. New live items get the value as both pre-cover and cover image.
     * Program, post and mini program types have no route here, so the value is dropped for them.
     */
    public void setMCoverImg_s(String coverImg) {
        if (TextUtils.isEmpty(coverImg)) return;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setMCoverImg_s(coverImg);
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                topicBean.setMCoverImg_s(coverImg);
            }
        } else if (isService()) {
            if (serviceBean != null) {
                serviceBean.setMCoverImg_s(coverImg);
            }
        } else if (isLive()) {
            if (liveBean != null) {
                liveBean.setMCoverImg_s(coverImg);
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                newLiveBean.setPreCoverImg(coverImg);
                newLiveBean.setCoverImg(coverImg);
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setCoverImg_s(coverImg);
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                radioTelevisionBean.setCoverImg_s(coverImg);
            }
        }
    }

    public void setMediaBean(MediaBean mediaBean) {
        this.mediaBean = mediaBean;
    }

    public void setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
    }

    /**
     * Writes only the nested bean: media first through getMediaBean, else article. Because the
     * getter prefers a positive praiseCount field, a value set here is read back only while that
     * field is 0 or less.
     */
    public void setMediaDetailPraiseCount(int praiseCount) {
        if (getMediaBean() != null) {
            getMediaBean().setPraiseCount(praiseCount);
        } else if (getArticleBean() != null) {
            getArticleBean().setPraiseCount(praiseCount);
        }
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaLogo(String mediaLogo) {
        this.mediaLogo = mediaLogo;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    /**
     * Writes only the nested bean, media first, else the article's initial visit count.
     * getMediaNewsVisitCount returns the value set here only while the own visitCount is 0 or
     * less.
     */
    public void setMediaNewsVisitCount(int visitCount) {
        if (getMediaBean() != null) {
            getMediaBean().setVisitCount(visitCount);
        } else if (getArticleBean() != null) {
            getArticleBean().setInitvisitCount(visitCount);
        }
    }

    public void setMiniProgramBean(MiniProgramBean miniProgramBean) {
        this.miniProgramBean = miniProgramBean;
    }

    public void setNewLiveBean(LiveNewBean newLiveBean) {
        this.newLiveBean = newLiveBean;
    }

    public void setNewsBankWealthBeans(List<NewsBankWealthBean> newsBankWealthBeans) {
        this.newsBankWealthBeans = newsBankWealthBeans;
    }

    /**
     * Writes the like flag to the media bean if present, else to the article bean; isPraise reads
     * those two in the same order.
     */
    public void setNewsIsPraise(int isPraise) {
        if (getMediaBean() != null) {
            getMediaBean().setIsPraise(isPraise);
        } else if (getArticleBean() != null) {
            getArticleBean().setIsPraise(isPraise);
        }
    }

    public void setNewsRecommBean(NewsRecommBean newsRecommBean) {
        this.newsRecommBean = newsRecommBean;
    }

    public void setNotShowCarouseTitle(boolean notShowCarouseTitle) {
        this.notShowCarouseTitle = notShowCarouseTitle;
    }

    /**
     * Same effect as setResult.
     */
    public void setOtherSiteResult(OtherSiteResult result) {
        this.result = result;
    }

    public void setPageInfoBean(PageInfoBean pageInfoBean) {
        this.pageInfoBean = pageInfoBean;
    }

    public void setParamIdx(int paramIdx) {
        this.paramIdx = paramIdx;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setRadioTelevisionBean(RadioTelevisionBean radioTelevisionBean) {
        this.radioTelevisionBean = radioTelevisionBean;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public void setResult(OtherSiteResult result) {
        this.result = result;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setServiceBean(ServiceBean serviceBean) {
        this.serviceBean = serviceBean;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Follows the same routes as getState; subscribe and article items must already have their
     * bean.
     */
    public void setState(int state) {
        if (isSubscribe()) {
            getMediaBean().setState(state);
        } else if (isArticle()) {
            getArticleBean().setState(state);
        }
    }

    public void setStyleCardBean(StyleCardBean styleCardBean) {
        this.styleCardBean = styleCardBean;
    }

    public void setSubscribeBean(SubscribeBean subscribeBean) {
        this.subscribeBean = subscribeBean;
    }

    public void setSubscribeQABean(SubscribeQABean subscribeQABean) {
        this.subscribeQABean = subscribeQABean;
    }

    /**
     * Writes along the same type routes getTally reads; unmatched types or missing beans drop the
     * value.
     */
    public void setTally(String tally) {
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setTally(tally);
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                topicBean.setTally(tally);
            }
        } else if (isLive()) {
            if (liveBean != null) {
                liveBean.setTally(tally);
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                newLiveBean.setTally(tally);
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setTally(tally);
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                radioTelevisionBean.setTally(tally);
            }
        }
    }

    /**
     * Ignores null or empty titles. Radio/TV items store the title as the live program name, which
     * getTitle(false) then prefers over the channel name. Any exception thrown by a nested setter
     * is caught and printed, and the other fields stay unchanged.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) return;
        try {
            if (isArticle() || isActivity()) {
                if (articleBean != null) {
                    articleBean.setTitle(title);
                }
            } else if (isTopic()) {
                if (topicBean != null) {
                    topicBean.setTitle(title);
                }
            } else if (isLive()) {
                if (liveBean != null) {
                    liveBean.setTitle(title);
                }
            } else if (isNewLive()) {
                if (newLiveBean != null) {
                    newLiveBean.setTitle(title);
                }
            } else if (isSubscribe()) {
                if (mediaBean != null) {
                    mediaBean.setTitle(title);
                }
            } else if (isRadioAndTelevision()) {
                if (radioTelevisionBean != null) {
                    radioTelevisionBean.setLiveProgramName(title);
                }
            } else {
                if (contentType == 30) {
                    if (uarDataBean != null) {
                        uarDataBean.setTitle(title);
                    }
                } else if (contentType == 999) {
                    if (newsRecommBean != null) {
                        newsRecommBean.setTitle(title);
                    }
                } else if (contentType == 51
                        || contentType == 52) {
                    if (cityPostBean != null) {
                        cityPostBean.setTitle(title);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTopLeftColor(int topLeftColor) {
        this.topLeftColor = topLeftColor;
    }

    public void setTopRightColor(int topRightColor) {
        this.topRightColor = topRightColor;
    }

    public void setTopicBean(NewsTopicBean topicBean) {
        this.topicBean = topicBean;
    }

    public void setTopicChildID(String topicChildID) {
        this.topicChildID = topicChildID;
    }

    public void setTvRadioProgramBean(TelevisionRadioProgramBean tvRadioProgramBean) {
        this.tvRadioProgramBean = tvRadioProgramBean;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUarDataBean(UarDataBean uarDataBean) {
        this.uarDataBean = uarDataBean;
    }

    /**
     * Ignores null or empty URLs and routes by type like getUrl. Code 41 is the only case that
     * writes this object's own url field, which getUrl later decrypts as stored. Adverts have no
     * route here. Exceptions from nested setters are caught and printed.
     */
    public void setUrl(String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            if (isArticle() || isActivity() || isPushLink()) {
                if (articleBean != null) {
                    articleBean.setUrl(url);
                }
            } else if (isTopic()) {
                if (topicBean != null) {
                    topicBean.setUrl(url);
                }
            } else if (isLive()) {
                if (liveBean != null) {
                    liveBean.setUrl(url);
                }
            } else if (isNewLive()) {
                if (newLiveBean != null) {
                    newLiveBean.setShareUrl(url);
                }
            } else if (isSubscribe()) {
                if (mediaBean != null) {
                    mediaBean.setUrl(url);
                }
            } else if (isRadioAndTelevision()) {
                if (radioTelevisionBean != null) {
                    radioTelevisionBean.setUrl(url);
                }
            } else {
                if (contentType == 30) {
                    if (uarDataBean != null) {
                        uarDataBean.setUrl(url);
                    }
                } else if (contentType == 999) {
                    if (newsRecommBean != null) {
                        newsRecommBean.setUrl(url);
                    }
                } else if (contentType == 41) {
                    this.url = url;
                } else if (contentType == 51
                        || contentType == 52) {
                    if (cityPostBean != null) {
                        cityPostBean.setUrl(url);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    /**
     * 0 because the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the format that readFromParcel and the Parcel constructor read back,
     * so all three must stay in step. The cached carouselImg and the url field are included, so
     * those derived values survive the trip. writeParcelable also handles null beans, which come
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
        dest.writeString(this.contentId);
        dest.writeString(this.carouselImgUrl);
        dest.writeString(this.carouselColor);
        dest.writeString(this.carouselPicRatio);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.shareCount);
        dest.writeInt(this.position);
        dest.writeInt(this.liveCount);
        dest.writeInt(this.signType);
        dest.writeInt(this.isTop);
        dest.writeInt(this.isFreeze);
        dest.writeLong(this.readTime);
        dest.writeByte(this.notShowCarouseTitle ? (byte) 1 : (byte) 0);
        dest.writeValue(this.sort);
        dest.writeString(this.detailJsonPath);
        dest.writeParcelable(this.articleBean, flags);
        dest.writeParcelable(this.topicBean, flags);
        dest.writeParcelable(this.liveBean, flags);
        dest.writeParcelable(this.newLiveBean, flags);
        dest.writeParcelable(this.mediaBean, flags);
        dest.writeParcelable(this.styleCardBean, flags);
        dest.writeParcelable(this.uarDataBean, flags);
        dest.writeParcelable(this.serviceBean, flags);
        dest.writeParcelable(this.miniProgramBean, flags);
        dest.writeParcelable(this.subscribeBean, flags);
        dest.writeParcelable(this.subscribeQABean, flags);
        dest.writeParcelable(this.pageInfoBean, flags);
        dest.writeParcelable(this.newsRecommBean, flags);
        dest.writeParcelable(this.cityPostBean, flags);
        dest.writeParcelable(this.advertBean, flags);
        dest.writeParcelable(this.radioTelevisionBean, flags);
        dest.writeParcelable(this.tvRadioProgramBean, flags);
        dest.writeString(this.txt);
        dest.writeInt(this.visitCount);
        dest.writeString(this.siteId);
        dest.writeParcelable(this.result, flags);
        dest.writeString(this.topicChildID);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.carouselImg);
        dest.writeTypedList(this.leaderCardBeans);
        dest.writeInt(this.paramIdx);
        // A null map is written as size 0 with no entries.
        dest.writeInt(channelCoverImgs == null ? 0 : channelCoverImgs.size());
        if (channelCoverImgs != null) {
            for (Map.Entry<String, String> entryset : channelCoverImgs.entrySet()) {
                dest.writeString(entryset.getKey());
                dest.writeString(entryset.getValue());
            }
        }
        dest.writeString(this.mediaContent);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaLogo);
        dest.writeByte(this.isRecommend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fixed ? (byte) 1 : (byte) 0);
        dest.writeString(this.channelId);
        dest.writeInt(this.topLeftColor);
        dest.writeInt(this.topRightColor);
        dest.writeByte(this.isCombinationNews ? (byte) 1 : (byte) 0);
        dest.writeString(this.url);
        dest.writeByte(this.isDep ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.newsBankWealthBeans);
        dest.writeString(this.gzBankUrl);
    }

    /**
     * Builds a minimal entry for a known id: id and contentId both receive it. One nested bean
     * carrying the same id is created for the type, so setters such as setTitle or setUrl have a
     * target. The checks run article/activity/push link, topic, live, subscribe, new live.
     * mediaContent is still null here, so subscribe is decided by code alone. Other types get no
     * bean.
     */
    public NewsItemBean(String id, int contentType) {
        this.id = id;
        this.contentId = id;
        this.contentType = contentType;
        if (isArticle() || isActivity() || isPushLink()) {
            articleBean = new NewsArticleBean();
            articleBean.setId(id);
            articleBean.setContentType(contentType);
        } else if (isTopic()) {
            topicBean = new NewsTopicBean();
            topicBean.setId(id);
            // The topic bean's child flag starts at -1.
            topicBean.setIschild(-1);
        } else if (isLive()) {
            liveBean = new NewsLiveBean();
            liveBean.setId(id);
        } else if (isSubscribe()) {
            mediaBean = new MediaBean();
            mediaBean.setId(id);
            // The media id mirrors the id, so getMediaId agrees with the media bean's id.
            mediaId = id;
        } else if (isNewLive()) {
            newLiveBean = new LiveNewBean();
            newLiveBean.setId(id);
        }
    }

    /**
     * Used by CREATOR. It reads, field by field, the same sequence that writeToParcel writes.
     */
    public NewsItemBean(Parcel in) {
        this.id = in.readString();
        this.contentType = in.readInt();
        this.contentId = in.readString();
        this.carouselImgUrl = in.readString();
        this.carouselColor = in.readString();
        this.carouselPicRatio = in.readString();
        this.commentCount = in.readInt();
        this.praiseCount = in.readInt();
        this.shareCount = in.readInt();
        this.position = in.readInt();
        this.liveCount = in.readInt();
        this.signType = in.readInt();
        this.isTop = in.readInt();
        this.isFreeze = in.readInt();
        this.readTime = in.readLong();
        this.notShowCarouseTitle = in.readByte() != 0;
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.detailJsonPath = in.readString();
        this.articleBean = in.readParcelable(NewsArticleBean.class.getClassLoader());
        this.topicBean = in.readParcelable(NewsTopicBean.class.getClassLoader());
        this.liveBean = in.readParcelable(NewsLiveBean.class.getClassLoader());
        this.newLiveBean = in.readParcelable(LiveNewBean.class.getClassLoader());
        this.mediaBean = in.readParcelable(MediaBean.class.getClassLoader());
        this.styleCardBean = in.readParcelable(StyleCardBean.class.getClassLoader());
        this.uarDataBean = in.readParcelable(UarDataBean.class.getClassLoader());
        this.serviceBean = in.readParcelable(ServiceBean.class.getClassLoader());
        this.miniProgramBean = in.readParcelable(MiniProgramBean.class.getClassLoader());
        this.subscribeBean = in.readParcelable(SubscribeBean.class.getClassLoader());
        this.subscribeQABean = in.readParcelable(SubscribeQABean.class.getClassLoader());
        this.pageInfoBean = in.readParcelable(PageInfoBean.class.getClassLoader());
        this.newsRecommBean = in.readParcelable(NewsRecommBean.class.getClassLoader());
        this.cityPostBean = in.readParcelable(CityPostBean.class.getClassLoader());
        this.advertBean = in.readParcelable(AdvertBean.class.getClassLoader());
        this.radioTelevisionBean = in.readParcelable(RadioTelevisionBean.class.getClassLoader());
        this.tvRadioProgramBean = in.readParcelable(TelevisionRadioProgramBean.class.getClassLoader());
        this.txt = in.readString();
        this.visitCount = in.readInt();
        this.siteId = in.readString();
        this.result = in.readParcelable(OtherSiteResult.class.getClassLoader());
        this.topicChildID = in.readString();
        this.isSelect = in.readByte() != 0;
        this.carouselImg = in.readString();
        this.leaderCardBeans = in.createTypedArrayList(LeaderBean.CREATOR);
        this.paramIdx = in.readInt();
        int size = in.readInt();
        this.channelCoverImgs = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            this.channelCoverImgs.put(key, value);
        }
        this.mediaContent = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaLogo = in.readString();
        this.isRecommend = in.readByte() != 0;
        this.fixed = in.readByte() != 0;
        this.channelId = in.readString();
        this.topLeftColor = in.readInt();
        this.topRightColor = in.readInt();
        this.isCombinationNews = in.readByte() != 0;
        this.url = in.readString();
        this.isDep = in.readByte() != 0;
        this.newsBankWealthBeans = in.createTypedArrayList(NewsBankWealthBean.CREATOR);
        this.gzBankUrl = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates.
     */
    public static final Creator<NewsItemBean> CREATOR = new Creator<NewsItemBean>() {
        @Override
        public NewsItemBean createFromParcel(Parcel source) {
            return new NewsItemBean(source);
        }

        @Override
        public NewsItemBean[] newArray(int size) {
            return new NewsItemBean[size];
        }
    };

    /**
     * Every entry reports item type 0 to the multi-item adapter, whatever its contentType.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
