/*
 * Holds the detail of one push message: content, title, the int isTiming, timing and createtime.
 * It implements Parcelable directly instead of extending BaseResponse, so its parcel holds only
 * these five values, written and read in the same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class PushMessageDetail implements Parcelable {
    private String content;
    private String title;
    private int isTiming;
    private String timing;
    private String createtime;

    public PushMessageDetail() {
    }

    /**
     * Order here must match writeToParcel exactly: string, string, int, string, string.
     */
    protected PushMessageDetail(Parcel in) {
        this.content = in.readString();
        this.title = in.readString();
        this.isTiming = in.readInt();
        this.timing = in.readString();
        this.createtime = in.readString();
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public int getIsTiming() {
        return isTiming;
    }

    public String getTiming() {
        return timing;
    }

    public String getCreatetime() {
        return createtime;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.title);
        dest.writeInt(this.isTiming);
        dest.writeString(this.timing);
        dest.writeString(this.createtime);
    }

    /**
     * PushMessageDetailResponse reads this type through readParcelable, which locates this CREATOR
     * from the stored class name.
     */
    public static final Creator<PushMessageDetail> CREATOR = new Creator<PushMessageDetail>() {
        @Override
        public PushMessageDetail createFromParcel(Parcel source) {
            return new PushMessageDetail(source);
        }

        @Override
        public PushMessageDetail[] newArray(int size) {
            return new PushMessageDetail[size];
        }
    };
}
