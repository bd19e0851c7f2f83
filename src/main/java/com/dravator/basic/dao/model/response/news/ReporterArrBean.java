/*
 * Holds four strings about one reporter (name, media id, head image and media description),
 * exposed through getters only and moved through an Android Parcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class ReporterArrBean implements Parcelable {
    private String reporterName;
    private String reporterMediaId;
    private String reporterHeadImg;
    private String reporterMediaDescription;

    public ReporterArrBean() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them. As all are strings, an order
     * mismatch raises no error and just swaps values, for example putting the name into
     * reporterMediaId.
     */
    protected ReporterArrBean(Parcel in) {
        this.reporterName = in.readString();
        this.reporterMediaId = in.readString();
        this.reporterHeadImg = in.readString();
        this.reporterMediaDescription = in.readString();
    }

    public String getReporterName() {
        return reporterName;
    }

    public String getReporterMediaId() {
        return reporterMediaId;
    }

    public String getReporterHeadImg() {
        return reporterHeadImg;
    }

    public String getReporterMediaDescription() {
        return reporterMediaDescription;
    }

    @Override
    public int describeContents() {
        // Returns 0: there are no file descriptors among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reporterName);
        dest.writeString(this.reporterMediaId);
        dest.writeString(this.reporterHeadImg);
        dest.writeString(this.reporterMediaDescription);
    }

    /**
     * Rebuilds instances through the protected constructor; newArray only allocates null slots.
     */
    public static final Creator<ReporterArrBean> CREATOR = new Creator<ReporterArrBean>() {
        @Override
        public ReporterArrBean createFromParcel(Parcel source) {
            return new ReporterArrBean(source);
        }

        @Override
        public ReporterArrBean[] newArray(int size) {
            return new ReporterArrBean[size];
        }
    };
}
