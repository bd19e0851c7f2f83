/*
 * Carries no fields beyond BaseParam: getMap returns the inherited map after the base getMap has
 * run, and parceling is left entirely to the base class.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class TopicInfoParams extends BaseParam {
    /**
     * createFromParcel goes through the Parcel constructor, which reads only base data; newArray
     * returns an array whose entries are all null.
     */
    public static final Parcelable.Creator<TopicInfoParams> CREATOR = new Parcelable.Creator<TopicInfoParams>() {
        @Override
        public TopicInfoParams createFromParcel(Parcel source) {
            return new TopicInfoParams(source);
        }

        @Override
        public TopicInfoParams[] newArray(int size) {
            return new TopicInfoParams[size];
        }
    };

    public TopicInfoParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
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

    public TopicInfoParams(Parcel in) {
        super(in);
    }
}
