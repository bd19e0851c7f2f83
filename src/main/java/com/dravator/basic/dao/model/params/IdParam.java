/*
 * Adds a single id, and in some cases the logged-in user's id, to the base request parameters.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.HashMap;

public class IdParam extends BaseParam {
    public static final Parcelable.Creator<IdParam> CREATOR = new Parcelable.Creator<IdParam>() {
        @Override
        public IdParam createFromParcel(Parcel source) {
            return new IdParam(source);
        }

        @Override
        public IdParam[] newArray(int size) {
            return new IdParam[size];
        }
    };
    private String id;
    /**
     * A separate field from the public userId inherited from BaseParam; it is set only when a user
     * is logged in and the site check passes.
     */
    private String userId;

    public IdParam(String id) {
        this.id = id;
        // Both conditions must hold: a user is logged in and one of the two site checks returns
        // true; otherwise userId stays null.
        if (UserCache.getInstance().isLogin() && (SiteUtil.isSiteNeedingUserId() || SiteUtil.isOtherSiteNeedingUserId())) {
            this.userId = UserCache.getInstance().getUserId();
        }
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // id is put even when it is null, and getMapNotNull drops it in that case; a non-null
        // userId here overwrites any userId the parent has put.
        this.map.put("id", id);
        if (userId != null) {
            map.put("userId", userId);
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.id = source.readString();
        this.userId = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.userId);
    }

    public IdParam(Parcel in) {
        super(in);
        this.id = in.readString();
        this.userId = in.readString();
    }
}
