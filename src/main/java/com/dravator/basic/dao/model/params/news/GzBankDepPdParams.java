/*
 * Holds a single trade code on top of BaseParam, given at construction. It is added to the request
 * map under "tradeCode" and carried through a Parcel after the superclass data.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GzBankDepPdParams extends BaseParam {
    public static final Parcelable.Creator<GzBankDepPdParams> CREATOR = new Parcelable.Creator<GzBankDepPdParams>() {
        @Override
        public GzBankDepPdParams createFromParcel(Parcel source) {
            return new GzBankDepPdParams(source);
        }

        @Override
        public GzBankDepPdParams[] newArray(int size) {
            return new GzBankDepPdParams[size];
        }
    };
    private String tradeCode;

    /**
     * There is no no-argument constructor, so code building this type must supply a trade code up
     * front; setTradeCode can still replace it later.
     */
    public GzBankDepPdParams(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null trade code is stored as a null value under the key rather than being left out.
        map.put("tradeCode", tradeCode);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.tradeCode);
    }

    public GzBankDepPdParams(Parcel in) {
        super(in);
        this.tradeCode = in.readString();
    }
}
