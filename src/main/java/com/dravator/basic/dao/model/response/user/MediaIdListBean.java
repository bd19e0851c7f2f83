/*
 * Parcelable record of one media entry. It holds an owner flag, type and id strings, a list of
 * MediaServiceBean services, logo and name strings, creation-way and VIP-authentication ints, and
 * a select value. writeToParcel and the Parcel constructor handle the nine fields in the same
 * fixed order. The service list is parcelled element by element through MediaServiceBean.CREATOR,
 * so its entries, with their nested RuleBean lists, travel along. mediaId, name and select are the
 * three fields callers can change after construction.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaIdListBean implements Parcelable {
    private int isOwner;
    private String mediaType;
    private String mediaId;
    private List<MediaServiceBean> serviceList;
    private String logo;
    private String name;
    private int createWay;
    private int isVipAuthentication;
    private int select;

    public MediaIdListBean() {
    }

    protected MediaIdListBean(Parcel in) {
        this.isOwner = in.readInt();
        this.mediaType = in.readString();
        this.mediaId = in.readString();
        // createTypedArrayList rebuilds each entry with MediaServiceBean.CREATOR. A null list,
        // which writeTypedList writes as a count of -1, reads back as null, not as an empty list.
        this.serviceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        this.logo = in.readString();
        this.name = in.readString();
        this.createWay = in.readInt();
        this.isVipAuthentication = in.readInt();
        this.select = in.readInt();
    }

    public int getIsOwner() {
        return isOwner;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaId() {
        return mediaId;
    }

    /**
     * One of three setters, along with setName and setSelect; the other fields change only through
     * the Parcel constructor.
     */
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public List<MediaServiceBean> getServiceList() {
        return serviceList;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCreateWay() {
        return createWay;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public int getSelect() {
        return select;
    }

    /**
     * Stored as an int rather than a boolean, so any value the caller passes is kept and parcelled
     * as is.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isOwner);
        dest.writeString(this.mediaType);
        dest.writeString(this.mediaId);
        // Must sit between mediaId and logo, matching the createTypedArrayList call in the
        // constructor.
        dest.writeTypedList(this.serviceList);
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeInt(this.createWay);
        dest.writeInt(this.isVipAuthentication);
        dest.writeInt(this.select);
    }

    public static final Creator<MediaIdListBean> CREATOR = new Creator<MediaIdListBean>() {
        @Override
        public MediaIdListBean createFromParcel(Parcel source) {
            return new MediaIdListBean(source);
        }

        @Override
        public MediaIdListBean[] newArray(int size) {
            return new MediaIdListBean[size];
        }
    };
}
