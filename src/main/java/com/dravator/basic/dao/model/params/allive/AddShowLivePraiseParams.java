/*
 * Passes only the shared BaseParam fields: getMap adds nothing to the parent's map, and the parcel
 * holds nothing beyond the parent's data. Its own CREATOR rebuilds this class from a parcel.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddShowLivePraiseParams extends BaseParam {
    public static final Parcelable.Creator<AddShowLivePraiseParams> CREATOR = new Parcelable.Creator<AddShowLivePraiseParams>() {
        @Override
        public AddShowLivePraiseParams createFromParcel(Parcel source) {
            return new AddShowLivePraiseParams(source);
        }

        @Override
        public AddShowLivePraiseParams[] newArray(int size) {
            return new AddShowLivePraiseParams[size];
        }
    };

    public AddShowLivePraiseParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Discards the parent's return value and hands back the inherited map field, which the
        // parent fills.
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
     * The parent reads every field the parcel carries, so this constructor adds no reads.
     */
    public AddShowLivePraiseParams(Parcel in) {
        super(in);
    }
}
