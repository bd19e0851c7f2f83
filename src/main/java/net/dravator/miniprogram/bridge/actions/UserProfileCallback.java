/*
 * Continues the GetUserProfile flow once a step has reloaded the user info, passing its stored
 * arguments on unchanged. Type 1 follows phone binding: it sends "CITIZEN" requests to the
 * real-name check and all others straight to authorization. Type 0 follows real-name verification
 * and proceeds to authorization only when the session user's verifyState is 1. Whenever the flow
 * cannot continue, the caller gets success with an empty JSONObject rather than a failure.
 */
package net.dravator.miniprogram.bridge.actions;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravator.miniprogram.UserSessionManager;
import net.dravator.miniprogram.beans.MPAppBean;
import net.dravator.miniprogram.beans.MPUserInfoBean;
import net.dravator.miniprogram.bridge.BridgeCallback;

import org.json.JSONObject;

public final class UserProfileCallback implements Function1 {
    public final int type;
    /**
     * Scope codes from the request, passed unchanged to the next step. Type 1 calls contains on
     * them, so they must not be null there.
     */
    public final ArrayList ranges;
    public final GetUserProfile getUserProfile;
    public final Context context;
    public final BridgeCallback callback;
    public final boolean needVerify;
    public final String appId;
    public final MPAppBean appBean;

    /**
     * Only argument order tells the two constructors apart: this one, with ranges first, sets type
     * 1.
     */
    public UserProfileCallback(final ArrayList ranges, final GetUserProfile getUserProfile, final Context context, final BridgeCallback callback, final boolean needVerify, final String appId, final MPAppBean appBean) {
        this.type = 1;
        this.ranges = ranges;
        this.getUserProfile = getUserProfile;
        this.context = context;
        this.callback = callback;
        this.needVerify = needVerify;
        this.appId = appId;
        this.appBean = appBean;
    }

    /**
     * With ranges last, this constructor sets type 0.
     */
    public UserProfileCallback(final GetUserProfile getUserProfile, final Context context, final BridgeCallback callback, final boolean needVerify, final String appId, final MPAppBean appBean, final ArrayList ranges) {
        this.type = 0;
        this.getUserProfile = getUserProfile;
        this.context = context;
        this.callback = callback;
        this.needVerify = needVerify;
        this.appId = appId;
        this.appBean = appBean;
        this.ranges = ranges;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument is the reloaded MPUserInfoBean, or null. needVerify is the stored
        // authorization flag and appId the key it is stored under; only the step depends on type.
        switch (this.type) {
            default: {
                // judgeUserInfoByRange, once the phone is bound and the user info reloaded.
                if ((MPUserInfoBean) o != null) {
                    // A "CITIZEN" request must pass the real-name check before authorization; any
                    // other scope set goes to authorization directly.
                    if (this.ranges.contains("CITIZEN")) this.getUserProfile.checkVerifyAndCallback(this.context, this.callback, this.needVerify, this.appId, this.appBean, this.ranges);
                    else this.getUserProfile.goAuthorization(this.context, this.callback, this.needVerify, this.appId, this.appBean, this.ranges);
                } else {
                    // Without reloaded user info the flow stops and answers an empty JSON object.
                    this.callback.success(new JSONObject());
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // checkVerifyAndCallback, once real-name verification is done and the user info
                // reloaded.
                final MPUserInfoBean userInfo = UserSessionManager.INSTANCE.getUserInfo();
                // Only verifyState 1 continues. Any other state, a missing session user or a null
                // argument ends with an empty JSON object.
                if ((MPUserInfoBean) o != null && userInfo != null && userInfo.getVerifyState() == 1) this.getUserProfile.goAuthorization(this.context, this.callback, this.needVerify, this.appId, this.appBean, this.ranges);
                else this.callback.success(new JSONObject());
                return Unit.INSTANCE;
            }
        }
    }
}
