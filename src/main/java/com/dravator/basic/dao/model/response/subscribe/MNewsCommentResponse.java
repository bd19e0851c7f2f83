/*
 * Describes one comment: author name, id, portrait and region, creation time, text, praise flag
 * and count, reply count, level, state and the name of the user being replied to. Its list holds
 * replies of this same class, so a thread forms a tree. It parcels without a BaseResponse part as
 * fifteen values in a fixed order, recursing into the reply list through its own CREATOR. The
 * setters change praise, reply count, content, list, expand flag and replied-to name on an
 * existing instance.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MNewsCommentResponse implements Parcelable {
    private String userName;
    private String id;
    private int isPraise;
    private int level;
    private String userPortrait;
    private String createTime;
    private int praiseNum;
    private int childNum;
    private String content;
    private String userId;
    /**
     * Replies of this same class. getList and setList return and store the list object itself, so
     * a change made through either one shows up in this comment.
     */
    private List<MNewsCommentResponse> list;
    /**
     * There is no boolean write here, so this flag travels through the parcel as a single byte.
     */
    private boolean hasExpand;
    private String region;
    private String beCommentName;
    private int state;

    public MNewsCommentResponse() {
    }

    protected MNewsCommentResponse(Parcel in) {
        this.userName = in.readString();
        this.id = in.readString();
        this.isPraise = in.readInt();
        this.level = in.readInt();
        this.userPortrait = in.readString();
        this.createTime = in.readString();
        this.praiseNum = in.readInt();
        this.childNum = in.readInt();
        this.content = in.readString();
        this.userId = in.readString();
        // Each reply is built by this same constructor, which reads that reply's own list in turn.
        // A list written as -1 comes back null and ends the recursion on that branch.
        this.list = in.createTypedArrayList(MNewsCommentResponse.CREATOR);
        // Any non-zero byte counts as true; writeToParcel only ever writes 1 or 0.
        this.hasExpand = in.readByte() != 0;
        this.region = in.readString();
        this.beCommentName = in.readString();
        // state is read last because it is written last. A new field must be added at the same
        // position in both methods.
        this.state = in.readInt();
    }

    public String getUserName() {
        return userName;
    }

    public String getId() {
        return id;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getLevel() {
        return level;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getChildNum() {
        return childNum;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserId() {
        return userId;
    }

    public List<MNewsCommentResponse> getList() {
        return list;
    }

    public void setList(List<MNewsCommentResponse> list) {
        this.list = list;
    }

    public boolean isHasExpand() {
        return hasExpand;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    public String getRegion() {
        return region;
    }

    public String getBeCommentName() {
        return beCommentName;
    }

    public void setBeCommentName(String beCommentName) {
        this.beCommentName = beCommentName;
    }

    public int getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userName);
        dest.writeString(this.id);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.level);
        dest.writeString(this.userPortrait);
        dest.writeString(this.createTime);
        dest.writeInt(this.praiseNum);
        dest.writeInt(this.childNum);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeTypedList(this.list);
        // true becomes 1 and false becomes 0, which the != 0 test on reading turns back into the
        // same boolean.
        dest.writeByte(this.hasExpand ? (byte) 1 : (byte) 0);
        dest.writeString(this.region);
        dest.writeString(this.beCommentName);
        dest.writeInt(this.state);
    }

    public static final Creator<MNewsCommentResponse> CREATOR = new Creator<MNewsCommentResponse>() {
        @Override
        public MNewsCommentResponse createFromParcel(Parcel source) {
            return new MNewsCommentResponse(source);
        }

        @Override
        public MNewsCommentResponse[] newArray(int size) {
            return new MNewsCommentResponse[size];
        }
    };
}
