/*
 * Holds page and content details in public fields, which are reachable both directly and through
 * getters and setters, and travels between components as a Parcelable. Its parcel form is the 32
 * String fields in declaration order followed by the 6 int fields. writeToParcel writes them and
 * the Parcel constructor reads them back in the same order. There are three constructors: empty,
 * from a Parcel, and from a title alone.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a screen shows, for the page and content statistics: the content (id, title, url, type,
 * publish time), its channel or column, its media account, and the share data of the page.
 */
public class PageInfoBean implements Parcelable {
    /**
     * id, url and title describe the page itself, while contentId, contentTitle and contentUrl
     * describe the content it shows. They are separate fields, and nothing here copies one into
     * another.
     */
    public String id;
    public String url;
    public String title;
    public String contentId;
    public String contentTitle;
    public String contentUrl;
    public String publishTime;
    /**
     * The channel and column ids and names are plain strings, and nothing here checks that an id
     * matches its name.
     */
    public String channelId;
    public String channelName;
    public String columnId;
    public String columnName;
    /**
     * mediaId and mediaName are stored as given and kept apart from the content fields.
     */
    public String mediaId;
    public String mediaName;
    public String pubId;
    public String pubTime;
    public String baseUrl;
    public String domain;
    public String link;
    public String createtime;
    /**
     * newsId, newsTitle, newsUrl and thumbUrl share their names with NewsStatisticParam's fields,
     * but nothing here converts between the two classes.
     */
    public String newsId;
    public String newsTitle;
    public String newsUrl;
    public String thumbUrl;
    public String refIdSelf;
    /**
     * shareDate is a String like the other share fields and is never parsed as a date here.
     */
    public String shareDate;
    public String shareUrl;
    public String shareTitle;
    public String schemaString;
    public String source;
    public String currentSite;
    public String pageRefer;
    public String arrays;
    /**
     * The int fields default to 0 when unset, keep that value through a parcel round trip, and
     * have no range checked.
     */
    public int contentType;
    public int type;
    public int pageType;
    public int resourcestype;
    public int columnCatId;
    /** A live page's state (the live bean's state). */
    public int state;

    /**
     * An explicit empty constructor is needed because declaring other constructors removes Java's
     * implicit one.
     */
    public PageInfoBean() {
    }

    /**
     * Reads the strings first and the ints after, in writeToParcel's order. For example, if
     * writeToParcel wrote a new String after id and this constructor did not read it, url would
     * receive that value and title would receive url's.
     */
    public PageInfoBean(Parcel in) {
        id = in.readString();
        url = in.readString();
        title = in.readString();
        contentId = in.readString();
        contentTitle = in.readString();
        contentUrl = in.readString();
        publishTime = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        columnId = in.readString();
        columnName = in.readString();
        mediaId = in.readString();
        mediaName = in.readString();
        pubId = in.readString();
        pubTime = in.readString();
        baseUrl = in.readString();
        domain = in.readString();
        link = in.readString();
        createtime = in.readString();
        newsId = in.readString();
        newsTitle = in.readString();
        newsUrl = in.readString();
        thumbUrl = in.readString();
        refIdSelf = in.readString();
        shareDate = in.readString();
        shareUrl = in.readString();
        shareTitle = in.readString();
        schemaString = in.readString();
        source = in.readString();
        currentSite = in.readString();
        pageRefer = in.readString();
        arrays = in.readString();
        // The ints begin only after all 32 strings, matching the write side.
        contentType = in.readInt();
        type = in.readInt();
        pageType = in.readInt();
        resourcestype = in.readInt();
        columnCatId = in.readInt();
        state = in.readInt();
    }

    /**
     * The getters and setters read and write the same public fields, so direct access and accessor
     * calls always see the same value.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getPubId() {
        return pubId;
    }

    public void setPubId(String pubId) {
        this.pubId = pubId;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getRefIdSelf() {
        return refIdSelf;
    }

    public void setRefIdSelf(String refIdSelf) {
        this.refIdSelf = refIdSelf;
    }

    public String getShareDate() {
        return shareDate;
    }

    public void setShareDate(String shareDate) {
        this.shareDate = shareDate;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getSchemaString() {
        return schemaString;
    }

    public void setSchemaString(String schemaString) {
        this.schemaString = schemaString;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCurrentSite() {
        return currentSite;
    }

    public void setCurrentSite(String currentSite) {
        this.currentSite = currentSite;
    }

    public String getPageRefer() {
        return pageRefer;
    }

    public void setPageRefer(String pageRefer) {
        this.pageRefer = pageRefer;
    }

    public String getArrays() {
        return arrays;
    }

    public void setArrays(String arrays) {
        this.arrays = arrays;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getResourcestype() {
        return resourcestype;
    }

    public void setResourcestype(int resourcestype) {
        this.resourcestype = resourcestype;
    }

    public int getColumnCatId() {
        return columnCatId;
    }

    public void setColumnCatId(int columnCatId) {
        this.columnCatId = columnCatId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writes null strings so that readString returns null, so unset String fields
        // survive a round trip as null.
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(contentId);
        dest.writeString(contentTitle);
        dest.writeString(contentUrl);
        dest.writeString(publishTime);
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeString(columnId);
        dest.writeString(columnName);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(pubId);
        dest.writeString(pubTime);
        dest.writeString(baseUrl);
        dest.writeString(domain);
        dest.writeString(link);
        dest.writeString(createtime);
        dest.writeString(newsId);
        dest.writeString(newsTitle);
        dest.writeString(newsUrl);
        dest.writeString(thumbUrl);
        dest.writeString(refIdSelf);
        dest.writeString(shareDate);
        dest.writeString(shareUrl);
        dest.writeString(shareTitle);
        dest.writeString(schemaString);
        dest.writeString(source);
        dest.writeString(currentSite);
        dest.writeString(pageRefer);
        dest.writeString(arrays);
        // contentType, type, pageType, resourcestype, columnCatId and state follow the strings in
        // this order, which the constructor's reads must match.
        dest.writeInt(contentType);
        dest.writeInt(type);
        dest.writeInt(pageType);
        dest.writeInt(resourcestype);
        dest.writeInt(columnCatId);
        dest.writeInt(state);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    /**
     * Android rebuilds beans from a Parcel, for example from intent extras, through this field, so
     * it must stay public, static and named CREATOR.
     */
    public static final Creator<PageInfoBean> CREATOR = new Creator<PageInfoBean>() {
        @Override
        public PageInfoBean createFromParcel(Parcel source) {
            return new PageInfoBean(source);
        }

        @Override
        public PageInfoBean[] newArray(int size) {
            // Gives an array of the requested size filled with nulls.
            return new PageInfoBean[size];
        }
    };

    /** A page known only by its title. */
    public PageInfoBean(String title) {
        // Only title is set; every other String is null and every int is 0.
        this.title = title;
    }
}
