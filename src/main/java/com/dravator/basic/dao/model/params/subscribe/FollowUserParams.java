/*
 * Carries targetUserIds, a single string, for a follow request. It forwards the string as one map
 * entry and as one parcel string, after the base data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FollowUserParams extends BaseParam {
    public static final Parcelable.Creator<FollowUserParams> CREATOR = new Parcelable.Creator<FollowUserParams>() {
        @Override
        public FollowUserParams createFromParcel(Parcel source) {
            return new FollowUserParams(source);
        }

        @Override
        public FollowUserParams[] newArray(int size) {
            return new FollowUserParams[size];
        }
    };
    /**
     * Held as one String. This class does no splitting or joining, so any list format inside it is
     * left to the caller.
     */
    private String targetUserIds;

    public FollowUserParams() {
    }

    public String getTargetUserIds() {
        return targetUserIds;
    }

    public void setTargetUserIds(String targetUserIds) {
        this.targetUserIds = targetUserIds;
    }

    /**
     * The entry is always put, so an unset value becomes a null map value under "targetUserIds".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("targetUserIds", targetUserIds);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.targetUserIds);
    }

    /**
     * Reads targetUserIds after the base state, in the same order writeToParcel wrote it.
     */
    public FollowUserParams(Parcel in) {
        super(in);
        this.targetUserIds = in.readString();
    }
}
