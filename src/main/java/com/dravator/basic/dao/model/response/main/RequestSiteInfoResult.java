/*
 * Carries the site response after the base response fields. It holds identity strings, versions,
 * JSON and page addresses, int settings, a market list, channel and micro-app lists, and four
 * nested configuration objects. The parcel constructor and writeToParcel walk the same 40 values
 * in the same order, so the object can cross a Parcel intact. Getters return the stored values
 * directly and there are no setters, so the only assignments in this class are in the parcel
 * constructor.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * The site's information: names, addresses of its JSON files (adverts, version, pop-ups), policy
 * pages, list display settings, and the configuration blocks (appStyle, expandInfo,
 * extendConfigInfo, topNewsInfo).
 */
public class RequestSiteInfoResult extends BaseResponse {
    private String id;
    private String name;
    private String description;
    private String logo;
    private String version;
    private String siteVersion;
    /**
     * siteStaticVersion is a long, while version and siteVersion are strings, so it is parceled
     * with writeLong between string fields.
     */
    private long siteStaticVersion;
    private String lesseeId;
    private String adJsonPath;
    private String versionJsonPath;
    private String ejectJsonPath;
    private String floatJsonPath;
    private String downloadUrl;
    private String privacyStatementUrl;
    private String agreementUrl;
    private String themeColor;
    private String objectStorage;
    private String defaultShareDesc;
    private String homeBackgroundImg;
    /**
     * The int settings from here to isOpenHpb default to 0 with the no-argument constructor.
     * listviewRatio among them is a string, not an int.
     */
    private int reporterCardStyle;
    private int isOpenPaiPai;
    private int isAndriodStoreCheck;
    private int payAbility;
    private int commentSortStyle;
    private int playBtPosition;
    private int listStyle;
    private String listviewRatio;
    private int listviewType;
    private int splitLine;
    private int carouselType;
    private int imageRadian;
    private int isOpenHpb;
    private String hpbUrl;
    /**
     * A plain string list, parceled with writeStringList and rebuilt with createStringArrayList.
     */
    private List<String> openMarket;
    /**
     * Entries use ChannelJson's equality on id and code, so a set built from this list would keep
     * one entry per channel whatever the versions.
     */
    private List<ChannelJson> channelsJson;
    private List<AppMicroData> microAppList;
    /**
     * The four nested objects are parceled with writeParcelable, which records each object's class
     * so that readParcelable can find its CREATOR. A null object round-trips as null.
     */
    private TopNewsInfo topNewsInfo;
    private AppStyleData appStyle;
    private ExpandInfoResponse expandInfo;
    private AppExtendConfigInfo extendConfigInfo;

    public RequestSiteInfoResult() {
    }

