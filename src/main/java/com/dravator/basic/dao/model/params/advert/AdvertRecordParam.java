/*
 * Holds the fields of an advert record request and turns them into a string map for sending, on
 * top of the entries BaseParam puts in the inherited map. getMap calls super.getMap() first, then
 * adds this class's entries to that inherited map. The fields also travel through a Parcel. The
 * Parcel constructor, writeToParcel and readFromParcel each handle the base fields first, then
 * advertId, operateType and launchId, and all three must keep that order.
 */
package com.dravator.basic.dao.model.params.advert;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.utils.AppIdUtils;

import java.util.HashMap;

public class AdvertRecordParam extends BaseParam {

    private String advertId;
    /**
     * 操作类型
     */
    private int operateType;
    /**
     * 投放方式
     */
    private String launchId;

    public String getAdvertId() {
        return advertId;
    }

    public String getLaunchId() {
        return launchId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("advertId", advertId);
        // operateType is an int and defaults to 0 when never set, so the map then carries "0".
        map.put("operateType", String.valueOf(operateType));
        map.put("launchId", launchId);
        // deviceId is fetched from AppIdUtils on each call rather than stored in a field, so it is
        // never part of the parcelled state.
        map.put("deviceId", AppIdUtils.getAppId());
        return map;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public void setLaunchId(String launchId) {
        this.launchId = launchId;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public static final Parcelable.Creator<AdvertRecordParam> CREATOR = new Parcelable.Creator<AdvertRecordParam>() {
        @Override
        public AdvertRecordParam createFromParcel(Parcel source) {
            return new AdvertRecordParam(source);
        }

        @Override
        public AdvertRecordParam[] newArray(int size) {
            return new AdvertRecordParam[size];
        }
    };

    public AdvertRecordParam() {
        super();
    }

    public AdvertRecordParam(Parcel in) {
        super(in);
        this.advertId = in.readString();
        this.operateType = in.readInt();
        this.launchId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.advertId);
        dest.writeInt(this.operateType);
        dest.writeString(this.launchId);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.advertId = in.readString();
        this.operateType = in.readInt();
        this.launchId = in.readString();
    }
}
