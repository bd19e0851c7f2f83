/*
 * Carries a single program id over BaseParam. getMap publishes it as "programId", and the Parcel
 * methods store it as one string after the base class's own data.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RTFProgramInfoParams extends BaseParam {
    public static final Parcelable.Creator<RTFProgramInfoParams> CREATOR = new Parcelable.Creator<RTFProgramInfoParams>() {
        @Override
        public RTFProgramInfoParams createFromParcel(Parcel source) {
            return new RTFProgramInfoParams(source);
        }

        @Override
        public RTFProgramInfoParams[] newArray(int size) {
            return new RTFProgramInfoParams[size];
        }
    };
    private String programId;

    public RTFProgramInfoParams() {
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Put after the base entries, so it replaces any base value under that key; null is kept
        // as a null value.
        map.put("programId", programId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.programId);
    }

    /**
     * Base data first, then the string, in the same order writeToParcel writes them.
     */
    public RTFProgramInfoParams(Parcel in) {
        super(in);
        this.programId = in.readString();
    }
}
