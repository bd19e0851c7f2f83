/*
 * Wraps the list of VideoActivityListBean groups that follows the BaseResponse fields. Each group
 * carries its own activity list.
 */
package com.dravator.basic.dao.model.response.video;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class VideoActivityResponse extends BaseResponse {
    private List<VideoActivityListBean> videoList;

    public VideoActivityResponse() {
    }

    protected VideoActivityResponse(Parcel in) {
        super(in);
        // Rebuilds each group with VideoActivityListBean.CREATOR after the base fields are read,
        // matching writeTypedList in writeToParcel. A null list is written as a negative count and
        // comes back as null.
        this.videoList = in.createTypedArrayList(VideoActivityListBean.CREATOR);
    }

    public List<VideoActivityListBean> getVideoList() {
        return videoList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.videoList);
    }

    public static final Creator<VideoActivityResponse> CREATOR = new Creator<VideoActivityResponse>() {
        @Override
        public VideoActivityResponse createFromParcel(Parcel source) {
            return new VideoActivityResponse(source);
        }

        @Override
        public VideoActivityResponse[] newArray(int size) {
            return new VideoActivityResponse[size];
        }
    };
}
