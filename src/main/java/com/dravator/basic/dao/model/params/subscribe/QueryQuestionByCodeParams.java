/*
 * Adds no fields of its own: getMap, writeToParcel and the Parcel constructor only defer to the
 * base class, so the request carries exactly what the base parameters provide.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class QueryQuestionByCodeParams extends BaseParam {
    /**
     * Needed even without new fields so that unparcelling yields this subtype rather than the base
     * type.
     */
    public static final Parcelable.Creator<QueryQuestionByCodeParams> CREATOR = new Parcelable.Creator<QueryQuestionByCodeParams>() {
        @Override
        public QueryQuestionByCodeParams createFromParcel(Parcel source) {
            return new QueryQuestionByCodeParams(source);
        }

        @Override
        public QueryQuestionByCodeParams[] newArray(int size) {
            return new QueryQuestionByCodeParams[size];
        }
    };

    public QueryQuestionByCodeParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Returns the inherited map as the base call left it.
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public QueryQuestionByCodeParams(Parcel in) {
        super(in);
    }
}
