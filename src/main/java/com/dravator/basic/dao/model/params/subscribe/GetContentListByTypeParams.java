/*
 * Holds mediaId, isOwner, contentTypes and pageNum for a list request as public fields, plus
 * accessors for the inherited userId. getMap adds the four after the base call, and the parcel
 * path writes them as string, int, string, int behind the base data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetContentListByTypeParams extends BaseParam {
    public static final Parcelable.Creator<GetContentListByTypeParams> CREATOR = new Parcelable.Creator<GetContentListByTypeParams>() {
        @Override
        public GetContentListByTypeParams createFromParcel(Parcel source) {
            return new GetContentListByTypeParams(source);
        }

        @Override
        public GetContentListByTypeParams[] newArray(int size) {
            return new GetContentListByTypeParams[size];
        }
    };
    public String mediaId;
    /**
     * Kept as an int, not a boolean, and passed on as its number.
     */
    public int isOwner;
    public String contentTypes;
    public int pageNum;

    public GetContentListByTypeParams() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Both ints become decimal text. For example, isOwner 1 and pageNum 2 are sent as "1" and "2",
     * while a null contentTypes is stored as a null value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("isOwner", String.valueOf(isOwner));
        map.put("contentTypes", contentTypes);
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The alternating string, int, string, int order is the parcel layout; the constructor reads
     * it back in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeInt(this.isOwner);
        dest.writeString(this.contentTypes);
        dest.writeInt(this.pageNum);
    }

    /**
     * A read out of step would pull an int where a string was written, so the order here must
     * match writeToParcel exactly.
     */
    public GetContentListByTypeParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.isOwner = in.readInt();
        this.contentTypes = in.readString();
        this.pageNum = in.readInt();
    }
}
