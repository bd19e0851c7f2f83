/*
 * Carries a comment, a live id and an isVerif flag string on top of BaseParam state. Setters fill
 * the fields, getMap copies them under their own names into the inherited map after the base
 * entries, and the Parcel code writes and reads them in one fixed order after the base state.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddLiveCommentParams extends BaseParam {
    public static final Parcelable.Creator<AddLiveCommentParams> CREATOR = new Parcelable.Creator<AddLiveCommentParams>() {
        @Override
        public AddLiveCommentParams createFromParcel(Parcel source) {
            return new AddLiveCommentParams(source);
        }

        @Override
        public AddLiveCommentParams[] newArray(int size) {
            return new AddLiveCommentParams[size];
        }
    };
    private String comment;
    private String liveId;
    /**
     * Kept as a String, so it goes into the map unchanged rather than through String.valueOf.
     */
    private String isVerif;

    public AddLiveCommentParams() {
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getIsVerif() {
        return isVerif;
    }

    public void setIsVerif(String isVerif) {
        this.isVerif = isVerif;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Unset fields go in as null values, which HashMap accepts.
        map.put("comment", comment);
        map.put("liveId", liveId);
        map.put("isVerif", isVerif);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order comment, liveId, isVerif must match the reads in the Parcel constructor;
        // swapping two lines here would put each string into the wrong field.
        dest.writeString(this.comment);
        dest.writeString(this.liveId);
        dest.writeString(this.isVerif);
    }

    public AddLiveCommentParams(Parcel in) {
        super(in);
        this.comment = in.readString();
        this.liveId = in.readString();
        this.isVerif = in.readString();
    }
}
