/*
 * Builds the request parameters for a reward payment: setters fill seven string fields, getMap
 * merges them with the base class's parameters and adds a fixed client code and a signature, and
 * the Parcelable members carry the same seven fields across a Parcel. The setters must run before
 * getMap, because getMap reads the fields when it is called and puts any unset field in as a null
 * value.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.utils.EncryptionUtils;

import java.util.HashMap;
import java.util.Map;

public class RewardPayParams extends BaseParam {
    /**
     * Sent as "payClient" in every map; because it is static and final it is never written to or
     * read from a Parcel.
     */
    private static final String payClient = "2";
    private String userId;
    private String price;
    private String channel;
    private String objectId;
    private String objectType;
    private String cashType;
    private String payTypeEnum;

    /**
     * 获取
     *
     * @return cashType
     */
    public String getCashType() {
        return cashType;
    }

    /**
     * 获取
     *
     * @return channel
     */
    public String getChannel() {
        return channel;
    }

    /**
     * Returns a new map on each call; the base class's entries are copied in first, so any of the
     * nine keys added here replaces a base entry of the same name.
     */
    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>(super.getMap());
        map.put("userId", userId);
        map.put("payClient", payClient);
        map.put("objId", objectId);
        // The price field goes out under the key "money" and objectId under "objId"; the other
        // keys match their field names.
        map.put("money", price);
        map.put("payTypeEnum", payTypeEnum);
        map.put("cashType", cashType);
        map.put("channel", channel);
        map.put("objectType", objectType);

        // The signature is computed over a shallow copy holding the base entries plus the eight
        // keys above, before "un" exists, so "un" is never part of its own input; moving the put
        // of "un" earlier would change what is signed.
        HashMap sign = new HashMap(map);
        String un = EncryptionUtils.generateSignature(sign);
        map.put("un", un);
        return map;
    }

    /**
     * 获取
     *
     * @return objectId
     */
    public String getObjectId() {
        return objectId;
    }

    /**
     * 获取
     *
     * @return objectType
     */
    public String getObjectType() {
        return objectType;
    }

    public String getPayTypeEnum() {
        return payTypeEnum;
    }

    /**
     * 获取
     *
     * @return price
     */
    public String getPrice() {
        return price;
    }

    /**
     * 获取
     *
     * @return userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 设置
     *
     * @param cashType
     */
    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    /**
     * 设置
     *
     * @param channel
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * 设置
     *
     * @param objectId
     */
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * 设置
     *
     * @param objectType
     */
    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setPayTypeEnum(String payTypeEnum) {
        this.payTypeEnum = payTypeEnum;
    }

    /**
     * 设置
     *
     * @param price
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * 设置
     *
     * @param userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Writes the base class's data first, then the seven fields in a fixed order that the Parcel
     * constructor reads back in the same order; a new field must be added at the same position in
     * both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.price);
        dest.writeString(this.channel);
        dest.writeString(this.objectId);
        dest.writeString(this.objectType);
        dest.writeString(this.cashType);
        dest.writeString(this.payTypeEnum);
    }

    public RewardPayParams() {
    }

    /**
     * Mirrors writeToParcel: super(in) consumes the base data, then the seven strings are read in
     * the order they were written.
     */
    public RewardPayParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.price = in.readString();
        this.channel = in.readString();
        this.objectId = in.readString();
        this.objectType = in.readString();
        this.cashType = in.readString();
        this.payTypeEnum = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RewardPayParams> CREATOR = new Parcelable.Creator<RewardPayParams>() {
        @Override
        public RewardPayParams createFromParcel(Parcel source) {
            return new RewardPayParams(source);
        }

        @Override
        public RewardPayParams[] newArray(int size) {
            return new RewardPayParams[size];
        }
    };
}
