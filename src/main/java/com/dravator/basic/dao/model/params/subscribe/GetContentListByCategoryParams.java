/*
 * Holds a categoryId, a mediaId and a pageNum for a list request as public fields, plus accessors
 * for the inherited userId. getMap adds the three after the base call, and the parcel methods move
 * them as string, string, int behind the base data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetContentListByCategoryParams extends BaseParam {
    public static final Parcelable.Creator<GetContentListByCategoryParams> CREATOR = new Parcelable.Creator<GetContentListByCategoryParams>() {
        @Override
        public GetContentListByCategoryParams createFromParcel(Parcel source) {
            return new GetContentListByCategoryParams(source);
        }

        @Override
        public GetContentListByCategoryParams[] newArray(int size) {
            return new GetContentListByCategoryParams[size];
        }
    };
    public String categoryId;
    public String mediaId;
    public int pageNum;

    public GetContentListByCategoryParams() {
    }

    /**
     * userId is inherited. This class puts nothing into the map or the parcel for it itself.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The strings go in as they are, null included, and pageNum becomes decimal text. For example,
     * pageNum 3 is sent as "3", and an unset pageNum as "0".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("categoryId", categoryId);
        map.put("mediaId", mediaId);
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is categoryId, mediaId, pageNum; the Parcel constructor relies on it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.categoryId);
        dest.writeString(this.mediaId);
        dest.writeInt(this.pageNum);
    }

    /**
     * Reads in exactly the write order. Since both strings are read by position, swapping them
     * would exchange categoryId and mediaId.
     */
    public GetContentListByCategoryParams(Parcel in) {
        super(in);
        this.categoryId = in.readString();
        this.mediaId = in.readString();
        this.pageNum = in.readInt();
    }
}
