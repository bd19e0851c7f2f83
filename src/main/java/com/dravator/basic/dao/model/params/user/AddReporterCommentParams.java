/*
 * Declares no fields of its own, so each request map entry and each parcelled value comes from
 * BaseParam.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddReporterCommentParams extends BaseParam {
    /**
     * Rebuilds instances through the Parcel constructor and creates typed arrays for Parcel array
     * reads.
     */
    public static final Parcelable.Creator<AddReporterCommentParams> CREATOR = new Parcelable.Creator<AddReporterCommentParams>() {
        @Override
        public AddReporterCommentParams createFromParcel(Parcel source) {
            return new AddReporterCommentParams(source);
        }

        @Override
        public AddReporterCommentParams[] newArray(int size) {
            return new AddReporterCommentParams[size];
        }
    };

    public AddReporterCommentParams() {
    }

    /**
     * Calls the parent's getMap for its effect, then hands back the inherited map field.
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

    /**
     * Mirrors writeToParcel, which also adds nothing past the parent.
     */
    public AddReporterCommentParams(Parcel in) {
        super(in);
    }
}
