/*
 * Packs the arguments for one of two deferred callbacks into a single Kotlin Function1, so they
 * can be passed where a one-argument lambda is expected. The constructor that runs fixes type,
 * which in turn decides how invoke casts the shared Object fields. Type 0 forwards an
 * IntegralTaskData argument with the stored service, context, lifecycle owner, map and two strings
 * to IntegralStatisticServiceImpl.handleTaskData. Type 1 forwards an MPUserInfoBean with the
 * stored app bean, list, context, action, callback and JSON to GetUserProfile.handleUserInfo. Both
 * paths return Unit.INSTANCE.
 */
package com.dravator.basic.dao.appConfig;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.dravator.basic.dao.model.response.integral.IntegralTaskData;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravator.miniprogram.beans.MPAppBean;
import net.dravator.miniprogram.beans.MPUserInfoBean;
import net.dravator.miniprogram.bridge.BridgeCallback;
import net.dravator.miniprogram.bridge.actions.GetUserProfile;

import org.json.JSONObject;

public final class DeferredActionInvoker
implements Function1 {
    /**
     * invoke runs the user-profile path only for 1; any other value takes the task-data path.
     */
    public final int type;
    /**
     * Each Object field holds a different type depending on type. Only the pairing set by the
     * matching constructor keeps the casts in invoke from throwing ClassCastException.
     */
    public final Object target;
    public final Context context;
    public final Object lifecycleOrList;
    public final Object paramsOrAction;
    public final Object keyOrCallback;
    public final Object valueOrJson;

    public DeferredActionInvoker(IntegralStatisticServiceImpl integralStatisticServiceImpl, Context context, LifecycleOwner lifecycleOwner, HashMap hashMap, String string2, String string3) {
        this.type = 0;
        this.target = integralStatisticServiceImpl;
        this.context = context;
        this.lifecycleOrList = lifecycleOwner;
        this.paramsOrAction = hashMap;
        this.keyOrCallback = string2;
        this.valueOrJson = string3;
    }

    public DeferredActionInvoker(MPAppBean mPAppBean, ArrayList arrayList, Context context, GetUserProfile getUserProfile, BridgeCallback bridgeCallback, JSONObject jSONObject) {
        this.type = 1;
        this.target = mPAppBean;
        this.lifecycleOrList = arrayList;
        this.context = context;
        this.paramsOrAction = getUserProfile;
        this.keyOrCallback = bridgeCallback;
        this.valueOrJson = jSONObject;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            default: {
                // The invoke argument must be an IntegralTaskData here; any other object makes
                // this cast throw.
                IntegralTaskData it = (IntegralTaskData)object;
                IntegralStatisticServiceImpl integralStatisticServiceImpl = (IntegralStatisticServiceImpl)this.target;
                HashMap hashMap = (HashMap)this.paramsOrAction;
                String string3 = (String)this.keyOrCallback;
                String string4 = (String)this.valueOrJson;
                Context context = this.context;
                IntegralStatisticServiceImpl.handleTaskData(integralStatisticServiceImpl, context, (LifecycleOwner)this.lifecycleOrList, hashMap, string3, string4, it);
                return Unit.INSTANCE;
            }
            // This case is empty, so control leaves the switch and reaches the user-profile code
            // below it.
            case 1: 
        }
        JSONObject jSONObject = (JSONObject)this.valueOrJson;
        // In the profile path the argument must be an MPUserInfoBean.
        MPUserInfoBean it = (MPUserInfoBean)object;
        MPAppBean mPAppBean = (MPAppBean)this.target;
        ArrayList arrayList = (ArrayList)this.lifecycleOrList;
        Context context = this.context;
        GetUserProfile getUserProfile = (GetUserProfile)this.paramsOrAction;
        BridgeCallback bridgeCallback = (BridgeCallback)this.keyOrCallback;
        GetUserProfile.handleUserInfo(mPAppBean, arrayList, context, getUserProfile, bridgeCallback, jSONObject, it);
        return Unit.INSTANCE;
    }
}
