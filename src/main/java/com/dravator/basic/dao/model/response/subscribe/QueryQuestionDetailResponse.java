/*
 * Holds the detail of one question-and-answer item and lets Android pass it between components as
 * a Parcel. It carries author and media info, text, attached files, an audio or video URL with its
 * duration, price and paid flag, praise count, share URL, and a nested list of further items of
 * the same type. It extends BaseResponse, and its parcel form chains to the base class first, so
 * base fields come before this class's fields in the Parcel. Praise state goes through the
 * UserLocalData singleton rather than through a field: getIsPraise and setIsPraise use the list
 * under PRAISED_SUB_QA_KEY, keyed by this item's id. Every instance with the same id therefore
 * sees the same praise state.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.manager.UserLocalData;

import java.util.List;

public class QueryQuestionDetailResponse extends BaseResponse {

    /**
     * 图文
     */
    public static final int TYPE_GRAPHIC = 1;
    /**
     * 语音
     */
    public static final int TYPE_VOICE = 2;

    /**
     * Recreates instances from a Parcel. The nested list field is rebuilt through this same
     * CREATOR, so one parcel can hold a tree of items.
     */
    public static final Parcelable.Creator<QueryQuestionDetailResponse> CREATOR = new Parcelable.Creator<QueryQuestionDetailResponse>() {
        @Override
        public QueryQuestionDetailResponse createFromParcel(Parcel in) {
            return new QueryQuestionDetailResponse(in);
        }

        @Override
        public QueryQuestionDetailResponse[] newArray(int size) {
            return new QueryQuestionDetailResponse[size];
        }
    };

    /**
     * The int fields start at 0 and the object fields at null until a setter or the Parcel
     * constructor fills them.
     */
    private int praiseCount;
    private String mediaId;
    private String id;
    private String price;
    private String mediaRank;
    private String userId;
    private int isPraise;
    private String content;
    private String userPortrait;
    private String mediaPortrait;
    private int isPaid;
    private String userSign;
    private String userName;

    private String mediaName;

    private String createTime;
    /**
     * Carried with writeStringList and createStringArrayList; a null list stays null across the
     * parcel.
     */
    private List<String> files;
    /**
     * 语音地址/视频地址
     */
    private String fileUrl;
    /**
     * Child items of the same type, parcelled recursively with writeTypedList. Each child in turn
     * writes its own base-class fields and its own list.
     */
    private List<QueryQuestionDetailResponse> list;

    private int type;
    private int category;
    /**
     * 时长
     */
    private int duration;
    /**
     * 分享url
     */
    private String shareUrl;
    private String siteId;

    public QueryQuestionDetailResponse() {

    }

    public int getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public List<String> getFiles() {
        return files;
    }

    public String getId() {
        return id;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getIsPraise() {
        // Answers from local storage instead of the isPraise field. The result comes from
        // containsInList for this id under PRAISED_SUB_QA_KEY, so it reflects whatever that list
        // holds at call time, including changes made through setIsPraise on any instance with the
        // same id.
        return UserLocalData.getInstance().containsInList(UserLocalData.PRAISED_SUB_QA_KEY, id);
    }

    public List<QueryQuestionDetailResponse> getList() {
        return list;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaPortrait() {
        return mediaPortrait;
    }

    public String getMediaRank() {
        return mediaRank;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getPrice() {
        return price;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public void setIsPraise(int isPraise) {
        // Call setId before this method, because the id is what gets added to or removed from the
        // list. A value of 1 adds the id; any other value, such as 0 or 2, removes it. The
        // isPraise field itself is left unchanged.
        if (isPraise == 1) {
            UserLocalData.getInstance().addToList(UserLocalData.PRAISED_SUB_QA_KEY, id);
        } else {
            UserLocalData.getInstance().removeFromList(UserLocalData.PRAISED_SUB_QA_KEY, id);
        }
    }

    public void setList(List<QueryQuestionDetailResponse> list) {
        this.list = list;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaPortrait(String mediaPortrait) {
        this.mediaPortrait = mediaPortrait;
    }

    public void setMediaRank(String mediaRank) {
        this.mediaRank = mediaRank;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    @Override
    public String toString() {
        // Prints the stored isPraise field, not the result of getIsPraise.
        return "QueryQuestionDetailResponse{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userPortrait='" + userPortrait + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", mediaName='" + mediaName + '\'' +
                ", mediaPortrait='" + mediaPortrait + '\'' +
                ", mediaRank='" + mediaRank + '\'' +
                ", createTime='" + createTime + '\'' +
                ", files=" + files +
                ", userSign='" + userSign + '\'' +
                ", praiseCount=" + praiseCount +
                ", isPraise=" + isPraise +
                ", price='" + price + '\'' +
                ", isPaid=" + isPaid +
                ", list=" + list +
                ", type=" + type +
                ", fileUrl='" + fileUrl + '\'' +
                ", category=" + category +
                ", duration=" + duration +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super.writeToParcel must come first, to match super(in) at the top of the Parcel
        // constructor. The writes after it follow a fixed order that the constructor mirrors read
        // for read, mixing ints, strings, a string list and a typed list.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaPortrait);
        dest.writeString(this.mediaRank);
        dest.writeString(this.createTime);
        dest.writeStringList(this.files);
        dest.writeString(this.userSign);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.isPraise);
        dest.writeString(this.price);
        dest.writeInt(this.isPaid);
        dest.writeTypedList(this.list);
        dest.writeInt(this.type);
        dest.writeString(this.fileUrl);
        dest.writeInt(this.category);
        dest.writeInt(this.duration);
        dest.writeString(this.shareUrl);
        dest.writeString(this.siteId);
    }

    public QueryQuestionDetailResponse(Parcel in) {
        // Each read must match the type and position of its write; reading an int where a string
        // was written would misalign every field after it. For example, files is read with
        // createStringArrayList right after createTime, because writeStringList follows
        // writeString(createTime).
        super(in);
        this.id = in.readString();
        this.content = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaPortrait = in.readString();
        this.mediaRank = in.readString();
        this.createTime = in.readString();
        this.files = in.createStringArrayList();
        this.userSign = in.readString();
        this.praiseCount = in.readInt();
        this.isPraise = in.readInt();
        this.price = in.readString();
        this.isPaid = in.readInt();
        this.list = in.createTypedArrayList(QueryQuestionDetailResponse.CREATOR);
        this.type = in.readInt();
        this.fileUrl = in.readString();
        this.category = in.readInt();
        this.duration = in.readInt();
        this.shareUrl = in.readString();
        this.siteId = in.readString();
    }
}
