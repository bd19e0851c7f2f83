/*
 * Keeps the statistics SDK's login state and user properties in step with UserCache. init
 * registers for EventBus events and records the starting user. The login, phone-bind and
 * registration handlers then compare the current user id with lastUserId to send logout, login,
 * register and bind events. When phone binding is forced and the new user has no phone, the login
 * event is held back in pendingForcedBindLogin until the bind-success event arrives. Every entry
 * point does nothing while sdk.needTrack() is false.
 */
package com.dravator.basic.dao.appConfig;

import android.text.TextUtils;

import com.dravator.basic.dao.model.events.BindPhoneEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.user.RegisterResult;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.sdk.statistics.StatisticsSdk;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class StatisticsUserStateCoordinator {
    private static final StatisticsUserStateCoordinator INSTANCE = new StatisticsUserStateCoordinator();
    private static final String EVENT_BIND_PHONE_SUCCESS = "BindPhoneSuccess";
    private static final String PROPERTY_IS_PHONE_BOUND = "is_phone_bound";
    private static final String PROPERTY_USER_ID = "user_id";

    private final StatisticsSdk sdk = StatisticsSdk.getInstance();
    /**
     * Event handlers ignore events until init has run once with tracking enabled.
     */
    private boolean initialized;
    /**
     * An empty string means no user was logged in at the last check.
     */
    private String lastUserId = "";
    /**
     * Set when the SDK has not yet been told about a login because phone binding is still
     * required.
     */
    private boolean pendingForcedBindLogin;

    private StatisticsUserStateCoordinator() {
    }

    public static StatisticsUserStateCoordinator getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (!sdk.needTrack()) {
            return;
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String currentUserId = currentUserId();
        // Only the first effective init takes a snapshot of the user. Later calls just resync
        // properties and do not reset lastUserId or the pending flag.
        if (!initialized) {
            lastUserId = currentUserId;
            initialized = true;
            pendingForcedBindLogin = false;
        }
        syncUserProperties(currentUserId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLoginChanged(LoginSuccessEvent event) {
        if (!initialized || !sdk.needTrack()) {
            return;
        }
        String currentUserId = currentUserId();
        // The user is unchanged, including when both ids are empty, so only the properties are
        // refreshed and no login or logout event is sent.
        if (TextUtils.equals(lastUserId, currentUserId)) {
            syncUserProperties(currentUserId);
            return;
        }
        if (!TextUtils.isEmpty(lastUserId)) {
            // If the previous login was deferred, the SDK never saw it, so no logout is reported
            // for it.
            if (!pendingForcedBindLogin) {
                sdk.logoutSuccess();
            }
            clearUserProperties();
        }
        pendingForcedBindLogin = false;
        // This is a logout: the old properties were cleared above, so only the empty id is
        // recorded.
        if (TextUtils.isEmpty(currentUserId)) {
            lastUserId = currentUserId;
            return;
        }
        syncUserProperties(currentUserId);
        // Example: with forced binding on and no phone on the new user, loginSuccess waits for
        // onBindPhoneSuccess instead of firing here.
        if (ConfigUtils.shouldForceBindPhone() && !UserCache.getInstance().isBindPhone()) {
            pendingForcedBindLogin = true;
        } else {
            sdk.loginSuccess();
        }
        lastUserId = currentUserId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onBindPhoneSuccess(BindPhoneEvent event) {
        if (!initialized || !sdk.needTrack()) {
            return;
        }
        String currentUserId = currentUserId();
        if (TextUtils.isEmpty(currentUserId)) {
            return;
        }
        // This is 1 only when a previous non-empty id differs from the current one. Going from ""
        // to "42" gives 0; going from "41" to "42" gives 1.
        boolean userIdChanged = !TextUtils.isEmpty(lastUserId) && !TextUtils.equals(lastUserId, currentUserId);
        syncUserProperties(currentUserId);

        HashMap<String, Object> properties = new HashMap<>();
        // A null event reports is_merge 0 and bind_scene "optional".
        properties.put("is_merge", event != null && event.isMergeAccount() ? 1 : 0);
        properties.put("user_id_changed", userIdChanged ? 1 : 0);
        properties.put("bind_scene", event != null && event.isForceBind() ? "force" : "optional");
        sdk.trackMap(EVENT_BIND_PHONE_SUCCESS, properties);
        if (pendingForcedBindLogin) {
            // 强制绑定完成后再补登录事件
            sdk.loginSuccess();
            pendingForcedBindLogin = false;
        }
        lastUserId = currentUserId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterSuccess(RegisterResult event) {
        if (!initialized || !sdk.needTrack() || event == null || !event.isSuccess()) {
            return;
        }
        sdk.registerSuccess();
    }

    private void clearUserProperties() {
        sdk.removeProperty(PROPERTY_USER_ID);
        sdk.removeProperty(PROPERTY_IS_PHONE_BOUND);
    }

    private String currentUserId() {
        UserCache userCache = UserCache.getInstance();
        // A logged-out user yields "" even if a cached id exists, and a null id is normalized to
        // "".
        return userCache.isLogin() ? safe(userCache.getUserId()) : "";
    }

    private String safe(String value) {
        return value == null ? "" : value;
    }

    private void syncUserProperties(String userId) {
        // An empty id removes both properties instead of setting empty values.
        if (TextUtils.isEmpty(userId)) {
            clearUserProperties();
            return;
        }
        sdk.setProperty(PROPERTY_USER_ID, userId);
        sdk.setProperty(PROPERTY_IS_PHONE_BOUND, UserCache.getInstance().isBindPhone() ? 1 : 0);
    }
}
