/*
 * Builds the string map for a sign log event request: the event code, a fixed app key, a fresh
 * nonce and timestamp, and the current user's id when one is stored locally.
 */
package com.dravator.basic.dao.model.params.cloud;

import android.text.TextUtils;

import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;
import java.util.UUID;

public class SignLogParam {

    private String eventCode;

    public String getEventCode() {
        return eventCode;
    }

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("eventCode", eventCode);
        map.put("appKey", "YOUR_APP_KEY");
        // The nonce and timestamp are made anew on every getMap call. The nonce is the first eight
        // characters of a random UUID string, all of which are hex digits.
        map.put("signNonce", UUID.randomUUID().toString().substring(0, 8));
        map.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        UserInfoBean userInfoBean = new LocalDataManager(Utils.getApp()).getUserInfo();
        // userId is left out when no user info is stored or its id is empty.
        if (null != userInfoBean && !TextUtils.isEmpty(userInfoBean.getId()))
            map.put("userId", userInfoBean.getId());
        return map;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public SignLogParam() {
        super();
    }

    public SignLogParam(String eventCode) {
        super();
        this.eventCode = eventCode;
    }
}
