/*
 * Holds a mediaId and a pageNum for a list request as public fields. getMap adds both after the
 * base call, and the parcel methods carry them as a string then an int behind the base data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetContentListByRelativeParams extends BaseParam {
    public static final Parcelable.Creator<GetContentListByRelativeParams> CREATOR = new Parcelable.Creator<GetContentListByRelativeParams>() {
        @Override
        public GetContentListByRelativeParams createFromParcel(Parcel source) {
            return new GetContentListByRelativeParams(source);
        }

        @Override
        public GetContentListByRelativeParams[] newArray(int size) {
            return new GetContentListByRelativeParams[size];
        }
    };
    public String mediaId;
    public int pageNum;

    public GetContentListByRelativeParams() {
    }

    /**
     * pageNum goes in as decimal text, so 0 becomes "0". A null mediaId is stored as a null value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The string is written before the int; the Parcel constructor must read them in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeInt(this.pageNum);
    }

    /**
     * Mirrors writeToParcel: base state, then mediaId, then pageNum.
     */
    public GetContentListByRelativeParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.pageNum = in.readInt();
    }
}
