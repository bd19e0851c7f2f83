/*
 * Carries no fields beyond the base class. getMap only returns the map after the base call, and
 * parcelling moves the base state alone, so the class differs from its base only in type and in
 * having its own CREATOR.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreateQuestionParams extends BaseParam {
    public static final Parcelable.Creator<CreateQuestionParams> CREATOR = new Parcelable.Creator<CreateQuestionParams>() {
        @Override
        public CreateQuestionParams createFromParcel(Parcel source) {
            return new CreateQuestionParams(source);
        }

        @Override
        public CreateQuestionParams[] newArray(int size) {
            return new CreateQuestionParams[size];
        }
    };

    public CreateQuestionParams() {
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
     * Reads exactly what writeToParcel wrote, which here is only the base state.
     */
    public CreateQuestionParams(Parcel in) {
        super(in);
    }
}
