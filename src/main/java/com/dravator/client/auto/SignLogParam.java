package com.dravator.client.auto;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.UUID;

/**
 * 积分任务上报参数: one event log of a user on an object, signed and encrypted by SignInAddIntegral.
 */
public class SignLogParam {
    private final String appKey;
    private final String userId;
    private final String objId;
    private final String activityId;
    private final String eventCode;

    public SignLogParam(String appKey, String userId, String objId, String activityId, String eventCode) {
        this.appKey = appKey;
        this.userId = userId;
        this.objId = objId;
        this.activityId = activityId;
        this.eventCode = eventCode;
    }

    /**
     * The request parameters, with a new nonce and timestamp on each call; activityId only when set.
     */
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("appKey", appKey);
        map.put("userId", userId);
        map.put("objId", objId);
        map.put("eventCode", eventCode);
        if (!TextUtils.isEmpty(activityId)) {
            map.put("activityId", activityId);
        }
        map.put("signNonce", UUID.randomUUID().toString().substring(0, 8));
        map.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        return map;
    }
}
