/*
 * Describes one card in a news feed. It implements MultiItemEntity, so a list adapter picks a
 * layout from getItemType, and CarouselData, so a carousel can read image, title and description
 * from it. getItemType derives the layout from resourceType and showStyle. getTitle starts from
 * that result and uses resourceType, SiteUtil and the optional ProgramBean to choose the heading.
 * Carousel text comes from sourceData, with empty strings when it is absent. Fields travel through
 * a Parcel in one fixed order shared by writeToParcel, the Parcel constructor and readFromParcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

public class PhotoCarouselCardBean implements Parcelable, MultiItemEntity, CarouselData {

    private int sourceType;
    private int showMore;
    private int showStyle;
    private int resourceType;
    private int contentType;
    private String coverImg;
    private String coverImg_s;
    private NewsItemBean newsItemBean;
    private String url;
    private String channelCode;
    private String channelId;
    private String channelName;
    private String channelUrl;
    private int showData;
    private String title;
    private String jsonPath;
    private SourceData sourceData;

    /**
     * Items shown inside the card, parcelled as a typed list of NewsItemBean.
     */
    private List<NewsItemBean> list;

    private int dynamicCardType;//业务定义动态卡类型

    /**
     * When resourceType is 5 and this is set, its program name replaces title in getTitle.
     */
    private ProgramBean programBean;
    private NewsMultiChannelCityPlateListBean cityPlateList;


    public PhotoCarouselCardBean() {
    }

    /**
     * resourceType 2 takes priority over everything else. Otherwise showStyle 2 selects type 1
     * unless resourceType is 3. For example, resourceType 3 with showStyle 2 falls through to 0,
     * and resourceType 2 with showStyle 2 still gives 2.
     */
    @Override
    public int getItemType() {

        // 2: 兴趣圈, 1: 大卡片（专题除外）, 0: 普通
        if (getResourceType() == 2) {
            return 2;
        } else if (getShowStyle() == 2 && getResourceType() != 3) {

            return 1;
        } else {
            return 0;
        }

    }



    /**
     * Reads fields in exactly the order writeToParcel writes them, including jsonPath before
     * title. Nested beans are loaded with their own class loaders, and the list is rebuilt through
     * NewsItemBean.CREATOR.
     */
    public PhotoCarouselCardBean(Parcel in) {
        sourceType = in.readInt();
        showMore = in.readInt();
        showStyle = in.readInt();
        resourceType = in.readInt();
        contentType = in.readInt();
        coverImg = in.readString();
        coverImg_s = in.readString();
        newsItemBean = in.readParcelable(NewsItemBean.class.getClassLoader());
        url = in.readString();
        channelCode = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        channelUrl = in.readString();
        jsonPath = in.readString();
        title = in.readString();
        list = in.createTypedArrayList(NewsItemBean.CREATOR);
        dynamicCardType = in.readInt();
        showData = in.readInt();
        programBean = in.readParcelable(ProgramBean.class.getClassLoader());
    }

    /**
     * Same sequence as the Parcel constructor, used to refill an existing instance; keep both
     * readers and writeToParcel aligned or later fields will be read from the wrong offsets.
     */
    public void readFromParcel(Parcel in) {
        sourceType = in.readInt();
        showMore = in.readInt();
        showStyle = in.readInt();
        resourceType = in.readInt();
        contentType = in.readInt();
        coverImg = in.readString();
        coverImg_s = in.readString();
        newsItemBean = in.readParcelable(NewsItemBean.class.getClassLoader());
        url = in.readString();
        channelCode = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        channelUrl = in.readString();
        jsonPath = in.readString();
        title = in.readString();
        list = in.createTypedArrayList(NewsItemBean.CREATOR);
        dynamicCardType = in.readInt();
        showData = in.readInt();
        programBean = in.readParcelable(ProgramBean.class.getClassLoader());
    }

    public ProgramBean getProgramBean() {
        return programBean;
    }

    public void setProgramBean(ProgramBean programBean) {
        this.programBean = programBean;
    }

    public String getChannelCode() {
        return channelCode;
    }

    @Override
    public String getChannelId() {
        return channelId;
    }


    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public NewsMultiChannelCityPlateListBean getCityPlateList() {
        return cityPlateList;
    }

    public void setCityPlateList(NewsMultiChannelCityPlateListBean cityPlateList) {
        this.cityPlateList = cityPlateList;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getDynamicCardType() {
        return dynamicCardType;
    }

    public void setDynamicCardType(int dynamicCardType) {
        this.dynamicCardType = dynamicCardType;
    }

    public List<NewsItemBean> getList() {
        return list;
    }

    public void setList(List<NewsItemBean> list) {
        this.list = list;
    }

    /**
     * 标题
     * @return String
     */
    public String getTitle() {
        // Type 2 returns a fixed label without consulting title; the resourceType branches below
        // run only for item types 0 and 1.
        if(getItemType() == 2){
            return "兴趣圈";
        }else {
            if(getResourceType() == 3){
                // For resourceType 3, SiteUtil decides between two fixed topic labels, so title is
                // ignored for these cards.
                if(SiteUtil.isSiteLowerE()){
                    return "安庆专题";
                }else {
                    return "专题";
                }
            }else if(getResourceType() == 5){
                // For resourceType 5, a program name takes priority; without programBean the
                // stored title is returned, which may be null.
                if(null != programBean){
                    return programBean.getProgramName();
                }else {
                    return title;
                }
            }else {
                return title;
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public int getShowData() {
        return showData;
    }

    public void setShowData(int showData) {
        this.showData = showData;
    }


    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public NewsItemBean getNewsItemBean() {
        return newsItemBean;
    }

    public void setNewsItemBean(NewsItemBean newsItemBean) {
        this.newsItemBean = newsItemBean;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public int getShowMore() {
        return showMore;
    }

    public void setShowMore(int showMore) {
        this.showMore = showMore;
    }

    public int getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public SourceData getSourceData() {
        return sourceData;
    }

    public void setSourceData(SourceData sourceData) {
        this.sourceData = sourceData;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }



    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public String getCarouselImg() {
        // The carousel uses the full coverImg, not coverImg_s.
        return coverImg;
    }

    @Override
    public String getCarouselTitle() {
        // When sourceData is unset, an empty string is returned here instead of null.
        if(null != sourceData){
            return sourceData.getCarouselTitle();
        }else {
            return "";
        }
    }

    @Override
    public String getCarouselDesc() {
        // Same fallback as getCarouselTitle, but the description is taken from the tip of
        // sourceData.
        if(null != sourceData){
            return sourceData.getCarouselTip();
        }else {
            return "";
        }
    }

    @Override
    public String getCarouselNewsId() {
        // Always empty, so this card supplies no news id to carousel code through this interface.
        return "";
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract for both readers. newsItemBean and programBean go
        // through writeParcelable, and the list goes through writeTypedList; the readers undo
        // these with readParcelable and createTypedArrayList.
        dest.writeInt(this.sourceType);
        dest.writeInt(this.showMore);
        dest.writeInt(this.showStyle);
        dest.writeInt(this.resourceType);
        dest.writeInt(this.contentType);
        dest.writeString(this.coverImg);
        dest.writeString(this.coverImg_s);
        dest.writeParcelable(this.newsItemBean, flags);
        dest.writeString(this.url);
        dest.writeString(this.channelCode);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeString(this.channelUrl);
        dest.writeString(this.jsonPath);
        dest.writeString(this.title);
        dest.writeTypedList(this.list);
        dest.writeInt(this.dynamicCardType);
        dest.writeInt(this.showData);
        dest.writeParcelable(this.programBean,flags);
    }

    /**
     * Lets Android rebuild cards and card arrays from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<PhotoCarouselCardBean> CREATOR = new Parcelable.Creator<PhotoCarouselCardBean>() {
        @Override
        public PhotoCarouselCardBean createFromParcel(Parcel p) {
            return new PhotoCarouselCardBean(p);
        }

        @Override
        public PhotoCarouselCardBean[] newArray(int size) {
            return new PhotoCarouselCardBean[size];
        }
    };


}
