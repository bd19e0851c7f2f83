/*
 * Groups the adverts of one space with the rules for showing them and moves them across a Parcel.
 * spaceCode, supportSkip, videoDisplayType, displayDuration and displayVideoDuration come first,
 * then the advert list, read in the same order they are written. The space-level supportSkip and
 * displayDuration sit beside same-named fields on each AdvertBean. Nothing here combines them, so
 * the caller decides which one applies.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One advert space (splash, list, detail...) with its display rules and adverts.
 */
public class AdvertSpaceBean implements Parcelable {
    private String spaceCode;
    private boolean supportSkip;
    /**
     * Stored as a plain int; the values it may take are not defined or checked here.
     */
    private int videoDisplayType;
    /**
     * displayDuration and displayVideoDuration are two separate ints. The code only stores and
     * parcels them and sets no unit.
     */
    private int displayDuration;
    private int displayVideoDuration;
    private List<AdvertBean> advertList;

    public AdvertSpaceBean() {
    }

    protected AdvertSpaceBean(Parcel in) {
        this.spaceCode = in.readString();
        this.supportSkip = in.readByte() != 0;
        this.videoDisplayType = in.readInt();
        this.displayDuration = in.readInt();
        this.displayVideoDuration = in.readInt();
        // Each advert is rebuilt with AdvertBean.CREATOR, so that class's own read and write order
        // must stay in step. A null list stays null.
        this.advertList = in.createTypedArrayList(AdvertBean.CREATOR);
    }

    public String getSpaceCode() {
        return spaceCode;
    }

    public boolean isSupportSkip() {
        return supportSkip;
    }

    public int getVideoDisplayType() {
        return videoDisplayType;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public int getDisplayVideoDuration() {
        return displayVideoDuration;
    }

    public List<AdvertBean> getAdvertList() {
        return advertList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.spaceCode);
        dest.writeByte(this.supportSkip ? (byte) 1 : (byte) 0);
        dest.writeInt(this.videoDisplayType);
        dest.writeInt(this.displayDuration);
        dest.writeInt(this.displayVideoDuration);
        dest.writeTypedList(this.advertList);
    }

    public static final Creator<AdvertSpaceBean> CREATOR = new Creator<AdvertSpaceBean>() {
        @Override
        public AdvertSpaceBean createFromParcel(Parcel source) {
            return new AdvertSpaceBean(source);
        }

        @Override
        public AdvertSpaceBean[] newArray(int size) {
            return new AdvertSpaceBean[size];
        }
    };
}
