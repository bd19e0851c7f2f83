/*
 * Request parameters for a login that carries another account's data. This covers profile data
 * (head image, sex, username), the account's openid and type, its refresh and access tokens, an
 * OAuth consumer key and a device token. getMap puts all nine strings into the base's map, and
 * writeToParcel and the Parcel constructor move the same nine after the base's state. No field is
 * checked or required here; whatever is set, or null, is passed on.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ThirdLoginParams extends BaseParam {
    public static final Parcelable.Creator<ThirdLoginParams> CREATOR = new Parcelable.Creator<ThirdLoginParams>() {
        @Override
        public ThirdLoginParams createFromParcel(Parcel source) {
            return new ThirdLoginParams(source);
        }

        @Override
        public ThirdLoginParams[] newArray(int size) {
            return new ThirdLoginParams[size];
        }
    };
    private String headimg;
    private String sex;
    private String username;
    private String openid;
    /**
     * A free string here; this class does not check which values are accepted.
     */
    private String type;
    private String refreshToken;
    private String accessToken;
    private String oauthConsumerKey;
    private String deviceToken;

    public ThirdLoginParams() {
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOauthConsumerKey() {
        return oauthConsumerKey;
    }

    public void setOauthConsumerKey(String oauthConsumerKey) {
        this.oauthConsumerKey = oauthConsumerKey;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call comes first, so these nine keys replace any same-named base entries. Each
        // unset field appears as a key with a null value.
        super.getMap();
        map.put("headimg", headimg);
        map.put("sex", sex);
        map.put("username", username);
        map.put("openid", openid);
        map.put("type", type);
        map.put("refreshToken", refreshToken);
        map.put("accessToken", accessToken);
        map.put("oauthConsumerKey", oauthConsumerKey);
        map.put("deviceToken", deviceToken);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Nine strings go in the order headimg, sex, username, openid, type, refreshToken,
        // accessToken, oauthConsumerKey, deviceToken. The constructor reads them back in exactly
        // this order, so adding a field means appending it on both sides.
        dest.writeString(this.headimg);
        dest.writeString(this.sex);
        dest.writeString(this.username);
        dest.writeString(this.openid);
        dest.writeString(this.type);
        dest.writeString(this.refreshToken);
        dest.writeString(this.accessToken);
        dest.writeString(this.oauthConsumerKey);
        dest.writeString(this.deviceToken);
    }

    public ThirdLoginParams(Parcel in) {
        // Base state is read first, since writeToParcel wrote it before these fields.
        super(in);
        this.headimg = in.readString();
        this.sex = in.readString();
        this.username = in.readString();
        this.openid = in.readString();
        this.type = in.readString();
        this.refreshToken = in.readString();
        this.accessToken = in.readString();
        this.oauthConsumerKey = in.readString();
        this.deviceToken = in.readString();
    }
}
