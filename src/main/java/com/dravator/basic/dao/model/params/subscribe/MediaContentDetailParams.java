/*
 * Carries a contentId, an integer skipType and a cId string for a request. getMap converts
 * skipType to text and adds all three to the parent's map. The Parcelable methods write them after
 * the parent's data as contentId, skipType, cId, and the Parcel constructor reads them in the same
 * order.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaContentDetailParams extends BaseParam {
    public static final Parcelable.Creator<MediaContentDetailParams> CREATOR = new Parcelable.Creator<MediaContentDetailParams>() {
        @Override
        public MediaContentDetailParams createFromParcel(Parcel source) {
            return new MediaContentDetailParams(source);
        }

        @Override
        public MediaContentDetailParams[] newArray(int size) {
            return new MediaContentDetailParams[size];
        }
    };
    private String contentId;
        private int skipType;
    private String cId;

    public MediaContentDetailParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public String getCId() {
        return cId;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        // skipType defaults to 0, so an unset value is still sent as "0" rather than omitted.
        map.put("skipType", String.valueOf(skipType));
        map.put("cId", cId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        // The int is written between the two strings, so moving it on only one side would make the
        // reader take string data as the int.
        dest.writeInt(this.skipType);
        dest.writeString(this.cId);
    }

    public MediaContentDetailParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.skipType = in.readInt();
        this.cId = in.readString();
    }
}
