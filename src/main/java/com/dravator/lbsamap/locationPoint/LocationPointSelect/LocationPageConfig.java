/*
 * Holds the settings for a location page (a theme color resource, a boundary query distance, two
 * empty-state layout resources, a keyword-highlight flag and a starting LatLng) and carries them
 * between components as a Parcelable. The Parcel constructor and writeToParcel must handle the
 * fields in the same order and types. Only themeColor and needKeyWordHightLight have setters, so a
 * config built with the no-arg constructor keeps the other fields at zero or null.
 */
package com.dravator.lbsamap.locationPoint.LocationPointSelect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

import com.amap.api.maps.model.LatLng;

public class LocationPageConfig implements Parcelable {

    @ColorRes
    private int themeColor;// 主题色

    private long poiBoundDistance;// 边界点查询阈值

    @LayoutRes
    private int mapPoiEmptyLayoutRes, keySearchPoiEmptyLayoutRes;// 无结果时的缺省布局


    private boolean needKeyWordHightLight;//关键字搜索是否需要高亮显示keyword

    private LatLng locationLatLng;//初始化定位信息

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * would shift every later value, for example putting the long distance into an int slot.
     */
    public LocationPageConfig(Parcel in) {
        themeColor = in.readInt();
        poiBoundDistance = in.readLong();
        mapPoiEmptyLayoutRes = in.readInt();
        keySearchPoiEmptyLayoutRes = in.readInt();
        needKeyWordHightLight = in.readByte() != 0;
        // LatLng is a library Parcelable, so its own class loader is passed to let the Parcel find
        // its CREATOR.
        locationLatLng = in.readParcelable(LatLng.class.getClassLoader());
    }

    public static final Creator<LocationPageConfig> CREATOR = new Creator<LocationPageConfig>() {
        @Override
        public LocationPageConfig createFromParcel(Parcel in) {
            return new LocationPageConfig(in);
        }

        @Override
        public LocationPageConfig[] newArray(int size) {
            return new LocationPageConfig[size];
        }
    };

    /**
     * Every field starts at its default: 0 for the resource ids and distance, false for highlight,
     * and null for the LatLng.
     */
    public LocationPageConfig() {

    }

    public int getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public long getPoiBoundDistance() {
        return poiBoundDistance;
    }

    public int getMapPoiEmptyLayoutRes() {
        return mapPoiEmptyLayoutRes;
    }

    public void setNeedKeyWordHightLight(boolean needKeyWordHightLight) {
        this.needKeyWordHightLight = needKeyWordHightLight;
    }

    public boolean isNeedKeyWordHightLight() {
        return needKeyWordHightLight;
    }

    public int getKeySearchPoiEmptyLayoutRes() {
        return keySearchPoiEmptyLayoutRes;
    }

    public LatLng getLocationLatLng() {
        return locationLatLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be written here at the same position the Parcel constructor reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(themeColor);
        dest.writeLong(poiBoundDistance);
        dest.writeInt(mapPoiEmptyLayoutRes);
        dest.writeInt(keySearchPoiEmptyLayoutRes);
        // Parcel has no boolean writer used here, so the flag goes out as byte 1 or 0, and the
        // constructor turns any nonzero byte into true.
        dest.writeByte((byte) (needKeyWordHightLight ? 1 : 0));
        dest.writeParcelable(locationLatLng, flags);
    }
}
