/*
 * Builds the query map for a paged institution list, adding an optional name and a type to what
 * BaseListParam puts in the inherited map. The Parcel constructor, writeToParcel and
 * readFromParcel all handle the base fields first, then name, then type, and must keep that order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class InstitutionParams extends BaseListParam {

    /**
     * 名称
     */
    private String name;

    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // When StringUtils.isEmpty(name) is true the name key is left out entirely, so the request
        // carries no name filter.
        if (!StringUtils.isEmpty(name)) {
            map.put("name", name);
        }
        // type is always sent, and if setType was never called it goes out as "0", the int
        // default.
        map.put("type", String.valueOf(type));
        return map;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final Parcelable.Creator<InstitutionParams> CREATOR = new Parcelable.Creator<InstitutionParams>() {
        @Override
        public InstitutionParams createFromParcel(Parcel source) {
            return new InstitutionParams(source);
        }

        @Override
        public InstitutionParams[] newArray(int size) {
            return new InstitutionParams[size];
        }
    };

    public InstitutionParams() {
        super();
    }

    public InstitutionParams(Parcel in) {
        super(in);
        this.name = in.readString();
        this.type = in.readInt();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeInt(this.type);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.name = in.readString();
        this.type = in.readInt();
    }
}
