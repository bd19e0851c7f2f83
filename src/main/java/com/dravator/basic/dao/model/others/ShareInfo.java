/*
 * Builds the Parcelable bundle that share actions pass around: link, title, summary, picture, ids,
 * poster images, mini-program data and pay and forward flags, filled by one static getShareInfo
 * factory for each content source. Detail and topic links get marker parameters from
 * convertDetailShareUrl or convertTopicShareUrl, and getRemoveDetailParamShareUrl strips them
 * again through parseUrlParams and getUrlParamsByMap. App-config keys, with site checks as the
 * fallback, decide the picture fallback in resolveSharePic, the video title prefix and the
 * forward-control flag. Instances are copied by writeToParcel and read back by the Parcel
 * constructor or readFromParcel, which must all keep one field order.
 */
package com.dravator.basic.dao.model.others;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

import com.facebook.stetho.common.LogUtil;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.LivePwdVerData;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.strait.PostData;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.callback.O2OPostImageCallback;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Fields are public and also have accessors. Factories fill them through setters, except isPay,
 * which they assign directly. A new instance has null strings, zero ints and false flags until a
 * factory or caller sets them.
 */
public class ShareInfo implements Parcelable {
    public String shareUrl;
    public String shareTitle;
    public String shareSummary;
    public String sharePic;
    /**
     * Written to the parcel as a Parcelable, so a set bitmap travels with every copy of the
     * instance.
     */
    public Bitmap bitmap;
    public String id;
    public String channelId;
    public String channelName;
    public String pubTime;
    /**
     * Factories set this to the content type of the source (6 topic, 7 live, 8 vote, 9 sign-up, 10
     * survey, 22 or 23 RTF live, 41 post, 1000 train live, 1004 and 1005 bridge shares) or to the
     * article or media contentType. getTagStr turns it into a label.
     */
    public int type; // share type
    public String mediaId;
    public int liveState;
    public String reporter;
    public String author;
    public String editor;
    public String coverImg;  //海报
    public String coverImg_s;  //海报缩略图
    /**
     * Read by getImgRatio and getMarginTop. The NewsArticleBean factory maps pattern 8 to 1 before
     * storing it.
     */
    public int mListPattern; //列表样式
    public int isCollect;
    public int mediaCheckState;
    public boolean hideReport; //隐藏举报
    public String minPath;//分享小程序的路径
    public String minId;//原始id
    public String minType;//小程序类型
    public String sharePoster;  // 分享海报图
    public String miniIntroduction;
    public String miniIcon;
    public boolean isPay;
    /**
     * Boxed so that "not given" stays null. writeValue and readValue in the parcel code keep that
     * null.
     */
    public Integer isForward;
    /**
     * Overwritten on every setIsForward call, so a value from setForwardControlled only sticks
     * when it is set after setIsForward.
     */
    public boolean forwardControlled;  // 通过isForward判断是否分享受控
    /**
     * Left out of writeToParcel and both parcel readers, so an unparcelled copy always has a null
     * callback.
     */
    public O2OPostImageCallback localLifePostImageCallback;
    public String videoUrl;

    public String getMiniIntroduction() {
        return miniIntroduction;
    }

    public void setMiniIntroduction(String miniIntroduction) {
        this.miniIntroduction = miniIntroduction;
    }

    public String getMiniIcon() {
        return miniIcon;
    }

    public void setMiniIcon(String miniIcon) {
        this.miniIcon = miniIcon;
    }


