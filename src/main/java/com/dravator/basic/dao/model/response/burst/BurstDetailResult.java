/*
 * Detail response adding six strings, an int state and a list of BurstAttachBean to the
 * BaseResponse fields. writeToParcel writes the parent part, the six strings, state, then the
 * typed list; the parcel constructor reads them back in that same sequence and rebuilds each
 * attachment with BurstAttachBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class BurstDetailResult extends BaseResponse {
    private String title;
    private String userName;
    private String createtime;
    private String content;
    private String checkExplain;
    private String checkTime;
    private int state;
    private List<BurstAttachBean> burstFileList;

    public BurstDetailResult() {
    }

    protected BurstDetailResult(Parcel in) {
        // super(in) must come first because writeToParcel writes the parent's part before any
        // field of this class.
        super(in);
        this.title = in.readString();
        this.userName = in.readString();
        this.createtime = in.readString();
        this.content = in.readString();
        this.checkExplain = in.readString();
        this.checkTime = in.readString();
        this.state = in.readInt();
        // Read last to match writeTypedList at the end of writeToParcel; a list written as null
        // comes back as null, so getBurstFileList can return null.
        this.burstFileList = in.createTypedArrayList(BurstAttachBean.CREATOR);
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getContent() {
        return content;
    }

    public String getCheckExplain() {
        return checkExplain;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it change this
     * object.
     */
    public List<BurstAttachBean> getBurstFileList() {
        return burstFileList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.userName);
        dest.writeString(this.createtime);
        dest.writeString(this.content);
        dest.writeString(this.checkExplain);
        dest.writeString(this.checkTime);
        dest.writeInt(this.state);
        dest.writeTypedList(this.burstFileList);
    }

    public static final Creator<BurstDetailResult> CREATOR = new Creator<BurstDetailResult>() {
        @Override
        public BurstDetailResult createFromParcel(Parcel source) {
            return new BurstDetailResult(source);
        }

        @Override
        public BurstDetailResult[] newArray(int size) {
            return new BurstDetailResult[size];
        }
    };
}