    protected RequestSiteInfoResult(Parcel in) {
        // Base fields are read first, and the rest must follow writeToParcel one for one: six
        // strings, the long, twelve strings, seven ints, the listviewRatio string, five ints,
        // hpbUrl, three lists and four nested objects. A type mismatch at any step shifts every
        // later read.
        super(in);
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.logo = in.readString();
        this.version = in.readString();
        this.siteVersion = in.readString();
        this.siteStaticVersion = in.readLong();
        this.lesseeId = in.readString();
        this.adJsonPath = in.readString();
        this.versionJsonPath = in.readString();
        this.ejectJsonPath = in.readString();
        this.floatJsonPath = in.readString();
        this.downloadUrl = in.readString();
        this.privacyStatementUrl = in.readString();
        this.agreementUrl = in.readString();
        this.themeColor = in.readString();
        this.objectStorage = in.readString();
        this.defaultShareDesc = in.readString();
        this.homeBackgroundImg = in.readString();
        this.reporterCardStyle = in.readInt();
        this.isOpenPaiPai = in.readInt();
        this.isAndriodStoreCheck = in.readInt();
        this.payAbility = in.readInt();
        this.commentSortStyle = in.readInt();
        this.playBtPosition = in.readInt();
        this.listStyle = in.readInt();
        // listviewRatio is read as a string between int reads, so keep it in this slot in both
        // methods.
        this.listviewRatio = in.readString();
        this.listviewType = in.readInt();
        this.splitLine = in.readInt();
        this.carouselType = in.readInt();
        this.imageRadian = in.readInt();
        this.isOpenHpb = in.readInt();
        this.hpbUrl = in.readString();
        this.openMarket = in.createStringArrayList();
        // Each list element is rebuilt by its own type's CREATOR, and a list written as null comes
        // back null.
        this.channelsJson = in.createTypedArrayList(ChannelJson.CREATOR);
        this.microAppList = in.createTypedArrayList(AppMicroData.CREATOR);
        // Each class loader is used to locate the nested type's CREATOR when reading.
        this.topNewsInfo = in.readParcelable(TopNewsInfo.class.getClassLoader());
        this.appStyle = in.readParcelable(AppStyleData.class.getClassLoader());
        this.expandInfo = in.readParcelable(ExpandInfoResponse.class.getClassLoader());
        this.extendConfigInfo = in.readParcelable(AppExtendConfigInfo.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLogo() {
        return logo;
    }

    public String getVersion() {
        return version;
    }

    public String getSiteVersion() {
        return siteVersion;
    }

    public long getSiteStaticVersion() {
        return siteStaticVersion;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public String getAdJsonPath() {
        return adJsonPath;
    }

    public String getVersionJsonPath() {
        return versionJsonPath;
    }

    public String getEjectJsonPath() {
        return ejectJsonPath;
    }

    public String getFloatJsonPath() {
        return floatJsonPath;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPrivacyStatementUrl() {
        return privacyStatementUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public String getObjectStorage() {
        return objectStorage;
    }

    public String getDefaultShareDesc() {
        return defaultShareDesc;
    }

    public String getHomeBackgroundImg() {
        return homeBackgroundImg;
    }

    public int getReporterCardStyle() {
        return reporterCardStyle;
    }

    public int getIsOpenPaiPai() {
        return isOpenPaiPai;
    }

    public int getIsAndriodStoreCheck() {
        return isAndriodStoreCheck;
    }

    public int getPayAbility() {
        return payAbility;
    }

    public int getCommentSortStyle() {
        return commentSortStyle;
    }

    public int getPlayBtPosition() {
        return playBtPosition;
    }

    public int getListStyle() {
        return listStyle;
    }

    /**
     * Returned as a string, unlike the int settings around it; any parsing is left to the caller.
     */
    public String getListviewRatio() {
        return listviewRatio;
    }

    public int getListviewType() {
        return listviewType;
    }

    public int getSplitLine() {
        return splitLine;
    }

    public int getCarouselType() {
        return carouselType;
    }

    public int getImageRadian() {
        return imageRadian;
    }

    public int getIsOpenHpb() {
        return isOpenHpb;
    }

    public String getHpbUrl() {
        return hpbUrl;
    }

    public List<String> getOpenMarket() {
        return openMarket;
    }

    /**
     * Returns the stored list, not a copy, so edits by a caller change this response.
     */
    public List<ChannelJson> getChannelsJson() {
        return channelsJson;
    }

    public List<AppMicroData> getMicroAppList() {
        return microAppList;
    }

    /**
     * Returns null when the nested object was null when written.
     */
    public TopNewsInfo getTopNewsInfo() {
        return topNewsInfo;
    }

    public AppStyleData getAppStyle() {
        return appStyle;
    }

    /**
     * An ExpandInfoResponse, parceled through its own CREATOR inside this object's parcel.
     */
    public ExpandInfoResponse getExpandInfo() {
        return expandInfo;
    }

    public AppExtendConfigInfo getExtendConfigInfo() {
        return extendConfigInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must be written first, to match super(in) at the start of the parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.logo);
        dest.writeString(this.version);
        dest.writeString(this.siteVersion);
        dest.writeLong(this.siteStaticVersion);
        dest.writeString(this.lesseeId);
        dest.writeString(this.adJsonPath);
        dest.writeString(this.versionJsonPath);
        dest.writeString(this.ejectJsonPath);
        dest.writeString(this.floatJsonPath);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.privacyStatementUrl);
        dest.writeString(this.agreementUrl);
        dest.writeString(this.themeColor);
        dest.writeString(this.objectStorage);
        dest.writeString(this.defaultShareDesc);
        dest.writeString(this.homeBackgroundImg);
        dest.writeInt(this.reporterCardStyle);
        dest.writeInt(this.isOpenPaiPai);
        dest.writeInt(this.isAndriodStoreCheck);
        dest.writeInt(this.payAbility);
        dest.writeInt(this.commentSortStyle);
        dest.writeInt(this.playBtPosition);
        dest.writeInt(this.listStyle);
        dest.writeString(this.listviewRatio);
        dest.writeInt(this.listviewType);
        dest.writeInt(this.splitLine);
        dest.writeInt(this.carouselType);
        dest.writeInt(this.imageRadian);
        dest.writeInt(this.isOpenHpb);
        dest.writeString(this.hpbUrl);
        // The lists are written after all scalar fields and before the four nested objects, the
        // same position at which the constructor reads them.
        dest.writeStringList(this.openMarket);
        dest.writeTypedList(this.channelsJson);
        dest.writeTypedList(this.microAppList);
        // flags are passed on so that each nested object writes itself under the same conditions
        // as this one.
        dest.writeParcelable(this.topNewsInfo, flags);
        dest.writeParcelable(this.appStyle, flags);
        dest.writeParcelable(this.expandInfo, flags);
        dest.writeParcelable(this.extendConfigInfo, flags);
    }

    public static final Creator<RequestSiteInfoResult> CREATOR = new Creator<RequestSiteInfoResult>() {
        @Override
        public RequestSiteInfoResult createFromParcel(Parcel source) {
            return new RequestSiteInfoResult(source);
        }

        @Override
        public RequestSiteInfoResult[] newArray(int size) {
            return new RequestSiteInfoResult[size];
        }
    };
}