    public void setHideReport(boolean hideReport) {
        this.hideReport = hideReport;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * The raw value is stored, and HTML is decoded on every read, so "A &amp; B" reads back as "A
     * & B". Null and empty values are returned unchanged.
     */
    public String getShareTitle() {
        if(!TextUtils.isEmpty(shareTitle)) {
            return String.valueOf(Html.fromHtml(shareTitle));
        }
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    /**
     * Returns a display line rather than the raw author field: "作者：" plus author, then "编辑：" plus
     * editor, with three tabs between them only when both are present. With author "Li" and editor
     * "Wang" it gives "作者：Li\t\t\t编辑：Wang". With both empty it gives "", never null.
     */
    public String getAuthor() {
        StringBuilder retSb = new StringBuilder();
        if (!TextUtils.isEmpty(author)) {
            retSb.append("作者：").append(author);
        }
        if (!TextUtils.isEmpty(editor)) {
            StringBuilder sb = new StringBuilder();
            sb.append("编辑：").append(editor);
            // The tab separator is added only when the author part was written, so an editor-only
            // line has no leading tabs.
            if (!TextUtils.isEmpty(retSb)) {
                retSb.append("\t\t\t");
            }
            retSb.append(sb);
        }
        return retSb.toString();
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }


    /**
     * Null becomes "", so callers can use the result without a null check, while an empty string
     * set earlier is returned as is.
     */
    public String getCoverImg() {
        return coverImg == null ? "" : coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public int getmListPattern() {
        return mListPattern;
    }

    public void setmListPattern(int mListPattern) {
        this.mListPattern = mListPattern;
    }

    /**
     * Maps the list pattern to an aspect-ratio string: 10 gives "16:9", 1, 3, 5 and 6 give "3:2",
     * 2 gives "2:1", and 7 gives "4:1". Any other pattern, including the default 0, returns null,
     * so callers must handle a missing ratio.
     */
    public String getImgRatio() {
        String imgRatio = null;
        switch (mListPattern) {
            case 10:
                imgRatio = "16:9";
                break;
            case 1:
            case 3:
            case 5:
            case 6:
                imgRatio = "3:2";
                break;
            case 2:
                imgRatio = "2:1";
                break;
            case 7:
                imgRatio = "4:1";
                break;
        }
        return imgRatio;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getMediaCheckState() {
        return mediaCheckState;
    }

    public void setMediaCheckState(int mediaCheckState) {
        this.mediaCheckState = mediaCheckState;
    }

    /**
     * Undoes the marker that convertDetailShareUrl or convertTopicShareUrl adds. Only links
     * containing "_xhOutLink=xh" are rewritten, and any failure inside the rewrite is printed and
     * the unmodified link is returned. The query is parsed into a map and the _xhOutLink,
     * contentType, id and shareAppId keys are dropped. Everything up to and including "?" is then
     * joined with the remaining pairs. An id parameter that was in the link before conversion is
     * removed too, and praise or isChild stay in the link.
     */
    public String getRemoveDetailParamShareUrl() {
        String url = getShareUrl();
        if(!TextUtils.isEmpty(url) && url.contains("_xhOutLink=xh")) {
            try{
                // The encoded query is used, so percent-escapes pass through unchanged into the
                // rebuilt link.
                Map<String, String> paramsMap = ShareInfo.parseUrlParams(Uri.parse(url).getEncodedQuery());
                if(paramsMap != null) {
                    paramsMap.remove("_xhOutLink");
                    paramsMap.remove("contentType");
                    paramsMap.remove("id");
                    paramsMap.remove("shareAppId");
                }
                // The map is a HashMap, so the remaining pairs come back in hash order, not in
                // their order in the link. If parsing returned null, params is "" and the result
                // keeps only the part ending in "?".
                String params = ShareInfo.getUrlParamsByMap(paramsMap);
                String mainUrl = url.substring(0, url.indexOf("?")+1);
                url = mainUrl+params;
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return url;
    }

    /**
     * Adds detail markers to an in-app link. Empty input returns "" and isOut returns the link
     * untouched. Otherwise the markers go right after the first "?", ahead of any existing query.
     * Example: "/a?x=1" with type 3, id "42" and openPraise 1 becomes
     * "/a?_xhOutLink=xh&contentType=3&id=42&praise=1&x=1", and "/a" becomes
     * "/a?_xhOutLink=xh&contentType=3&id=42&praise=1".
     */
    public static String convertDetailShareUrl(String shareUrl, int type, String id, boolean isOut, int openPraise) {
        if(TextUtils.isEmpty(shareUrl))
            return "";

        if(isOut) {
            return shareUrl;
        }

        // The id is inserted without URL encoding, so it is written exactly as the caller passed
        // it, and a null id becomes the text "null".
        String detailShareParam = String.format("_xhOutLink=xh&contentType=%d&id=%s&praise=%d", type, id, openPraise);
        // Only the first "?" counts as the query start, and the old query is appended after an
        // extra "&".
        if(shareUrl.contains("?")) {
            int index = shareUrl.indexOf("?");
            shareUrl = shareUrl.substring(0, index+1) + detailShareParam +"&"+ shareUrl.substring(index+1);
        }else {
            shareUrl = shareUrl + "?" + detailShareParam;
        }
        return shareUrl;
    }

    /**
     * Works like convertDetailShareUrl, but it has no isOut bypass, so any non-empty topic link is
     * rewritten, and it appends isChild in place of praise. "/t" with id "9" and isChild 1 becomes
     * "/t?_xhOutLink=xh&contentType=6&id=9&isChild=1".
     */
    private static String convertTopicShareUrl(String shareUrl, int type, String id, int isChild) {
        if(TextUtils.isEmpty(shareUrl))
            return "";

        String detailShareParam = String.format("_xhOutLink=xh&contentType=%d&id=%s&isChild=%d", type, id, isChild);
        if(shareUrl.contains("?")) {
            int index = shareUrl.indexOf("?");
            shareUrl = shareUrl.substring(0, index+1) + detailShareParam +"&"+ shareUrl.substring(index+1);
        }else {
            shareUrl = shareUrl + "?" + detailShareParam;
        }
        return shareUrl;
    }

    /**
     * Returns -30 for list pattern 7 and -60 for every other pattern.
     */
    public int getMarginTop() {
        int defaultValue = -60;
        switch (mListPattern) {
            case 7:
                defaultValue = -30;
                break;
        }
        return defaultValue;
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
    }

    public String getMinPath() {
        return minPath;
    }

    public void setMinPath(String minPath) {
        this.minPath = minPath;
    }

    public String getMinId() {
        return minId;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }

    public String getMinType() {
        return minType;
    }

    public void setMinType(String minType) {
        this.minType = minType;
    }

    /**
     * Maps share type to a label: 5 audio, 2 gallery, 4 video, 7 live, 8 vote, 9 sign-up, 10
     * survey, 6 topic. Every other type, including the plain article and the bridge types, returns
     * null, which callers must treat as "no tag".
     */
    public String getTagStr(){
        switch (type) {
            case 5:
                return "音频";
            case 2:
                return "图集";
            case 4:
                return "视频";
            case 7:
                return "直播";
            case 8:
                return "投票";
            case 9:
                return "报名";
            case 10:
                return "问卷";
            case 6:
                return "专题";
            default:
                return null;
        }
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    /**
     * Topic share. Returns null for null data. The link gets the topic markers with contentType 6,
     * and the editor is the topic's user name.
     */
    public static ShareInfo getShareInfo(TopicDetailResult data) {
        ShareInfo shareInfo = null;
        if(data != null) {
            shareInfo = new ShareInfo();
            shareInfo.setShareUrl(convertTopicShareUrl(data.getUrl(), 6, data.getId(), data.getIschild()));
            shareInfo.setShareTitle(data.getTitle());
            shareInfo.setShareSummary(data.getDescription());
            shareInfo.setSharePic(resolveSharePic(data.getMSharePic_s(), data.getMCoverImg_s()));
            shareInfo.setPubTime(data.getPublishTime());
            shareInfo.setType(6);
            shareInfo.setId(data.getId());
            shareInfo.setEditor(data.getUserName());
            shareInfo.setCoverImg(data.getPosterCoverImg());
            shareInfo.setCoverImg_s(data.getPosterCoverImg_s());
            shareInfo.setmListPattern(data.getMListpattern());
            shareInfo.setSharePoster(data.getmSharePosterImg());
            shareInfo.setIsCollect(data.getIsCollect());
        }
        return shareInfo;
    }

    /**
     * Vote share, with type 8 and the unmodified vote link. Returns null for null data.
     */
    public static ShareInfo getShareInfo(VoteDetailResult data) {
        ShareInfo shareInfo = null;
        if(data != null) {
            shareInfo = new ShareInfo();
            shareInfo.setShareUrl(data.getUrl());
            shareInfo.setShareTitle(data.getTitle());
            // Empty introduction text falls back to the title, so the summary is the introduction
            // when present and the title otherwise.
            shareInfo.setShareSummary(TextUtils.isEmpty(data.getIntroduceTxt()) ? data.getTitle() : data.getIntroduceTxt());
            shareInfo.setPubTime(data.getPublishTime());
            shareInfo.setType(8);
            shareInfo.setId(data.getId());
            // Unlike the topic, entry and survey factories, the vote share picture is taken
            // directly and does not pass through resolveSharePic, so it never falls back to a
            // cover image.
            shareInfo.setSharePic(data.getmSharePic_s());
            shareInfo.setmListPattern(data.getmListpattern());
        }
        return shareInfo;
    }

    /**
     * Sign-up share with type 9. The title doubles as the summary. Returns null for null data.
     */
    public static ShareInfo getShareInfo(EntryDetailResult data) {
        ShareInfo shareInfo = null;
        if(data != null) {
            shareInfo = new ShareInfo();
            shareInfo.setShareUrl(data.getUrl());
            shareInfo.setShareTitle(data.getTitle());
            shareInfo.setShareSummary(data.getTitle());
            shareInfo.setPubTime(data.getPublishTime());
            shareInfo.setType(9);
            shareInfo.setId(data.getId());
            shareInfo.setmListPattern(data.getmListpattern());
            shareInfo.setSharePic(resolveSharePic(data.getmSharePic_s(), data.getmCoverImg_s()));
        }
        return shareInfo;
    }

    /**
     * Survey share with type 10. Built the same way as the sign-up share, and null data returns
     * null.
     */
    public static ShareInfo getShareInfo(SurveyDetailResult data) {
        ShareInfo shareInfo = null;
        if(data != null) {
            shareInfo = new ShareInfo();
            shareInfo.setShareUrl(data.getUrl());
            shareInfo.setShareTitle(data.getTitle());
            shareInfo.setShareSummary(data.getTitle());
            shareInfo.setPubTime(data.getPublishTime());
            shareInfo.setType(10);
            shareInfo.setId(data.getId());
            shareInfo.setmListPattern(data.getmListpattern());
            shareInfo.setSharePic(resolveSharePic(data.getmSharePic_s(), data.getmCoverImg_s()));
        }
        return shareInfo;
    }

    /**
     * Unlike most factories, null data still yields a new, empty instance with type 0, not null.
     */
    public static ShareInfo getShareInfo(RTFLiveBean data) {
        ShareInfo shareInfo = new ShareInfo();
        if(data != null) {
            shareInfo.setShareUrl(data.getShareUrl());
            shareInfo.setShareTitle(data.getChannelName());
            // The large cover is preferred, and the small cover is used only when the large one is
            // empty.
            shareInfo.setSharePic(TextUtils.isEmpty(data.getCoverImg()) ? data.getCoverImg_s() : data.getCoverImg());
            // Source type 1 maps to share type 22 and every other source type maps to 23.
            if(data.getType() == 1) {
                shareInfo.setType(22);
            }else {
                shareInfo.setType(23);
            }
            shareInfo.setId(data.getId());
        }
        return shareInfo;
    }

    /**
     * Share requested through the client bridge that needs a generated result image. Type 1004 and
     * the given callback let the share flow hand the image back, and the report button is hidden.
     */
    public static ShareInfo getShareInfo(ShareData data, O2OPostImageCallback callback) {

        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(data.getUrl());
        shareInfo.setShareTitle(data.getTitle());
        shareInfo.setShareSummary(data.getDescription());
        shareInfo.setSharePic(data.getImageUrl());
        shareInfo.setMinId(data.getMinId());
        shareInfo.setMinPath(data.getMinPath());
        shareInfo.setMinType(data.getMinType());
        shareInfo.setType(1004);
        //本地生活 生成结果要求的特殊回调
        shareInfo.setLocalLifePostImageCallback(callback);
        //隐藏举报按钮
        shareInfo.setHideReport(true);
        return shareInfo;
    }

    /**
     * Same mapping as the callback variant, but type 1005 and an explicitly null callback mark it
     * as a share without that image hand-back.
     */
    public static ShareInfo getShareInfo(ShareData data) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(data.getUrl());
        shareInfo.setShareTitle(data.getTitle());
        shareInfo.setShareSummary(data.getDescription());
        shareInfo.setSharePic(data.getImageUrl());
        shareInfo.setMinId(data.getMinId());
        shareInfo.setMinPath(data.getMinPath());
        shareInfo.setMinType(data.getMinType());
        shareInfo.setType(1005);
        shareInfo.setLocalLifePostImageCallback(null);
        //隐藏举报按钮
        shareInfo.setHideReport(true);
        return shareInfo;
    }

    /**
     * Minimal channel share: only link, title and thumbnail are set, and type stays 0.
     */
    public static ShareInfo getShareInfo(ChannelBean channel) {
        ShareInfo channelInfo = new ShareInfo();
        channelInfo.setShareUrl(channel.getLinkUrl());
        channelInfo.setShareTitle(channel.getName());
        channelInfo.setSharePic(channel.getThumb());
        return channelInfo;
    }

    /**
     * Minimal share with link, title, summary and cover. Type and id stay at their defaults.
     */
    public static ShareInfo getShareInfo(UniShareBean data) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(data.getLinkUrl());
        shareInfo.setShareTitle(data.getTitle());
        shareInfo.setShareSummary(data.getSummary());
        shareInfo.setSharePic(data.getCover());
        return shareInfo;
    }

    /**
     * Live share with type 7. A live of source type 3 counts as an outside link, so its link is
     * kept as is. Other lives get the detail markers with praise 0. Returns null for null data.
     */
    public static ShareInfo getShareInfo(NewsLiveBean data) {
        ShareInfo shareInfo = null;
        if(data != null) {
            shareInfo = new ShareInfo();
            shareInfo.setShareUrl(convertDetailShareUrl(data.getUrl(), 7, data.getId(), data.getType() == 3, 0));
            shareInfo.setShareTitle(data.getTitle());
            shareInfo.setShareSummary(data.getDescription());
            shareInfo.setSharePic(resolveSharePic(data.getMSharePic_s(), data.getMCoverImg_s()));
            shareInfo.setPubTime(data.getPublishTime());
            shareInfo.setType(7);
            shareInfo.setId(data.getId());
            shareInfo.setLiveState(data.getState());
            shareInfo.setReporter(data.getReporterName());
            shareInfo.setCoverImg(data.getPosterCoverImg());
            shareInfo.setCoverImg_s(data.getPosterCoverImg_s());
            shareInfo.setmListPattern(data.getMListpattern());
            shareInfo.setIsCollect(data.getIsCollect());
        }
        return shareInfo;
    }

    /**
     * Training-live share, where the whole invitation text goes into the title. The password is
     * read from the local database by current user id and live id and is "" when no record exists.
     * The text is formatted from the audited user name, app name, live title, begin and end times
     * converted to "yyyy-MM-dd HH:mm:ss", and the share page link.
     */
    public static ShareInfo getTrainShareInfo(Context mContext, NewsLiveBean data) {
        ShareInfo shareInfo = null;
        if (data != null) {
            LivePwdVerData livePwdVerData = AppDataBase.getInstance(mContext)
                    .livePwdVerDao().getVerRecord(UserCache.getInstance().getUserId(), data.getId());
            String code = livePwdVerData == null ? "" : livePwdVerData.getPassword();
            String shareTitle = mContext.getString(R.string.train_live_share_content_format_without_order, UserCache.getInstance().getUserInfo().getUsernameAudited(), mContext.getString(R.string.app_name), data.getTitle(), DateUtils.convertDateFormat(data.getBegintime(), "yyyy-MM-dd HH:mm:ss"), DateUtils.convertDateFormat(data.getEndtime(), "yyyy-MM-dd HH:mm:ss"), data.getSharePageUrl());
            // The verification-code line is appended for every live type except 3, so a type-3
            // invitation never shows a code, and other types show "" when no password is stored.
            if(data.getType() != 3) {  //追加验证码
                shareTitle+=mContext.getString(R.string.train_live_share_content_order, code);
            }

            // The share link is the share page link without detail markers, and type 1000 keeps it
            // apart from the ordinary live share (7).
            shareInfo = new ShareInfo();
            shareInfo.setShareUrl(data.getSharePageUrl());
            shareInfo.setShareTitle(shareTitle);
            shareInfo.setShareSummary(data.getDescription());
            shareInfo.setSharePic(resolveSharePic(data.getMSharePic_s(), data.getMCoverImg_s()));
            shareInfo.setPubTime(data.getPublishTime());
            shareInfo.setType(1000);
            shareInfo.setId(data.getId());
            shareInfo.setLiveState(data.getState());
            shareInfo.setReporter(data.getReporterName());
            shareInfo.setmListPattern(data.getMListpattern());
            shareInfo.setIsCollect(data.getIsCollect());
        }
        return shareInfo;
    }

    /**
     * Passes the bean's own channel id and name, so the three-argument overload keeps them.
     */
    public static ShareInfo getShareInfo(ArticleDetailResult data) {
        return getShareInfo(data.getChannelId(), data.getChannelName(), data);
    }

    /**
     * Same delegation as the ArticleDetailResult form, using the bean's own channel fields.
     */
    public static ShareInfo getShareInfo(NewsArticleBean data) {
        return getShareInfo(data.getChannelId(), data.getChannelName(), data);
    }

    /**
     * Article detail share. Link type 1 marks an outside link that keeps its link unchanged.
     * Otherwise contentType, id and the article's openPraise are added as markers. Returns null
     * for null data.
     */
    public static ShareInfo getShareInfo(String channelId, String channelName, ArticleDetailResult data) {
        ShareInfo shareInfo = null;
        if(data != null) {
            shareInfo = new ShareInfo();
            shareInfo.setShareUrl(convertDetailShareUrl(data.getUrl(), data.getContentType(), data.getId(), data.getLinkType() == 1, data.getOpenPraise()));
            shareInfo.setAuthor(data.getAuthor());
            shareInfo.setShareTitle(getShareTitle(data.getContentType(), data.getTitle()));
            shareInfo.setShareSummary(data.getDescription());
            shareInfo.setSharePic(resolveSharePic(data.getMSharePic_s(), data.getMCoverImg_s()));
            shareInfo.setPubTime(data.getPublishTime());
            shareInfo.setType(data.getContentType());
            shareInfo.setId(data.getId());
            // isPay is only ever switched on here, so a zero or negative amount leaves the default
            // false.
            if(data.getPayAmount() > 0)
                shareInfo.isPay = true;
            shareInfo.setReporter(data.getReporterNames());
            shareInfo.setEditor(data.getUserName());
            shareInfo.setCoverImg(data.getPosterCoverImg());
            shareInfo.setCoverImg_s(data.getPosterCoverImg_s());
            shareInfo.setmListPattern(data.getMListpattern());
            shareInfo.setIsCollect(data.getIsCollect());
            // A non-empty channel from the caller wins, and an empty or null one falls back to the
            // article's own channel.
            shareInfo.setChannelId(TextUtils.isEmpty(channelId) ? data.getChannelId() : channelId);
            shareInfo.setChannelName(TextUtils.isEmpty(channelName) ? data.getChannelName() : channelName);
            shareInfo.setSharePoster(data.getSharePoster());

            // Set last because setIsForward also recomputes forwardControlled from config.
            shareInfo.setIsForward(data.getIsForward());
        }
        return shareInfo;
    }

    /**
     * Subscription media share. Praise is always 0 in the link, the picture goes through
     * resolveSharePic, and the media's state is stored as mediaCheckState. Returns null for null
     * data.
     */
    public static ShareInfo getShareInfo(MediaBean data) {
        ShareInfo shareInfo = null;
        if(data != null) {
            shareInfo = new ShareInfo();
            shareInfo.setShareUrl(convertDetailShareUrl(data.getUrl(), data.getContentType(), data.getId(), data.getLinkType() == 1, 0));
            shareInfo.setShareTitle(getShareTitle(data.getContentType(), data.getTitle()));
            shareInfo.setShareSummary(data.getDescription());
            shareInfo.setSharePic(resolveSharePic(data.getSharePic_s(), data.getCoverImg_s()));
            shareInfo.setPubTime(data.getPublishTime());
            shareInfo.setType(data.getContentType());
            shareInfo.setId(data.getId());
            shareInfo.setMediaId(data.getMediaId());
            shareInfo.setIsCollect(data.getIsCollect());
            shareInfo.setMediaCheckState(data.getState());
            shareInfo.setIsForward(data.getIsForward());
            // Paid when the price is above zero. Otherwise isPay keeps its default false.
            if(data.getPrice() > 0)
                shareInfo.isPay = true;
        }
        return shareInfo;
    }

    /**
     * News list item share. It works like the article detail share but without the author, pay or
     * forward fields.
     */
    public static ShareInfo getShareInfo(String channelId, String channelName, NewsArticleBean data) {
        ShareInfo shareInfo = null;
        if(data != null) {
            shareInfo = new ShareInfo();
            shareInfo.setShareUrl(convertDetailShareUrl(data.getUrl(), data.getContentType(), data.getId(), data.getLinkType() == 1, data.getOpenPraise()));
            shareInfo.setShareTitle(getShareTitle(data.getContentType(), data.getTitle()));
            shareInfo.setShareSummary(data.getDescription());
            shareInfo.setSharePic(resolveSharePic(data.getMSharePic_s(), data.getMCoverImg_s()));
            shareInfo.setPubTime(data.getPublishTime());
            shareInfo.setType(data.getContentType());
            shareInfo.setId(data.getId());
            shareInfo.setReporter(data.getReporterNames());
            shareInfo.setEditor(data.getUserName());
            String posterCoverImg_s = data.getPosterCoverImg_s();
            String posterCoverImg = data.getPosterCoverImg();
            int mListpattern = data.getMListpattern();
            // Pattern 8 switches the poster to the ordinary cover images and is stored as pattern
            // 1, so getImgRatio then returns "3:2" and getMarginTop returns -60 for it.
            if(mListpattern == 8) {// 样式8时改用封面图，样式按1处理
                posterCoverImg = data.getMCoverImg();
                posterCoverImg_s = data.getMCoverImg_s();
                mListpattern = 1;
            }
            shareInfo.setCoverImg(posterCoverImg);
            shareInfo.setCoverImg_s(posterCoverImg_s);
            shareInfo.setmListPattern(mListpattern);
            shareInfo.setChannelId(TextUtils.isEmpty(channelId) ? data.getChannelId() : channelId);
            shareInfo.setChannelName(TextUtils.isEmpty(channelName) ? data.getChannelName() : channelName);
            shareInfo.setIsCollect(data.getIsCollect());
            shareInfo.setSharePoster(data.getSharePoster());
        }
        return shareInfo;
    }

    /**
     * Joins entries as key=value pairs separated by "&", in the map's iteration order and without
     * URL encoding. Null and empty maps both give "". {a=1, b=2} can give "a=1&b=2".
     */
    public static String getUrlParamsByMap(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();

        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue());
            sb.append("&");
        }
        String s = sb.toString();
        // Each pair is followed by "&", so the last one is trimmed off here.
        if (s.endsWith("&")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * Splits a raw query into a key to value map. Pairs without a value, such as "flag" or "k=",
     * are left out. A later duplicate key replaces the earlier value. A null input fails inside
     * the try, is logged, and returns null, so callers must check for null.
     */
    public static Map<String, String> parseUrlParams(String paramStr) {
        try {
            Map<String, String> map = new HashMap<>();
            // A query without "&" is handled as a single pair, with the same rules as each pair in
            // the loop.
            if(paramStr.contains("&")) {
                String[] params = paramStr.split("&");
                for(String param: params) {
                    String[] vs = param.split("=");
                    if(vs != null && vs.length > 1) {
                        map.put(vs[0], vs[1]);
                    }
                }
            }else {
                String[] vs = paramStr.split("=");
                if(vs != null && vs.length > 1) {
                    map.put(vs[0], vs[1]);
                }
            }
            return map;
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        return null;
    }

    /**
     * Adds a video prefix to titles of types 4 and 14. The prefix comes from the
     * "videoShareTitlePrefix" config when that key exists, otherwise from a fixed site-specific
     * label, otherwise "". A title that already starts with the prefix is returned unchanged, so
     * applying it twice is harmless. With prefix "【视频】", type 4 and title "Storm", the result is
     * "【视频】Storm". All other types get the title unchanged.
     */
    public static String getShareTitle(int type, String title) {
        String prefix = "";
        if (AppConfigChecks.has("videoShareTitlePrefix")) {
            prefix = AppConfigStrings.getString("videoShareTitlePrefix");
        } else if (SiteUtil.isSiteI()) {
            prefix = "【视频】";
        }
        if (type == 4 || type == 14) {
            // With an empty prefix, startsWith is always true, so the title is returned unchanged.
            if (!title.startsWith(prefix)) {
                return prefix + title;
            }
        }
        return title;
    }

    /**
     * Chooses the share picture. The cover image replaces the share picture only when the fallback
     * is enabled and the share picture is empty. The "useCoverImgWhenSharePicEmpty" config decides
     * when present, and the two site checks decide otherwise. With the fallback on, ("", "c.jpg")
     * gives "c.jpg" and ("s.jpg", "c.jpg") gives "s.jpg". With it off, the share picture is
     * returned even when empty.
     */
    private static String resolveSharePic(String SharePic_s, String CoverImg_s) {
        String url;
        if((AppConfigChecks.has("useCoverImgWhenSharePicEmpty") ? AppConfigBooleans.getBoolean("useCoverImgWhenSharePicEmpty") : SiteUtil.isSiteLowerY() || SiteUtil.isSiteLowerI()) && TextUtils.isEmpty(SharePic_s)) {
            url = CoverImg_s;
        }else {
            url = SharePic_s;
        }
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getIsForward() {
        return isForward;
    }

    /**
     * Also sets forwardControlled, from the "isShareControlledByIsForward" config when present and
     * otherwise from a site check, independent of the isForward value passed in.
     */
    public void setIsForward(Integer isForward) {
        this.isForward = isForward;
        forwardControlled = AppConfigChecks.has("isShareControlledByIsForward") ? AppConfigBooleans.getBoolean("isShareControlledByIsForward") :  SiteUtil.isSiteLowerI();
    }

    public boolean isForwardControlled() {
        return forwardControlled;
    }

    public void setForwardControlled(boolean forwardControlled) {
        this.forwardControlled = forwardControlled;
    }

    public O2OPostImageCallback getLocalLifePostImageCallback() {
        return localLifePostImageCallback;
    }

    public void setLocalLifePostImageCallback(O2OPostImageCallback localLifePostImageCallback) {
        this.localLifePostImageCallback = localLifePostImageCallback;
    }

    public boolean isHideReport() {
        return hideReport;
    }

    /**
     * Required alongside the Parcel constructor, since declaring that one removes the implicit
     * no-argument constructor the factories use.
     */
    public ShareInfo() {
    }

    //[START] postBridge
    @NotNull
    public static ShareInfo getShareInfo(@NotNull PostData shareData) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setType(41);
        shareInfo.setId(shareData.getId());
        shareInfo.setShareUrl(shareData.getUrl());
        shareInfo.setShareTitle(shareData.getTitle());
        shareInfo.setSharePic(shareData.getShareImageUrl());
        return shareInfo;
    }

    //[END] postBridge

    //[START] miniBridge
    @NotNull
    public static ShareInfo getShareInfo(@NotNull net.dravator.miniprogram.ShareData shareData) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareTitle(shareData.getTitle());
        shareInfo.setShareSummary(shareData.getDesc());
        shareInfo.setSharePic(shareData.getImgUrl());
        shareInfo.setShareUrl(shareData.getLink());
        return shareInfo;
    }
    //[END] miniBridge

    public ShareInfo(Parcel in) {
        shareUrl = in.readString();
        shareTitle = in.readString();
        shareSummary = in.readString();
        sharePic = in.readString();
        // The bitmap is unparcelled with Bitmap's class loader, matching writeParcelable on the
        // write side. A null bitmap written there reads back as null.
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        id = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        pubTime = in.readString();
        type = in.readInt();
        mediaId = in.readString();
        liveState = in.readInt();
        reporter = in.readString();
        author = in.readString();
        editor = in.readString();
        coverImg = in.readString();
        coverImg_s = in.readString();
        mListPattern = in.readInt();
        isCollect = in.readInt();
        mediaCheckState = in.readInt();
        // Booleans travel as one byte each, with any non-zero value read as true.
        hideReport = in.readByte() != 0;
        minPath = in.readString();
        minId = in.readString();
        minType = in.readString();
        sharePoster = in.readString();
        miniIntroduction = in.readString();
        miniIcon = in.readString();
        isPay = in.readByte() != 0;
        // Matches writeValue, so a null isForward round-trips as null and not as 0.
        isForward = (Integer) in.readValue(Integer.class.getClassLoader());
        forwardControlled = in.readByte() != 0;
        videoUrl = in.readString();
    }

    /**
     * Used by Parcel and Intent extras to rebuild instances and arrays of them through the Parcel
     * constructor.
     */
    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written among the fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareUrl);
        dest.writeString(shareTitle);
        dest.writeString(shareSummary);
        dest.writeString(sharePic);
        // The flags value is passed on so the bitmap writes itself under the same parcel flags.
        dest.writeParcelable(bitmap, flags);
        dest.writeString(id);
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeString(pubTime);
        dest.writeInt(type);
        dest.writeString(mediaId);
        dest.writeInt(liveState);
        dest.writeString(reporter);
        dest.writeString(author);
        dest.writeString(editor);
        dest.writeString(coverImg);
        dest.writeString(coverImg_s);
        dest.writeInt(mListPattern);
        dest.writeInt(isCollect);
        dest.writeInt(mediaCheckState);
        dest.writeByte((byte) (hideReport ? 1 : 0));
        dest.writeString(minPath);
        dest.writeString(minId);
        dest.writeString(minType);
        dest.writeString(sharePoster);
        dest.writeString(miniIntroduction);
        dest.writeString(miniIcon);
        dest.writeByte((byte) (isPay ? 1 : 0));
        // writeValue, not writeInt, so the boxed Integer can be null.
        dest.writeValue(isForward);
        dest.writeByte((byte) (forwardControlled ? 1 : 0));
        dest.writeString(videoUrl);
    }

    /**
     * Same read sequence as the Parcel constructor, but it overwrites the fields of an existing
     * instance. The two must stay in step with each other and with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.shareUrl = in.readString();
        this.shareTitle = in.readString();
        this.shareSummary = in.readString();
        this.sharePic = in.readString();
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.id = in.readString();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.pubTime = in.readString();
        this.type = in.readInt();
        this.mediaId = in.readString();
        this.liveState = in.readInt();
        this.reporter = in.readString();
        this.author = in.readString();
        this.editor = in.readString();
        this.coverImg = in.readString();
        this.coverImg_s = in.readString();
        this.mListPattern = in.readInt();
        this.isCollect = in.readInt();
        this.mediaCheckState = in.readInt();
        this.hideReport = in.readByte() != 0;
        this.minPath = in.readString();
        this.minId = in.readString();
        this.minType = in.readString();
        this.sharePoster = in.readString();
        this.miniIntroduction = in.readString();
        this.miniIcon = in.readString();
        this.isPay = in.readByte() != 0;
        this.isForward = (Integer) in.readValue(Integer.class.getClassLoader());
        this.forwardControlled = in.readByte() != 0;
        this.videoUrl = in.readString();
    }
}
