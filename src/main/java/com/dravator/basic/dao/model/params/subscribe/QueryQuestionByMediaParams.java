/*
 * Bundles a mediaId, a page number and an int flag named hasChild into request parameters, exposed
 * as public fields and sent out through getMap or a Parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class QueryQuestionByMediaParams extends BaseParam {
    public static final Parcelable.Creator<QueryQuestionByMediaParams> CREATOR = new Parcelable.Creator<QueryQuestionByMediaParams>() {
        @Override
        public QueryQuestionByMediaParams createFromParcel(Parcel source) {
            return new QueryQuestionByMediaParams(source);
        }

        @Override
        public QueryQuestionByMediaParams[] newArray(int size) {
            return new QueryQuestionByMediaParams[size];
        }
    };
    public String mediaId;
    public int pageNum;
    /**
     * Kept as an int rather than a boolean and sent as its decimal text; the code puts no limit on
     * which values it may hold.
     */
    public int hasChild;

    public QueryQuestionByMediaParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("hasChild", String.valueOf(hasChild));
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
        // mediaId, pageNum and hasChild follow the base fields in the same order the Parcel
        // constructor reads them.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.hasChild);
    }

    public QueryQuestionByMediaParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.pageNum = in.readInt();
        this.hasChild = in.readInt();
    }
}
