package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class AppStyleData implements Parcelable {
    private String cmtContent;
    private String regionLevel;
    private int showRegion;
    private int showNewsListReadCount;
    private String homeTitleChannelStyle;
    private String livePreviewStyle;
    private String leaderStyle;
    private String radioChannelStyle;
    private String horizontalVideoChannelStyle;
    private String homePageSpecialCarouselSetting;
    private int openVideoRecommend;
    private int bannerShowStyle;
    private String tfs1;
    private String homeTitleChannelBackground;
    private String topicDetailStyle;

    public AppStyleData() {
    }

    protected AppStyleData(Parcel in) {
        this.cmtContent = in.readString();
        this.regionLevel = in.readString();
        this.showRegion = in.readInt();
        this.showNewsListReadCount = in.readInt();
        this.homeTitleChannelStyle = in.readString();
        this.livePreviewStyle = in.readString();
        this.leaderStyle = in.readString();
        this.radioChannelStyle = in.readString();
        this.horizontalVideoChannelStyle = in.readString();
        this.homePageSpecialCarouselSetting = in.readString();
        this.openVideoRecommend = in.readInt();
        this.bannerShowStyle = in.readInt();
        this.tfs1 = in.readString();
        this.homeTitleChannelBackground = in.readString();
        this.topicDetailStyle = in.readString();
    }

    public String getCmtContent() {
        return cmtContent;
    }

    public String getRegionLevel() {
        return regionLevel;
    }

    public int getShowRegion() {
        return showRegion;
    }

    public int getShowNewsListReadCount() {
        return showNewsListReadCount;
    }

    public String getHomeTitleChannelStyle() {
        return homeTitleChannelStyle;
    }

    public String getLivePreviewStyle() {
        return livePreviewStyle;
    }

    public String getLeaderStyle() {
        return leaderStyle;
    }

    public String getRadioChannelStyle() {
        return radioChannelStyle;
    }

    public String getHorizontalVideoChannelStyle() {
        return horizontalVideoChannelStyle;
    }

    public String getHomePageSpecialCarouselSetting() {
        return homePageSpecialCarouselSetting;
    }

    public int getOpenVideoRecommend() {
        return openVideoRecommend;
    }

    public int getBannerShowStyle() {
        return bannerShowStyle;
    }

    public String getTfs1() {
        return tfs1;
    }

    public String getHomeTitleChannelBackground() {
        return homeTitleChannelBackground;
    }

    public String getTopicDetailStyle() {
        return topicDetailStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cmtContent);
        dest.writeString(this.regionLevel);
        dest.writeInt(this.showRegion);
        dest.writeInt(this.showNewsListReadCount);
        dest.writeString(this.homeTitleChannelStyle);
        dest.writeString(this.livePreviewStyle);
        dest.writeString(this.leaderStyle);
        dest.writeString(this.radioChannelStyle);
        dest.writeString(this.horizontalVideoChannelStyle);
        dest.writeString(this.homePageSpecialCarouselSetting);
        dest.writeInt(this.openVideoRecommend);
        dest.writeInt(this.bannerShowStyle);
        dest.writeString(this.tfs1);
        dest.writeString(this.homeTitleChannelBackground);
        dest.writeString(this.topicDetailStyle);
    }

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
