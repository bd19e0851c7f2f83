/*
 * Identifies one item by a mediaId and an id, both public strings, and offers accessors for the
 * inherited userId; the two ids are sent through getMap and a Parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class QueryQuestionDetailParams extends BaseParam {
    public static final Parcelable.Creator<QueryQuestionDetailParams> CREATOR = new Parcelable.Creator<QueryQuestionDetailParams>() {
        @Override
        public QueryQuestionDetailParams createFromParcel(Parcel source) {
            return new QueryQuestionDetailParams(source);
        }

        @Override
        public QueryQuestionDetailParams[] newArray(int size) {
            return new QueryQuestionDetailParams[size];
        }
    };
    public String mediaId;
    public String id;

    public QueryQuestionDetailParams() {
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
        // Both ids are put even if null; userId is not added here, so getMap alone does not
        // guarantee it appears in the request map.
        map.put("mediaId", mediaId);
        map.put("id", id);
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
        dest.writeString(this.id);
    }

    public QueryQuestionDetailParams(Parcel in) {
        super(in);
        // Two strings in a row: the reads must stay in mediaId, id order to match writeToParcel,
        // or the values would arrive swapped.
        this.mediaId = in.readString();
        this.id = in.readString();
    }
}
