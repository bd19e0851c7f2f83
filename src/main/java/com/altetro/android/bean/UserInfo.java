package com.altetro.android.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * The signed-in user of the city-service account, as the login and user-info calls return it. The
 * last one saved is kept as JSON in the default preferences, so it outlives the process.
 */
public class UserInfo {
    private static final String KEY = "xc_user_info";

    private String userId;
    private String userName;
    private String phone;
    private String avatar;
    private String address;
    private String token;
    /**
     * when the token runs out, in epoch milliseconds
     */
    private long expireTime;
    /**
     * "1" once bus travel (the ride code) is opened
     */
    private String trafficStatus;

    /**
     * The saved user, or an empty one when none is saved, so fields read as null rather than
     * failing.
     */
    public static UserInfo get() {
        String json = SPUtils.getInstance().getString(KEY, "");
        UserInfo info = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                info = GsonUtils.fromJson(json, UserInfo.class);
            } catch (RuntimeException e) {
                info = null;
            }
        }
        return info != null ? info : new UserInfo();
    }

    /**
     * Keeps info as the signed-in user; null forgets the saved one (log out).
     */
    public static void save(UserInfo info) {
        if (info == null) {
            SPUtils.getInstance().remove(KEY);
        } else {
            SPUtils.getInstance().put(KEY, GsonUtils.toJson(info));
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getTrafficStatus() {
        return trafficStatus;
    }

    public void setTrafficStatus(String trafficStatus) {
        this.trafficStatus = trafficStatus;
    }
}
