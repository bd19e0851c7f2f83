/*
 * Describes one card of a styled feed: a title, many int values that select layout (card type,
 * show type, row count, scroll type, icon size and others) and many optional lists of child items,
 * each typed for one kind of content. It moves between Android components as a Parcelable.
 * writeToParcel puts every field into the Parcel in a fixed sequence, and the protected
 * constructor reads them back in that same sequence, rebuilding each child list through its
 * element type's CREATOR. The no-argument constructor sets nothing, so every list and string may
 * be null.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class StyleCardBean implements Parcelable {
    private String title;
    /**
     * cardType and the other int values below have no constants defined here; this class only
     * stores and parcels them and never checks their range.
     */
    private int cardType;
    private String jsonPath;
    /**
     * photoCarouselCardBeans and carouselList hold the same element type but are separate fields,
     * each with its own slot in the parcel.
     */
    private List<PhotoCarouselCardBean> photoCarouselCardBeans;
    private List<LifeCircleTopicBean> lifeCircleTopicBeanList;
    /**
     * Kept as a boolean but parceled as one byte; it has a getter and no setter.
     */
    private boolean substation;
    /**
     * contentList, videoList and list all hold NewsItemBean but are independent fields, each
     * written and read in its own position.
     */
    private List<NewsItemBean> contentList;
    private String channelCode;
    private String id;
    private List<CityInfoPortBean> cityInfoPortBeans;
    /**
     * channelBeans and channelRowList share the ChannelBean type and are parceled separately,
     * channelBeans early and channelRowList near the end.
     */
    private List<ChannelBean> channelBeans;
    private String imageTitle;
    /**
     * logoRes is an int and logo is a string. They are stored and parceled independently, and
     * neither is derived from the other here.
     */
    private int logoRes;
    private String logo;
    private int isShowTitle;
    private int roll;
    private int picRatio;
    private int showType;
    private int showCarousel;
    private int carouselPosition;
    private List<PhotoCarouselCardBean> carouselList;
    private int rowNum;
    private int newsType;
    private int typographyStyles;
    private int iconSize;
    private List<LeaderCardBean> leaderList;
    private String moreUrl;
    private String channelId;
    private int styleType;
    private String fromChannelName;
    private int scrollType;
    private int readNum;
    private int showCloseBtn;
    private List<CloudRctBean> cloudRctmentBeans;
    private int showMore;
    /**
     * The only single nested Parcelable field. It goes through writeParcelable and readParcelable
     * rather than a typed list.
     */
    private LifeCircleDataBean lifeCircleDataBean;
    private String headImg;
    private List<MinshengBean> minshengBeans;
    private List<ChannelBean> channelRowList;
    private List<StyleCardActivityBean> activityList;
    private List<MultiTvChannelBean> broadcastBeanList;
    private List<NewsItemBean> videoList;
    private List<NewsItemBean> list;
    private String description;

    public StyleCardBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving one
     * entry on only one side shifts every later read. For example, a string added right after
     * title in writeToParcel but not here would make cardType read from that string's bytes, and
     * every field after it would be wrong.
     */
    protected StyleCardBean(Parcel in) {
        this.title = in.readString();
        this.cardType = in.readInt();
        this.jsonPath = in.readString();
        // createTypedArrayList returns null when the writer stored a null list, and an empty list
        // when it stored an empty one, so the difference between null and empty survives the round
        // trip.
        this.photoCarouselCardBeans = in.createTypedArrayList(PhotoCarouselCardBean.CREATOR);
        this.lifeCircleTopicBeanList = in.createTypedArrayList(LifeCircleTopicBean.CREATOR);
        // writeToParcel stores 1 for true and 0 for false. Any nonzero byte reads back as true.
        this.substation = in.readByte() != 0;
        this.contentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.channelCode = in.readString();
        this.id = in.readString();
        this.cityInfoPortBeans = in.createTypedArrayList(CityInfoPortBean.CREATOR);
        this.channelBeans = in.createTypedArrayList(ChannelBean.CREATOR);
        this.imageTitle = in.readString();
        this.logoRes = in.readInt();
        this.logo = in.readString();
        this.isShowTitle = in.readInt();
        this.roll = in.readInt();
        this.picRatio = in.readInt();
        this.showType = in.readInt();
        this.showCarousel = in.readInt();
        this.carouselPosition = in.readInt();
        // Second list built with PhotoCarouselCardBean.CREATOR. Its position after
        // carouselPosition, not next to photoCarouselCardBeans, must match writeToParcel.
        this.carouselList = in.createTypedArrayList(PhotoCarouselCardBean.CREATOR);
        this.rowNum = in.readInt();
        this.newsType = in.readInt();
        this.typographyStyles = in.readInt();
        this.iconSize = in.readInt();
        this.leaderList = in.createTypedArrayList(LeaderCardBean.CREATOR);
        this.moreUrl = in.readString();
        this.channelId = in.readString();
        this.styleType = in.readInt();
        this.fromChannelName = in.readString();
        this.scrollType = in.readInt();
        this.readNum = in.readInt();
        this.showCloseBtn = in.readInt();
        this.cloudRctmentBeans = in.createTypedArrayList(CloudRctBean.CREATOR);
        this.showMore = in.readInt();
        // readParcelable needs a class loader to find the concrete class recorded in the parcel. A
        // null bean written by writeParcelable comes back as null.
        this.lifeCircleDataBean = in.readParcelable(LifeCircleDataBean.class.getClassLoader());
        this.headImg = in.readString();
        this.minshengBeans = in.createTypedArrayList(MinshengBean.CREATOR);
        this.channelRowList = in.createTypedArrayList(ChannelBean.CREATOR);
        this.activityList = in.createTypedArrayList(StyleCardActivityBean.CREATOR);
        this.broadcastBeanList = in.createTypedArrayList(MultiTvChannelBean.CREATOR);
        this.videoList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.list = in.createTypedArrayList(NewsItemBean.CREATOR);
        // description is the final read, matching the final write. A new field added at the end of
        // both methods leaves every earlier slot where it was.
        this.description = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public List<PhotoCarouselCardBean> getPhotoCarouselCardBeans() {
        return photoCarouselCardBeans;
    }

    public void setPhotoCarouselCardBeans(List<PhotoCarouselCardBean> photoCarouselCardBeans) {
        this.photoCarouselCardBeans = photoCarouselCardBeans;
    }

    public List<LifeCircleTopicBean> getLifeCircleTopicBeanList() {
        return lifeCircleTopicBeanList;
    }

    public void setLifeCircleTopicBeanList(List<LifeCircleTopicBean> lifeCircleTopicBeanList) {
        this.lifeCircleTopicBeanList = lifeCircleTopicBeanList;
    }

    public boolean isSubstation() {
        return substation;
    }

    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getId() {
        return id;
    }

    public List<CityInfoPortBean> getCityInfoPortBeans() {
        return cityInfoPortBeans;
    }

    public void setCityInfoPortBeans(List<CityInfoPortBean> cityInfoPortBeans) {
        this.cityInfoPortBeans = cityInfoPortBeans;
    }

    public List<ChannelBean> getChannelBeans() {
        return channelBeans;
    }

    public void setChannelBeans(List<ChannelBean> channelBeans) {
        this.channelBeans = channelBeans;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public int getLogoRes() {
        return logoRes;
    }

    public void setLogoRes(int logoRes) {
        this.logoRes = logoRes;
    }

    public String getLogo() {
        return logo;
    }

    public int getIsShowTitle() {
        return isShowTitle;
    }

    public int getRoll() {
        return roll;
    }

    public int getPicRatio() {
        return picRatio;
    }

    public int getShowType() {
        return showType;
    }

    public int getShowCarousel() {
        return showCarousel;
    }

    public int getCarouselPosition() {
        return carouselPosition;
    }

    public List<PhotoCarouselCardBean> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(List<PhotoCarouselCardBean> carouselList) {
        this.carouselList = carouselList;
    }

    public int getRowNum() {
        return rowNum;
    }

    public int getNewsType() {
        return newsType;
    }

    public int getTypographyStyles() {
        return typographyStyles;
    }

    public int getIconSize() {
        return iconSize;
    }

    public List<LeaderCardBean> getLeaderList() {
        return leaderList;
    }

    public void setLeaderList(List<LeaderCardBean> leaderList) {
        this.leaderList = leaderList;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getFromChannelName() {
        return fromChannelName;
    }

    public int getScrollType() {
        return scrollType;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getShowCloseBtn() {
        return showCloseBtn;
    }

    public List<CloudRctBean> getCloudRctmentBeans() {
        return cloudRctmentBeans;
    }

    public void setCloudRctmentBeans(List<CloudRctBean> cloudRctmentBeans) {
        this.cloudRctmentBeans = cloudRctmentBeans;
    }

    public int getShowMore() {
        return showMore;
    }

    public LifeCircleDataBean getLifeCircleDataBean() {
        return lifeCircleDataBean;
    }

    public void setLifeCircleDataBean(LifeCircleDataBean lifeCircleDataBean) {
        this.lifeCircleDataBean = lifeCircleDataBean;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public List<MinshengBean> getMinshengBeans() {
        return minshengBeans;
    }

    public void setMinshengBeans(List<MinshengBean> minshengBeans) {
        this.minshengBeans = minshengBeans;
    }

    public void setChannelRowList(List<ChannelBean> channelRowList) {
        this.channelRowList = channelRowList;
    }

    public List<StyleCardActivityBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<StyleCardActivityBean> activityList) {
        this.activityList = activityList;
    }

    public List<MultiTvChannelBean> getBroatcastBeanList() {
        return broadcastBeanList;
    }

    public void setBroadcastBeanList(List<MultiTvChannelBean> broadcastBeanList) {
        this.broadcastBeanList = broadcastBeanList;
    }

    public void setVideoList(List<NewsItemBean> videoList) {
        this.videoList = videoList;
    }

    public void setList(List<NewsItemBean> list) {
        this.list = list;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        // Zero because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the contract with the protected constructor. Every change must be mirrored
        // there, at the same position and with the matching type of read.
        dest.writeString(this.title);
        dest.writeInt(this.cardType);
        dest.writeString(this.jsonPath);
        // writeTypedList records the list size, or a marker for null, and then each element
        // through its own writeToParcel, so element types must themselves be Parcelable.
        dest.writeTypedList(this.photoCarouselCardBeans);
        dest.writeTypedList(this.lifeCircleTopicBeanList);
        // Booleans are written as a byte, 1 or 0, and read back by comparing with 0.
        dest.writeByte(this.substation ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.contentList);
        dest.writeString(this.channelCode);
        dest.writeString(this.id);
        dest.writeTypedList(this.cityInfoPortBeans);
        dest.writeTypedList(this.channelBeans);
        dest.writeString(this.imageTitle);
        dest.writeInt(this.logoRes);
        dest.writeString(this.logo);
        dest.writeInt(this.isShowTitle);
        dest.writeInt(this.roll);
        dest.writeInt(this.picRatio);
        dest.writeInt(this.showType);
        dest.writeInt(this.showCarousel);
        dest.writeInt(this.carouselPosition);
        dest.writeTypedList(this.carouselList);
        dest.writeInt(this.rowNum);
        dest.writeInt(this.newsType);
        dest.writeInt(this.typographyStyles);
        dest.writeInt(this.iconSize);
        dest.writeTypedList(this.leaderList);
        dest.writeString(this.moreUrl);
        dest.writeString(this.channelId);
        dest.writeInt(this.styleType);
        dest.writeString(this.fromChannelName);
        dest.writeInt(this.scrollType);
        dest.writeInt(this.readNum);
        dest.writeInt(this.showCloseBtn);
        dest.writeTypedList(this.cloudRctmentBeans);
        dest.writeInt(this.showMore);
        // flags are passed on, so the nested bean is written with the same flags as this one.
        dest.writeParcelable(this.lifeCircleDataBean, flags);
        dest.writeString(this.headImg);
        dest.writeTypedList(this.minshengBeans);
        dest.writeTypedList(this.channelRowList);
        dest.writeTypedList(this.activityList);
        dest.writeTypedList(this.broadcastBeanList);
        dest.writeTypedList(this.videoList);
        dest.writeTypedList(this.list);
        dest.writeString(this.description);
    }

    /**
     * Must stay public, static, final and named CREATOR, since Android finds it by that name when
     * rebuilding a StyleCardBean from a Parcel.
     */
    public static final Creator<StyleCardBean> CREATOR = new Creator<StyleCardBean>() {
        @Override
        public StyleCardBean createFromParcel(Parcel source) {
            return new StyleCardBean(source);
        }

        @Override
        public StyleCardBean[] newArray(int size) {
            return new StyleCardBean[size];
        }
    };
}
