/*
 * Sends one ids string on top of the shared BaseParam fields. getMap adds it to the parent's map.
 * Parceling writes it after the parent's fields, and the Parcel constructor reads it back in that
 * position.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class IdsParam extends BaseParam {
    public static final Parcelable.Creator<IdsParam> CREATOR = new Parcelable.Creator<IdsParam>() {
        @Override
        public IdsParam createFromParcel(Parcel source) {
            return new IdsParam(source);
        }

        @Override
        public IdsParam[] newArray(int size) {
            return new IdsParam[size];
        }
    };
    /**
     * One string, not a list; how several ids are separated inside it is left to the caller.
     */
    private String ids;

    public IdsParam(String ids) {
        this.ids = ids;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Ignores the returned map and extends the inherited map field, which the parent fills.
        super.getMap();
        map.put("ids", ids);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.ids);
    }

    /**
     * Reads ids after the parent's fields, in the same order writeToParcel uses.
     */
    public IdsParam(Parcel in) {
        super(in);
        this.ids = in.readString();
    }
}
