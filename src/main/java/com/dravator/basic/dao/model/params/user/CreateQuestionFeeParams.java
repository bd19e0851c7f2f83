/*
 * Parameter type without fields of its own that relies on BaseParam for map entries and Parcel
 * content.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreateQuestionFeeParams extends BaseParam {
    /**
     * Factory for rebuilding single instances and typed arrays of this class from a Parcel.
     */
    public static final Parcelable.Creator<CreateQuestionFeeParams> CREATOR = new Parcelable.Creator<CreateQuestionFeeParams>() {
        @Override
        public CreateQuestionFeeParams createFromParcel(Parcel source) {
            return new CreateQuestionFeeParams(source);
        }

        @Override
        public CreateQuestionFeeParams[] newArray(int size) {
            return new CreateQuestionFeeParams[size];
        }
    };

    public CreateQuestionFeeParams() {
    }

    /**
     * The parent's getMap runs first, and no extra keys are added before the inherited map is
     * returned.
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
     * Mirrors writeToParcel by reading only the parent's data.
     */
    public CreateQuestionFeeParams(Parcel in) {
        super(in);
    }
}
