/*
 * BaseParam subtype adding no state; getMap and parcelling both defer entirely to the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class IsInShutupListParams extends BaseParam {
    public static final Parcelable.Creator<IsInShutupListParams> CREATOR = new Parcelable.Creator<IsInShutupListParams>() {
        @Override
        public IsInShutupListParams createFromParcel(Parcel source) {
            return new IsInShutupListParams(source);
        }

        @Override
        public IsInShutupListParams[] newArray(int size) {
            return new IsInShutupListParams[size];
        }
    };

    public IsInShutupListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Return value ignored; the inherited map field is what callers receive, with nothing put
        // here.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only base fields go into the Parcel, matching what the Parcel constructor reads back via
        // super(in).
        super.writeToParcel(dest, flags);
    }

    public IsInShutupListParams(Parcel in) {
        super(in);
    }
}
