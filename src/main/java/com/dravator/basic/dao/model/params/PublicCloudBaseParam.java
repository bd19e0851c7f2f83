/*
 * Builds a separate, signed parameter set for public cloud requests, with its own key names such
 * as timestamp, appKey and devId. Besides the map, the constructor records only the site id and
 * the creation time. getMap fills the shared map and then adds a signature that createSignature
 * computes from the map's values plus a salt. The map persists across calls, and the class is a
 * Parcelable that writes its fields in a fixed order.
 */
package com.dravator.basic.dao.model.params;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.AppIdUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ParcelCreator")
public class PublicCloudBaseParam implements Parcelable {
    protected HashMap<String, String> map;

    protected String siteId;
    protected String appId;
    protected long currentTimeMillis;
    protected String versionName;
    protected String platform;

    //签名用的salt
    protected String salt = "YOUR_SIGNATURE_SALT";

    private boolean isAddTime = true;

    public boolean isAddTime() {
        return isAddTime;
    }

    public void setAddTime(boolean addTime) {
        isAddTime = addTime;
    }

    /**
     * appId, versionName and platform are not set here, so they stay null until a setter or a
     * Parcel fills them.
     */
    public PublicCloudBaseParam() {
        map = new HashMap<>();
        //站点ID
        siteId = AppThemeInstance.getInstance().getAppTheme().getSiteId();
        currentTimeMillis = System.currentTimeMillis();
    }

    /**
     * Returns a new map of the non-null entries; each getMap call it makes also recomputes and
     * replaces the signature in this.map.
     */
    public HashMap<String, String> getMapNotNull() {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> fullMap = getMap();
        for (String key : fullMap.keySet()) {
            if (getMap().get(key) != null) {
                map.put(key, fullMap.get(key));
            }
        }
        return map;
    }

    /**
     * 计算签名
     * 取除signature外的非空值，加上salt后按字典序排序拼接
     * 然后对拼接结果的字符串进行md5运算
     */
    private String createSignature(HashMap<String, String> map) {
        // Only values enter the signature, not keys: the signature entry and empty values are
        // skipped, the salt is added, and the list is sorted by String order. For example, leaving
        // the salt aside, the values k2, android and 1700 sort to 1700, android, k2 and join to
        // 1700androidk2; the salt takes its own sorted place before the MD5 is taken.
        ArrayList<String> arrayList = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "signature")) {
                continue;
            }
            if (TextUtils.isEmpty(map.get(entry.getKey()))) {
                continue;
            }
            arrayList.add(map.get(entry.getKey()));
        }
        arrayList.add(salt);
        //按字典序即字母的ASCII码排序规则进行排序
        Collections.sort(arrayList);
        StringBuffer buffer = new StringBuffer();
        StringBuffer log = new StringBuffer();
        for (String e : arrayList) {
            log.append(e);
            buffer.append(e);
        }
        return MD5Utils.md5(buffer.toString());

    }

    public HashMap<String, String> getMap() {
        // An empty appId is replaced by a fixed default and kept in the field, so later calls
        // reuse it.
        if (TextUtils.isEmpty(appId)) {
            appId = "YOUR_APP_KEY";
        }
        // platform is always written as android here, and the platform field is not read.
        map.put("platform", "android");
        // A value of -1 leaves out timestamp, 0 uses the clock at this call, and any other value
        // is sent as stored.
        if (currentTimeMillis != -1) {
            long time = currentTimeMillis;
            if (time == 0) {
                time = System.currentTimeMillis();
            }
            map.put("timestamp", Long.toString(time));
        }
        map.put("appKey", appId);
        map.put("devId", AppIdUtils.getAppId());
        if (!TextUtils.isEmpty(versionName)) {
            map.put("versionName", versionName);
        }
        // Must stay last so that every other entry is covered; because createSignature skips the
        // signature key, an older signature left in the map by an earlier call does not feed into
        // the new one.
        map.put("signature", createSignature(map));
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

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Reads in the order writeToParcel writes: map, siteId, appId, currentTimeMillis, versionName,
     * platform, then isAddTime as a byte.
     */
    public PublicCloudBaseParam(Parcel in) {
        this.map = (HashMap<String, String>) in.readSerializable();
        this.siteId = in.readString();
        this.appId = in.readString();
        this.currentTimeMillis = in.readLong();
        this.versionName = in.readString();
        this.platform = in.readString();
        this.isAddTime = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.map);
        dest.writeString(this.siteId);
        dest.writeString(this.appId);
        dest.writeLong(this.currentTimeMillis);
        dest.writeString(this.versionName);
        dest.writeString(this.platform);
        dest.writeByte(this.isAddTime ? (byte) 1 : (byte) 0);
    }
}
