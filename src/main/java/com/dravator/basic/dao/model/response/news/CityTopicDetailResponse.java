/*
 * Names one topic by id and name and carries its list of CityPostBean posts; id and name have
 * setters, while the list can only be read or arrive through a Parcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.city.CityPostBean;

import java.util.List;

public class CityTopicDetailResponse implements Parcelable {
    private String topicId;
    private String topicName;
    private List<CityPostBean> list;

    public CityTopicDetailResponse() {
    }

    /**
     * Reads topicId, topicName, then the typed list built with CityPostBean.CREATOR, matching the
     * write order; a list written as null comes back as null.
     */
    protected CityTopicDetailResponse(Parcel in) {
        this.topicId = in.readString();
        this.topicName = in.readString();
        this.list = in.createTypedArrayList(CityPostBean.CREATOR);
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this object.
     */
    public List<CityPostBean> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topicId);
        dest.writeString(this.topicName);
        dest.writeTypedList(this.list);
    }

    public static final Creator<CityTopicDetailResponse> CREATOR = new Creator<CityTopicDetailResponse>() {
        @Override
        public CityTopicDetailResponse createFromParcel(Parcel source) {
            return new CityTopicDetailResponse(source);
        }

        @Override
        public CityTopicDetailResponse[] newArray(int size) {
            return new CityTopicDetailResponse[size];
        }
    };
}
