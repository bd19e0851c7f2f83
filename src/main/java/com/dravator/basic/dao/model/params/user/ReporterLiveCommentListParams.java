/*
 * Parameters with no fields of their own. getMap returns only the base's entries, and
 * writeToParcel and the Parcel constructor pass straight through to BaseParam.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ReporterLiveCommentListParams extends BaseParam {
    /**
     * Android unparcels through this static field. createFromParcel delegates to the Parcel
     * constructor, and newArray gives an array of nulls.
     */
    public static final Parcelable.Creator<ReporterLiveCommentListParams> CREATOR = new Parcelable.Creator<ReporterLiveCommentListParams>() {
        @Override
        public ReporterLiveCommentListParams createFromParcel(Parcel source) {
            return new ReporterLiveCommentListParams(source);
        }

        @Override
        public ReporterLiveCommentListParams[] newArray(int size) {
            return new ReporterLiveCommentListParams[size];
        }
    };

    public ReporterLiveCommentListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The inherited map is returned holding only what the base put in it.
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

    public ReporterLiveCommentListParams(Parcel in) {
        super(in);
    }
}
