/*
 * Groups a list of LifeCircleUserBean, a list of CityTopicDetailResponse and an untyped HashMap;
 * each has a setter, the two lists have getters, and all three pass through a Parcel in that
 * order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;

public class LifeCircleDataBean implements Parcelable {
    private List<LifeCircleUserBean> userBeanList;
    private List<CityTopicDetailResponse> topicDetailBeanList;
    private HashMap userList;

    public LifeCircleDataBean() {
    }

    /**
     * Rebuilds the two lists with their own CREATORs; the map comes back through readValue, which
     * reads the type tag writeValue wrote, so its keys and values must be types a Parcel can
     * write.
     */
    protected LifeCircleDataBean(Parcel in) {
        this.userBeanList = in.createTypedArrayList(LifeCircleUserBean.CREATOR);
        this.topicDetailBeanList = in.createTypedArrayList(CityTopicDetailResponse.CREATOR);
        // The cast is unchecked: the entries are whatever types the map held when it was written.
        this.userList = (HashMap) in.readValue(HashMap.class.getClassLoader());
    }

    public List<LifeCircleUserBean> getUserBeanList() {
        return userBeanList;
    }

    public void setUserBeanList(List<LifeCircleUserBean> userBeanList) {
        this.userBeanList = userBeanList;
    }

    public List<CityTopicDetailResponse> getTopicDetailBeanList() {
        return topicDetailBeanList;
    }

    public void setTopicDetailBeanList(List<CityTopicDetailResponse> topicDetailBeanList) {
        this.topicDetailBeanList = topicDetailBeanList;
    }

    public void setUserList(HashMap userList) {
        this.userList = userList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.userBeanList);
        dest.writeTypedList(this.topicDetailBeanList);
        // writeValue also accepts a null map, which readValue returns as null.
        dest.writeValue(this.userList);
    }

    public static final Creator<LifeCircleDataBean> CREATOR = new Creator<LifeCircleDataBean>() {
        @Override
        public LifeCircleDataBean createFromParcel(Parcel source) {
            return new LifeCircleDataBean(source);
        }

        @Override
        public LifeCircleDataBean[] newArray(int size) {
            return new LifeCircleDataBean[size];
        }
    };
}
