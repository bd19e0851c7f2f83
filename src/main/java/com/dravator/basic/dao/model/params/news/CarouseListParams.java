/*
 * Groups a long version number with a JSON path, a channel id, a site code and a channel code for
 * a request. getMap puts all five under their field names and turns version into decimal text. The
 * parcel methods write the fields after the base fields in a fixed order, which the Parcel
 * constructor repeats. The no-arg constructor leaves version at 0 and the strings null, so all
 * five come from setters.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CarouseListParams extends BaseParam {
    public static final Parcelable.Creator<CarouseListParams> CREATOR = new Parcelable.Creator<CarouseListParams>() {
        @Override
        public CarouseListParams createFromParcel(Parcel source) {
            return new CarouseListParams(source);
        }

        @Override
        public CarouseListParams[] newArray(int size) {
            return new CarouseListParams[size];
        }
    };
    /**
     * A long, so values beyond the int range survive both the map and the Parcel without
     * truncation.
     */
    private long version;
    private String carouselJsonPath;
    private String channelId;
    private String siteCode;
    private String channelCode;

    public CarouseListParams() {
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getCarouselJsonPath() {
        return carouselJsonPath;
    }

    public void setCarouselJsonPath(String carouselJsonPath) {
        this.carouselJsonPath = carouselJsonPath;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // String.valueOf(long) keeps every digit, so 4294967296 becomes "4294967296", and an unset
        // version is sent as "0".
        map.put("version", String.valueOf(version));
        map.put("carouselJsonPath", carouselJsonPath);
        map.put("channelId", channelId);
        map.put("siteCode", siteCode);
        map.put("channelCode", channelCode);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeLong writes eight bytes rather than four. The read side must use readLong here, or
        // every string after it is read from the wrong place.
        dest.writeLong(this.version);
        dest.writeString(this.carouselJsonPath);
        dest.writeString(this.channelId);
        dest.writeString(this.siteCode);
        dest.writeString(this.channelCode);
    }

    public CarouseListParams(Parcel in) {
        super(in);
        // version comes first, then the four strings in the order they were written.
        this.version = in.readLong();
        this.carouselJsonPath = in.readString();
        this.channelId = in.readString();
        this.siteCode = in.readString();
        this.channelCode = in.readString();
    }
}
