// Stand-in for Getui push (not served here): push with no push service reachable, so it registers no client id and delivers no message.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean pushOn = true;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    public void initialize(Context context) {
    }

    /** The client id the push service assigns; none is assigned without the service. */
    public String getClientid(Context context) {
        return null;
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }

    public void setIccIdEnable(Context context, boolean enable) {
    }

    public void setMacEnable(Context context, boolean enable) {
    }

    public void setImeiEnable(Context context, boolean enable) {
    }

    public void setImsiEnable(Context context, boolean enable) {
    }

    public void setSerialNumberEnable(Context context, boolean enable) {
    }

    public void setCellInfoEnable(Context context, boolean enable) {
    }

    public void setAdvertisingIdEnable(Context context, boolean enable) {
    }

    public void setLinkMerge(Context context, boolean enable) {
    }

    public void setIndividuationPush(Context context, boolean enable) {
    }

    public void setScenePush(Context context, boolean enable) {
    }

    public void setEmergencyPush(Context context, boolean enable) {
    }
}
