/*
 * Request parameters carrying a template string, which is added to the base's map and parceled
 * after the base's state.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class TownParam extends BaseParam {
    public static final Parcelable.Creator<TownParam> CREATOR = new Parcelable.Creator<TownParam>() {
        @Override
        public TownParam createFromParcel(Parcel source) {
            return new TownParam(source);
        }

        @Override
        public TownParam[] newArray(int size) {
            return new TownParam[size];
        }
    };
    private String template;

    /**
     * The only way to build one besides unparceling. There is no no-argument constructor, so
     * callers must pass a template; null is accepted and sent as a null value.
     */
    public TownParam(String template) {
        this.template = template;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Replaces any template key the base put.
        map.put("template", template);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel constructor reads template right after the base state.
        dest.writeString(this.template);
    }

    public TownParam(Parcel in) {
        super(in);
        this.template = in.readString();
    }
}
