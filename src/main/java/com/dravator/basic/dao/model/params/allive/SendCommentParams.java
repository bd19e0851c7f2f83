/*
 * Holds no fields beyond BaseParam, so its map entries and parcel contents are exactly the base
 * class's.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SendCommentParams extends BaseParam {
    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, newArray
     * allocates typed arrays.
     */
    public static final Parcelable.Creator<SendCommentParams> CREATOR = new Parcelable.Creator<SendCommentParams>() {
        @Override
        public SendCommentParams createFromParcel(Parcel source) {
            return new SendCommentParams(source);
        }

        @Override
        public SendCommentParams[] newArray(int size) {
            return new SendCommentParams[size];
        }
    };

    public SendCommentParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Called first so the inherited map holds whatever the superclass puts there before it is
        // returned.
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
     * Must consume exactly what writeToParcel produced, which here is only the base fields.
     */
    public SendCommentParams(Parcel in) {
        super(in);
    }
}
