/*
 * Parcelable holder for one period of a paper: cover image, time string, edition and article
 * counts, name, id, URL and code. writeToParcel and the protected constructor handle these eight
 * fields in one shared order. paperData is neither written nor read, so a bean rebuilt from a
 * Parcel starts with paperData null and the detail has to be loaded again.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;
import android.os.Parcelable;

public class LastPeriodBean implements Parcelable {
    private String periodImg;
    private String periodTime;
    private int editionCount;
    private int articleCount;
    private String name;
    private String id;
    private String url;
    private String code;
    /**
     * The detail of this period once loaded, kept so that paging back needs no new request.
     */
    public transient PaperPeriodResult paperData;

    public LastPeriodBean() {
    }

    protected LastPeriodBean(Parcel in) {
        this.periodImg = in.readString();
        this.periodTime = in.readString();
        // Both counts are ints read in the order edition then article. A bean made by the
        // no-argument constructor holds 0 for both.
        this.editionCount = in.readInt();
        this.articleCount = in.readInt();
        this.name = in.readString();
        this.id = in.readString();
        this.url = in.readString();
        this.code = in.readString();
    }

    public String getPeriodImg() {
        return periodImg;
    }

    public String getPeriodTime() {
        return periodTime;
    }

    public int getEditionCount() {
        return editionCount;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    /**
     * id and url are the only fields with setters. Changing either does not clear paperData, which
     * can then still hold the detail loaded for the old values.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.periodImg);
        dest.writeString(this.periodTime);
        dest.writeInt(this.editionCount);
        dest.writeInt(this.articleCount);
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.url);
        dest.writeString(this.code);
    }

    public static final Creator<LastPeriodBean> CREATOR = new Creator<LastPeriodBean>() {
        @Override
        public LastPeriodBean createFromParcel(Parcel source) {
            return new LastPeriodBean(source);
        }

        @Override
        public LastPeriodBean[] newArray(int size) {
            return new LastPeriodBean[size];
        }
    };
}
