/*
 * Carries fifteen display settings from the server, a comment string, a background string and
 * thirteen ints, and makes them Parcelable. All are read-only after construction, with no setters.
 * The Parcel constructor and writeToParcel move them in one fixed order: cmtContent, twelve ints,
 * homeTitleChannelBackground, then topicDetailStyle.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class AppStyleData implements Parcelable {
    private String cmtContent;
    /**
     * The int settings default to 0 until filled, so a bean built with the no-argument constructor
     * reports 0 for every style value.
     */
    private int regionLevel;
    private int showRegion;
    private int showNewsListReadCount;
    private int homeTitleChannelStyle;
    private int livePreviewStyle;
    private int leaderStyle;
    private int radioChannelStyle;
    private int horizontalVideoChannelStyle;
    private int homePageSpecialCarouselSetting;
    private int openVideoRecommend;
    private int bannerShowStyle;
    private int tfs1;
    private String homeTitleChannelBackground;
    private int topicDetailStyle;

    /**
     * Gives null strings and zero ints; only the Parcel constructor fills the fields in this
     * class.
     */
    public AppStyleData() {
    }

    /**
     * The read order must match writeToParcel exactly; because the two strings sit at different
     * positions, moving homeTitleChannelBackground on one side would make later reads take an int
     * as a string or the reverse.
     */
    protected AppStyleData(Parcel in) {
        this.cmtContent = in.readString();
        this.regionLevel = in.readInt();
        this.showRegion = in.readInt();
        this.showNewsListReadCount = in.readInt();
        this.homeTitleChannelStyle = in.readInt();
        this.livePreviewStyle = in.readInt();
        this.leaderStyle = in.readInt();
        this.radioChannelStyle = in.readInt();
        this.horizontalVideoChannelStyle = in.readInt();
        this.homePageSpecialCarouselSetting = in.readInt();
        this.openVideoRecommend = in.readInt();
        this.bannerShowStyle = in.readInt();
        this.tfs1 = in.readInt();
        this.homeTitleChannelBackground = in.readString();
        this.topicDetailStyle = in.readInt();
    }

    public String getCmtContent() {
        return cmtContent;
    }

    public int getRegionLevel() {
        return regionLevel;
    }

    public int getShowRegion() {
        return showRegion;
    }

    public int getShowNewsListReadCount() {
        return showNewsListReadCount;
    }

    public int getHomeTitleChannelStyle() {
        return homeTitleChannelStyle;
    }

    public int getLivePreviewStyle() {
        return livePreviewStyle;
    }

    public int getLeaderStyle() {
        return leaderStyle;
    }

    public int getRadioChannelStyle() {
        return radioChannelStyle;
    }

    public int getHorizontalVideoChannelStyle() {
        return horizontalVideoChannelStyle;
    }

    public int getHomePageSpecialCarouselSetting() {
        return homePageSpecialCarouselSetting;
    }

    public int getOpenVideoRecommend() {
        return openVideoRecommend;
    }

    public int getBannerShowStyle() {
        return bannerShowStyle;
    }

    public int getTfs1() {
        return tfs1;
    }

    /**
     * Returns the background as a string, unparsed; null when it was never set.
     */
    public String getHomeTitleChannelBackground() {
        return homeTitleChannelBackground;
    }

    public int getTopicDetailStyle() {
        return topicDetailStyle;
    }

    /**
     * Zero: the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fifteen values in the order the Parcel constructor reads them, strings with
     * writeString and settings with writeInt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cmtContent);
        dest.writeInt(this.regionLevel);
        dest.writeInt(this.showRegion);
        dest.writeInt(this.showNewsListReadCount);
        dest.writeInt(this.homeTitleChannelStyle);
        dest.writeInt(this.livePreviewStyle);
        dest.writeInt(this.leaderStyle);
        dest.writeInt(this.radioChannelStyle);
        dest.writeInt(this.horizontalVideoChannelStyle);
        dest.writeInt(this.homePageSpecialCarouselSetting);
        dest.writeInt(this.openVideoRecommend);
        dest.writeInt(this.bannerShowStyle);
        dest.writeInt(this.tfs1);
        dest.writeString(this.homeTitleChannelBackground);
        dest.writeInt(this.topicDetailStyle);
    }

    /**
     * Android uses this static field to rebuild AppStyleData objects and arrays from a Parcel.
     */
    public static final Creator<AppStyleData> CREATOR = new Creator<AppStyleData>() {
        @Override
        public AppStyleData createFromParcel(Parcel source) {
            return new AppStyleData(source);
        }

        @Override
        public AppStyleData[] newArray(int size) {
            return new AppStyleData[size];
        }
    };
}
