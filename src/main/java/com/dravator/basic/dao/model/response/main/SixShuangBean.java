/*
 * Holds two lists of untyped maps and parcels them with generic list writes, so each map and its
 * values go through Parcel's value encoding.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

/**
 * Content of the "six shuang" block: news items as raw JSON maps, one list for the large slot and
 * one for the small slots.
 */
public class SixShuangBean implements Parcelable {
    private List<Map<String, Object>> bigImgContentList;
    private List<Map<String, Object>> smallImgContentList;

    public SixShuangBean() {
    }

    protected SixShuangBean(Parcel in) {
        // readArrayList returns a raw list that is assigned without type checks. The class loader
        // lets Parcel rebuild any Parcelable values stored in the maps.
        bigImgContentList = in.readArrayList(SixShuangBean.class.getClassLoader());
        smallImgContentList = in.readArrayList(SixShuangBean.class.getClassLoader());
    }

    public List<Map<String, Object>> getBigImgContentList() {
        return bigImgContentList;
    }

    /**
     * Stores the given list itself, not a copy. Null is accepted and is later written as a null
     * list.
     */
    public void setBigImgContentList(List<Map<String, Object>> bigImgContentList) {
        this.bigImgContentList = bigImgContentList;
    }

    public List<Map<String, Object>> getSmallImgContentList() {
        return smallImgContentList;
    }

    public void setSmallImgContentList(List<Map<String, Object>> smallImgContentList) {
        this.smallImgContentList = smallImgContentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each map with writeValue, so every value in the maps must be a type
        // Parcel can write, or the write throws. The order, big list then small list, matches the
        // constructor.
        dest.writeList(bigImgContentList);
        dest.writeList(smallImgContentList);
    }

    public static final Creator<SixShuangBean> CREATOR = new Creator<SixShuangBean>() {
        @Override
        public SixShuangBean createFromParcel(Parcel in) {
            return new SixShuangBean(in);
        }

        @Override
        public SixShuangBean[] newArray(int size) {
            return new SixShuangBean[size];
        }
    };
}
