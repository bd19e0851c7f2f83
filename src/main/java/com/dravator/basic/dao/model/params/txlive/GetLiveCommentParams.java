/*
 * Field-less parameter type whose map and Parcel contents come only from BaseParam. It exists as a
 * distinct class with its own CREATOR.
 */
package com.dravator.basic.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetLiveCommentParams extends BaseParam {
    /**
     * Factory Android uses to rebuild instances and arrays of this exact class from a Parcel.
     */
    public static final Parcelable.Creator<GetLiveCommentParams> CREATOR = new Parcelable.Creator<GetLiveCommentParams>() {
        @Override
        public GetLiveCommentParams createFromParcel(Parcel source) {
            return new GetLiveCommentParams(source);
        }

        @Override
        public GetLiveCommentParams[] newArray(int size) {
            return new GetLiveCommentParams[size];
        }
    };

    public GetLiveCommentParams() {
    }

    /**
     * Adds nothing, and returns the inherited map as left by the parent's getMap.
     */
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

    public GetLiveCommentParams(Parcel in) {
        super(in);
    }
}
