/*
 * Holds the path of one image attached to a feedback and parcels that single string, so
 * FeedbackBean can carry its attachments as a typed list.
 */
package com.dravator.basic.dao.model.response.feedback;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedbackAttachBean implements Parcelable {
    private String path;

    public FeedbackAttachBean() {
    }

    /**
     * Reads back the one string writeToParcel wrote; a null path stays null.
     */
    protected FeedbackAttachBean(Parcel in) {
        this.path = in.readString();
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
    }

    public static final Creator<FeedbackAttachBean> CREATOR = new Creator<FeedbackAttachBean>() {
        @Override
        public FeedbackAttachBean createFromParcel(Parcel source) {
            return new FeedbackAttachBean(source);
        }

        @Override
        public FeedbackAttachBean[] newArray(int size) {
            return new FeedbackAttachBean[size];
        }
    };
}
