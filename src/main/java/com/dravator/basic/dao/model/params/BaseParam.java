/*
 * Collects the request parameters that every call shares: site, app id, platform, version, api
 * sign, timestamp, user id and a us value. The constructor gathers these once from the app theme,
 * the package info and the stored user data. getMap writes them into one map field that subclasses
 * extend after calling super.getMap(), so repeated calls update and return the same object. The
 * whole state, map included, is written to and read from a Parcel in a fixed field order.
 */
package com.dravator.basic.dao.model.params;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.utils.AppIdUtils;

import java.util.HashMap;

@SuppressLint("ParcelCreator")
public class BaseParam implements Parcelable {
    /**
     * Shared with subclasses, whose getMap overrides put into this same instance, so entries stay
     * across calls until they are overwritten.
     */
    protected HashMap<String, String> map;

    protected String siteId;
    protected String appId;
    public String userId;
    protected String apiSign;
    protected long currentTimeMillis;
    protected String versionName;
    protected String platform;

    public BaseParam() {
        map = new HashMap<>();
        //站点ID
        siteId = AppThemeInstance.getInstance().getAppTheme().getSiteId();
        currentTimeMillis = System.currentTimeMillis();
        appId = AppIdUtils.getAppId();
        //平台默认安卓
        platform = "android";
        Context context = Utils.getContext();
        PackageManager manager = context.getPackageManager();
        String versionName;
        // If the package cannot be found, the version name falls back to 1.0.1 instead of staying
        // null.
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "1.0.1";
        }
        this.versionName = versionName;
        //站点ApiSign
        apiSign = AppThemeInstance.getInstance().getAppTheme().getApiSign();
        UserInfoBean userInfoBean = new LocalDataManager(Utils.getContext()).getUserInfo();
        // The user id comes from the locally stored user info first, and UserCache supplies it
        // only when that gives nothing; it can stay null if neither has one.
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getId())) {
            userId = userInfoBean.getId();
        }
        if (TextUtils.isEmpty(userId)) {
            userId = UserCache.getInstance().getUserId();
        }

        if (!TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
            return;
        }
        Utils.getContext();
        String appVersion = AppUtils.getAppVersionName();
        boolean check = AppThemeInstance.getInstance().isAndroidMarketChecking(Utils.getContext());
        //版本2.2.8审核期间不传us
        if (!appVersion.equals("2.2.8") || !check) {
            if (userInfoBean != null) {
                if (!TextUtils.isEmpty(userInfoBean.getId())) {
                    String us = userInfoBean.getUs();
                    if (!TextUtils.isEmpty(us)) {
                        map.put("us", us);
                    }
                }
            }
        }
    }

    /**
     * Builds a new map holding only the entries whose value is non-null; calling it also runs
     * getMap, which updates this.map as a side effect.
     */
    public HashMap<String, String> getMapNotNull() {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> fullMap = getMap();
        for (String key : fullMap.keySet()) {
            if (fullMap.get(key) != null) {
                map.put(key, fullMap.get(key));
            }
        }
        return map;
    }

    public HashMap<String, String> getMap() {
        map.put("appId", appId);
        map.put("siteId", siteId);
        map.put("platform", platform);
        map.put("versionName", versionName);
        map.put("apiSign", apiSign);
        // A value of -1 leaves the timestamp out and 0 means the time of this call; any other
        // value is the time stored at construction or by setCurrentTimeMillis. For example,
        // setCurrentTimeMillis(0) stamps each getMap call with the current clock.
        if (currentTimeMillis != -1) {
            long time = currentTimeMillis;
            if (time == 0) {
                time = System.currentTimeMillis();
            }
            map.put("currentTimeMillis", Long.toString(time));
        }

        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        if (!TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
            return map;
        }
        // Reads the stored user info again at call time and adds us whenever the user has an id
        // and a non-empty us; no version or market check applies at this step.
        UserInfoBean userInfoBean = new LocalDataManager(Utils.getContext()).getUserInfo();
        if (userInfoBean != null) {
            if (!TextUtils.isEmpty(userInfoBean.getId())) {
                String us = userInfoBean.getUs();
                if (!TextUtils.isEmpty(us)) {
                    map.put("us", us);
                }
            }
        }
        return map;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public String getApiSign() {
        return apiSign;
    }

    public void setApiSign(String apiSign) {
        this.apiSign = apiSign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        // Fields must be read in exactly the order writeToParcel writes them, and subclasses read
        // their own fields after these.
        this.map = (HashMap<String, String>) source.readSerializable();
        this.siteId = source.readString();
        this.appId = source.readString();
        this.userId = source.readString();
        this.apiSign = source.readString();
        this.currentTimeMillis = source.readLong();
        this.versionName = source.readString();
        this.platform = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout: map, siteId, appId, userId, apiSign, currentTimeMillis,
        // versionName, platform.
        dest.writeSerializable(this.map);
        dest.writeString(this.siteId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.apiSign);
        dest.writeLong(this.currentTimeMillis);
        dest.writeString(this.versionName);
        dest.writeString(this.platform);
    }

    public BaseParam(Parcel in) {
        this.map = (HashMap<String, String>) in.readSerializable();
        this.siteId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.apiSign = in.readString();
        this.currentTimeMillis = in.readLong();
        this.versionName = in.readString();
        this.platform = in.readString();
    }

}
