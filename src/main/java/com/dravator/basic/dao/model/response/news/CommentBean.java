/*
 * Holds one comment as the client receives it, plus view state for showing it in a list: expansion
 * flags, a nested list, and a child-reply list of the same type. Several values arrive under two
 * field names (createTime/createtime, username/userName, headImg/headImage, firstCommentId/rootId,
 * childNum/commentCount). The getters prefer the first name unless it is null, empty or zero.
 * getRegion builds a location label, using theme and app configuration to decide whether to show
 * one and at what detail. Parcel support comes through BaseResponse: the superclass part is
 * written first, then this class's fields in a fixed order that the Parcel constructor reads back.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigBooleans;

import java.util.ArrayList;
import java.util.List;

public class CommentBean extends BaseResponse {
    /**
     * 无需审核
     */
    public static final int NO_REVIEW_REQUIRED = 1;
    /**
     * 未做标记
     */
    public static final int NOT_DO_FLAG = 0;
    /**
     * 已做标记
     */
    public static final int DONE_FLAG = 1;

    private String contentId;
    private String originalTitle;
    private int contentType;
    private String createTime;
    /**
     * Second spelling of the creation time. getCreateTime falls back to it only when createTime is
     * empty, and setCreateTime never changes it.
     */
    private String createtime;
    private int floorNum;
    private String id;
    private int isShield;
    private String phone;
    private String replyId;
    private String siteId;
    private int state;
    private String txt;
    private String userId;
    private String username;
    /**
     * Fallback for username, read by getUsername when username is null or empty; no setter writes
     * this field.
     */
    private String userName;
    private String headImg;
    /**
     * Fallback read by getHeadImg when headImg is null or empty.
     */
    private String headImage;
    private String replyHeadImg;
    private String replyUsername;
    private String content;
    /**
     * List layout value, exposed through two getter and setter pairs that all read and write this
     * one field.
     */
    private int mListpattern;
    private int isFromOtherSite;
    private String otherSiteName;
    private String commentTemplate;
    /**
     * Separate from hasExpand; each has its own accessors and its own byte in the Parcel.
     */
    private boolean isExpand;
    /**
     * Reply count. getChildNum falls back to commentCount when this is 0, and setChildNum writes
     * both fields so they agree.
     */
    private int childNum;

    private int commentCount;

    /**
     * 评论点赞数量
     */
    private int praiseNum;

    /**
     * 是否点赞 0 没赞过；1 赞过
     */
    private int isPraise;
    private int top;
    /**
     * 回复的主评论id
     */
    private String firstCommentId;
    /**
     * 回复的主评论id
     */
    private String rootId;
    /**
     * 被评论者的用户id
     */
    private String replyUserId;

    public List<CommentBean> getChildList() {
        return childList;
    }

    /**
     * Nested comments. getList returns a fresh empty list when this is null, so items added to
     * that result never reach this field.
     */
    private List<CommentBean> list;
    /**
     * Returned as stored, possibly null, unlike list.
     */
    private List<CommentBean> childList;
    private boolean hasExpand = false;

    private boolean isViewAllReplies;
    private String ip;
    private String province;
    private String city;
    private String county;

    /**
     * Reads fields in exactly the order writeToParcel writes them, after super(in) has consumed
     * the superclass part; a mismatch in count or order shifts every later read. Booleans come
     * back from one byte, where nonzero means true. Both lists are rebuilt element by element
     * through CREATOR, so nested comments recurse through this constructor.
     */
    public CommentBean(Parcel in) {
        super(in);
        contentId = in.readString();
        originalTitle = in.readString();
        contentType = in.readInt();
        createTime = in.readString();
        createtime = in.readString();
        floorNum = in.readInt();
        id = in.readString();
        isShield = in.readInt();
        phone = in.readString();
        replyId = in.readString();
        siteId = in.readString();
        state = in.readInt();
        txt = in.readString();
        userId = in.readString();
        username = in.readString();
        userName = in.readString();
        headImg = in.readString();
        headImage = in.readString();
        replyHeadImg = in.readString();
        replyUsername = in.readString();
        content = in.readString();
        mListpattern = in.readInt();
        isFromOtherSite = in.readInt();
        otherSiteName = in.readString();
        commentTemplate = in.readString();
        isExpand = in.readByte() != 0;
        childNum = in.readInt();
        commentCount = in.readInt();
        praiseNum = in.readInt();
        isPraise = in.readInt();
        top = in.readInt();
        firstCommentId = in.readString();
        rootId = in.readString();
        replyUserId = in.readString();
        list = in.createTypedArrayList(CREATOR);
        childList = in.createTypedArrayList(CREATOR);
        hasExpand = in.readByte() != 0;
        isViewAllReplies = in.readByte() != 0;
        ip = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
    }

    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel in) {
            return new CommentBean(in);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };

    /**
     * Example: childNum 0 and commentCount 5 gives 5, while childNum 3 gives 3 whatever
     * commentCount holds. A real childNum of 0 therefore cannot be told apart from an absent one.
     */
    public int getChildNum() {
        return childNum == 0 ? commentCount : childNum;
    }

    public String getCity() {
        return city;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCommentTemplate() {
        return commentTemplate;
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCounty() {
        return county;
    }

    public String getCreateTime() {
        // TextUtils.isEmpty treats null and "" alike, so an empty createTime also falls through to
        // createtime.
        return TextUtils.isEmpty(createTime) ? createtime : createTime;
    }

    public String getFirstCommentId() {
        // Only null triggers the fallback here. An empty firstCommentId is returned as is, unlike
        // the empty checks in the other fallback getters.
        return firstCommentId == null ?  rootId : firstCommentId;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public String getHeadImg() {
        return TextUtils.isEmpty(headImg) ? headImage : headImg;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public int getIsFromOtherSite() {
        return isFromOtherSite;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getIsShield() {
        return isShield;
    }

    public List<CommentBean> getList() {
        return list == null ? new ArrayList<CommentBean>() : list;
    }

    public int getListpattern() {
        return mListpattern;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getOtherSiteName() {
        return otherSiteName;
    }

    public String getPhone() {
        return phone;
    }

    public int getPraiseNum() {
        // A liked comment never shows fewer than one like. isPraise 1 with praiseNum 0 gives 1,
        // and with praiseNum 7 gives 7; isPraise 0 returns praiseNum unchanged, even when it is 0.
        return isPraise == 1 ? (praiseNum > 0 ? praiseNum : 1) : praiseNum;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        // Either flag turns the label on. The app flag counts as true when the showRegionAppConfig
        // key is absent, so without that key the region block is entered whatever the theme says.
        boolean showCommentAreaThemeConfig = AppThemeInstance.getInstance().isShowCommentRegion();
        boolean showCommentAreaAppConfig;
        if (AppConfigChecks.has("showRegionAppConfig")) {
            showCommentAreaAppConfig = AppConfigBooleans.getBoolean("showRegionAppConfig");
        } else {
            showCommentAreaAppConfig = true;
        }
        if (showCommentAreaThemeConfig || showCommentAreaAppConfig) {
            // A theme level of 0 lets the app's showRegionLevelConfig value take over when that
            // key exists. Otherwise 0 stays and the switch matches no case. Example: theme level
            // 0, app level 2 and a city set gives the city label.
            int commentRegionLevel = AppThemeInstance.getInstance().getCommentRegionLevel();
            if (commentRegionLevel == 0) {
                if (AppConfigChecks.has("showRegionLevelConfig")) {
                    commentRegionLevel = AppConfigInts.getInt("showRegionLevelConfig");
                }
            }
            // Level 1 gives the province or "未知" when empty. Level 2 gives the city with "市"
            // appended, or "未知" when empty or "内网IP". Level 3 gives the county with "区县" appended,
            // or "未知" when empty. Any other level returns null.
            switch (commentRegionLevel) {
                case 1:
                    return TextUtils.isEmpty(getProvince()) ? "未知" : getProvince();
                case 2:
                    return TextUtils.isEmpty(getCity()) || TextUtils.equals(getCity(), "内网IP") ? "未知" : getCity() + "市";
                case 3:
                    return TextUtils.isEmpty(getCounty()) ? "未知" : getCounty() + "区县";
            }
        }
        // Reached when both flags are off or the level is not 1, 2 or 3; callers get null, not an
        // empty string.
        return null;
    }

    public String getReplyHeadImg() {
        return replyHeadImg;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getReplyUsername() {
        return replyUsername;
    }

    public String getRootId() {
        return rootId;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getState() {
        return state;
    }

    public int getTop() {
        return top;
    }

    public String getTxt() {
        // Never returns null: a null or empty txt comes back as an empty string.
        return TextUtils.isEmpty(txt) ? "" : txt;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return TextUtils.isEmpty(username) ? userName : username;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isHasExpand() {
        return hasExpand;
    }

    public boolean isViewAllReplies() {
        return isViewAllReplies;
    }

    public void setChildList(List<CommentBean> childList) {
        this.childList = childList;
    }

    public void setChildNum(int childNum) {
        // Writing commentCount too keeps getChildNum consistent. Setting 0 makes both fields 0, so
        // the fallback also yields 0.
        this.commentCount = childNum;
        this.childNum = childNum;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommentTemplate(String commentTemplate) {
        this.commentTemplate = commentTemplate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCreateTime(String createTime) {
        // Changes only createTime. If this is set empty, getCreateTime returns the old createtime
        // value.
        this.createTime = createTime;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsFromOtherSite(int isFromOtherSite) {
        this.isFromOtherSite = isFromOtherSite;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    public void setListpattern(int listpattern) {
        mListpattern = listpattern;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public void setOtherSiteName(String otherSiteName) {
        this.otherSiteName = otherSiteName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReplyHeadImg(String replyHeadImg) {
        this.replyHeadImg = replyHeadImg;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyUsername(String replyUsername) {
        this.replyUsername = replyUsername;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setViewAllReplies(boolean viewAllReplies) {
        isViewAllReplies = viewAllReplies;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first, matching super(in) in the Parcel constructor; any field
        // added here needs a read at the same position there.
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
        dest.writeString(originalTitle);
        dest.writeInt(contentType);
        dest.writeString(createTime);
        dest.writeString(createtime);
        dest.writeInt(floorNum);
        dest.writeString(id);
        dest.writeInt(isShield);
        dest.writeString(phone);
        dest.writeString(replyId);
        dest.writeString(siteId);
        dest.writeInt(state);
        dest.writeString(txt);
        dest.writeString(userId);
        dest.writeString(username);
        dest.writeString(userName);
        dest.writeString(headImg);
        dest.writeString(headImage);
        dest.writeString(replyHeadImg);
        dest.writeString(replyUsername);
        dest.writeString(content);
        dest.writeInt(mListpattern);
        dest.writeInt(isFromOtherSite);
        dest.writeString(otherSiteName);
        dest.writeString(commentTemplate);
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeInt(childNum);
        dest.writeInt(commentCount);
        dest.writeInt(praiseNum);
        dest.writeInt(isPraise);
        dest.writeInt(top);
        dest.writeString(firstCommentId);
        dest.writeString(rootId);
        dest.writeString(replyUserId);
        // writeTypedList paired with createTypedArrayList brings a null list back as null, not as
        // an empty list.
        dest.writeTypedList(list);
        dest.writeTypedList(childList);
        dest.writeByte((byte) (hasExpand ? 1 : 0));
        dest.writeByte((byte) (isViewAllReplies ? 1 : 0));
        dest.writeString(ip);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
    }

    /**
     * Leaves every field at its Java default: null strings and lists, zero numbers and false
     * flags.
     */
    public CommentBean() {
    }
}
