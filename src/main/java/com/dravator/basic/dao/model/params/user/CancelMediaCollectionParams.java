/*
 * Identifies a media collection entry by content id and media id, plus a user id kept in a field
 * inherited from BaseParam. The constructor requires all three. getMap and the Parcel methods
 * handle the two ids declared here.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CancelMediaCollectionParams extends BaseParam {
    public static final Parcelable.Creator<CancelMediaCollectionParams> CREATOR = new Parcelable.Creator<CancelMediaCollectionParams>() {
        @Override
        public CancelMediaCollectionParams createFromParcel(Parcel source) {
            return new CancelMediaCollectionParams(source);
        }

        @Override
        public CancelMediaCollectionParams[] newArray(int size) {
            return new CancelMediaCollectionParams[size];
        }
    };
    private String contentId;
    private String mediaId;

    /**
     * userId is assigned to the inherited field, since this class has no userId field of its own.
     */
    public CancelMediaCollectionParams(String contentId, String userId, String mediaId) {
        this.contentId = contentId;
        this.userId = userId;
        this.mediaId = mediaId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Puts only contentId and mediaId, and this override does not add userId.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        map.put("mediaId", mediaId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the two ids declared here after the parent data. userId is not written by this
     * method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.mediaId);
    }

    /**
     * There is no no-argument constructor, so Parcel reading goes through this one. It restores
     * contentId and mediaId after the parent data.
     */
    public CancelMediaCollectionParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.mediaId = in.readString();
    }
}
