/*
 * Parameter object with no fields of its own. getMap returns the inherited map after the base
 * call, and the parcel methods only delegate. Its CREATOR lets the runtime rebuild this specific
 * type.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddPraiseCountParams extends BaseParam {
    public static final Parcelable.Creator<AddPraiseCountParams> CREATOR = new Parcelable.Creator<AddPraiseCountParams>() {
        @Override
        public AddPraiseCountParams createFromParcel(Parcel source) {
            return new AddPraiseCountParams(source);
        }

        @Override
        public AddPraiseCountParams[] newArray(int size) {
            return new AddPraiseCountParams[size];
        }
    };

    public AddPraiseCountParams() {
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

    /**
     * The Parcel constructor must consume exactly what writeToParcel wrote, which here is only the
     * base part.
     */
    public AddPraiseCountParams(Parcel in) {
        super(in);
    }
}
