/*
 * Holds one item with a content text, a description, a department name, a submit time, a link to
 * its detail JSON and an id, and copies them through an Android Parcel. The parcel constructor and
 * writeToParcel use the same order of five strings and one long.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class MinshengBean implements Parcelable {
    private String content;
    private String describe;
    private String departmentName;
    /**
     * A long, so it is parcelled with readLong and writeLong; reading it as an int would misalign
     * the three strings after it.
     */
    private long submitTime;
    private String detailJsonUrl;
    private String id;

    public MinshengBean() {
    }

    /**
     * Reads in the order writeToParcel writes: three strings, the long, then two strings.
     */
    protected MinshengBean(Parcel in) {
        this.content = in.readString();
        this.describe = in.readString();
        this.departmentName = in.readString();
        this.submitTime = in.readLong();
        this.detailJsonUrl = in.readString();
        this.id = in.readString();
    }

    public String getContent() {
        return content;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public String getDetailJsonUrl() {
        return detailJsonUrl;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.describe);
        dest.writeString(this.departmentName);
        dest.writeLong(this.submitTime);
        dest.writeString(this.detailJsonUrl);
        dest.writeString(this.id);
    }

    public static final Creator<MinshengBean> CREATOR = new Creator<MinshengBean>() {
        @Override
        public MinshengBean createFromParcel(Parcel source) {
            return new MinshengBean(source);
        }

        @Override
        public MinshengBean[] newArray(int size) {
            return new MinshengBean[size];
        }
    };
}
