/*
 * Groups a video, keyed by the string videoUrlMd5, with the VideoActivityBean entries tied to it.
 * It carries both across a Parcel inside VideoActivityResponse.
 */
package com.dravator.basic.dao.model.response.video;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VideoActivityListBean implements Parcelable {
    private String videoUrlMd5;
    private List<VideoActivityBean> activityList;

    public VideoActivityListBean() {
    }

    protected VideoActivityListBean(Parcel in) {
        this.videoUrlMd5 = in.readString();
        // Unlike the typed lists elsewhere, this list is untyped. writeList tags each element
        // through writeValue, and readArrayList rebuilds the elements using VideoActivityBean's
        // class loader to find their classes.
        this.activityList = in.readArrayList(VideoActivityBean.class.getClassLoader());
    }

    public String getVideoUrlMd5() {
        return videoUrlMd5;
    }

    public List<VideoActivityBean> getActivityList() {
        return activityList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoUrlMd5);
        // Must stay the last write so that it matches the read order in the Parcel constructor.
        dest.writeList(this.activityList);
    }

    public static final Creator<VideoActivityListBean> CREATOR = new Creator<VideoActivityListBean>() {
        @Override
        public VideoActivityListBean createFromParcel(Parcel source) {
            return new VideoActivityListBean(source);
        }

        @Override
        public VideoActivityListBean[] newArray(int size) {
            return new VideoActivityListBean[size];
        }
    };
}
