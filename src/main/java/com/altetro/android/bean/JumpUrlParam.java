/*
 * Builds request parameters that report device state. On construction it records the current
 * connection type and whether an su binary exists in common system directories. getMap adds these,
 * together with a face-verification flag, to the parameters of BaseParam. The same three strings
 * also travel through a Parcel in a fixed order after the inherited fields.
 */
package com.altetro.android.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;
import java.util.HashMap;

public class JumpUrlParam extends BaseParam {
    private String isAuthFace = "0";//是否人脸验证，0-没有 1-有
    private String netWorkType = "0";//0-无网络 1-有流量，2-有wifi
    private String root = "false";
    public JumpUrlParam() {
        // Only WiFi and the 2G to 5G mobile types are mapped, and any other type the library
        // reports keeps the default "0".
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if(networkType == NetworkUtils.NetworkType.NETWORK_WIFI){
            netWorkType = "2";
        }else if(networkType == NetworkUtils.NetworkType.NETWORK_2G||
                networkType == NetworkUtils.NetworkType.NETWORK_3G||
                networkType == NetworkUtils.NetworkType.NETWORK_4G||
                networkType == NetworkUtils.NetworkType.NETWORK_5G){
            netWorkType = "1";
        }
        // root is cleared before the boolean is appended, so it ends as exactly "true" or "false"
        // and the field's initial value is always replaced here.
        root = "";
        boolean rooted = false;
        // look for an su binary in the usual locations to detect a rooted device
        String[] paths = {"/system/bin/","/system/xbin/","/sbin/","/system/sd/xbin/","/system/bin/failsafe/",
                "/data/local/xbin/","/data/local/bin/","/data/local/","/system/sbin/","/usr/bin/","/vendor/bin/"};
        for (String path : paths) {
            File file = new File(path + "su");
            boolean exists = file.exists();
            // The first match is enough, so the loop stops there; for example, a binary at
            // /system/xbin/su ends the search at the second path with rooted set to true.
            if (exists) {
                rooted = true;
                break;
            }
        }
        root += rooted;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The superclass call comes first so that its entries are in the inherited map before
        // these three keys are added. Empty values are skipped rather than sent as blank keys.
        super.getMap();
        if(!TextUtils.isEmpty(isAuthFace)){
            map.put("isAuthFace",isAuthFace);
        }
        if(!TextUtils.isEmpty(netWorkType)){
            map.put("netWorkType",netWorkType);
        }
        if(!TextUtils.isEmpty(root)){
            map.put("root",root);
        }
        return map;
    }

    public String getIsAuthFace() {
        return isAuthFace;
    }

    public String getNetWorkType() {
        return netWorkType;
    }

    public String getRoot() {
        return root;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        isAuthFace = in.readString();
        netWorkType = in.readString();
        root = in.readString();
    }

    public void setIsAuthFace(String isAuthFace) {
        this.isAuthFace = isAuthFace;
    }

    public void setNetWorkType(String netWorkType) {
        this.netWorkType = netWorkType;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(isAuthFace);
        dest.writeString(netWorkType);
        dest.writeString(root);
    }

    public JumpUrlParam(Parcel in) {
        // Reads back in the order writeToParcel wrote: inherited fields, then isAuthFace,
        // netWorkType and root. This constructor skips the network and su checks, so all three
        // values come only from the parcel.
        super(in);
        isAuthFace = in.readString();
        netWorkType = in.readString();
        root = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<JumpUrlParam> CREATOR = new Parcelable.Creator<JumpUrlParam>() {
        @Override
        public JumpUrlParam createFromParcel(Parcel source) {
            return new JumpUrlParam(source);
        }

        @Override
        public JumpUrlParam[] newArray(int size) {
            return new JumpUrlParam[size];
        }
    };
}
