/*
 * Carries a mediaId with page size and page number as request parameters; the three fields are
 * public and set directly, while the inherited userId is reached through the accessors declared
 * here.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class QueryMessageByMediaParams extends BaseParam {
    public static final Parcelable.Creator<QueryMessageByMediaParams> CREATOR = new Parcelable.Creator<QueryMessageByMediaParams>() {
        @Override
        public QueryMessageByMediaParams createFromParcel(Parcel source) {
            return new QueryMessageByMediaParams(source);
        }

        @Override
        public QueryMessageByMediaParams[] newArray(int size) {
            return new QueryMessageByMediaParams[size];
        }
    };
    public String mediaId;
    public int pageSize;
    public int pageNum;

    public QueryMessageByMediaParams() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Adds the three public fields after the base call; userId is not put by this method, so
        // its presence in the map depends on the base getMap.
        map.put("mediaId", mediaId);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        // pageSize is written before pageNum; swapping this order here but not in the constructor
        // would silently swap the two page values, since both are plain ints.
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
    }

    public QueryMessageByMediaParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
    }
}
