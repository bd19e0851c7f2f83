package com.dravator.basic.dao.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.services.UserService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sign-in (check-in) activities: their details and rule from the server, and the pages where the
 * user signs in.
 */
public final class ActivitySignInUtil {

    public interface OnActivityDetailLoadedListener {
        void onActivityDetailLoaded(SignInActivityResponse response, ActivitySignInRuleBean rule);
    }

    private ActivitySignInUtil() {
    }

    private static String config(String key, String def) {
        return AppConfigChecks.has(key) ? AppConfigStrings.getString(key) : def;
    }

    /**
     * Loads the sign-in rule (its id names the activity) and then the user's state in that
     * activity, asked for with the user's cloud token, and hands both to the listener on the main
     * thread; a failure is only logged. scene names the page asking (e.g. "homePage").
     */
    public static void requestSignIn(Context context, String cloudToken, String scene, OnActivityDetailLoadedListener listener) {
        if (TextUtils.isEmpty(cloudToken)) {
            return;
        }
        UserService service = RetrofitManager.getInstance().retrofit.create(UserService.class);
        service.requestActivitySignInRule(config("activitySignInRuleUrl", "https://media.example/json/activity/signInRule.json"))
                .flatMap(rule -> service.getSignInActivityById(config("activitySignInDetailUrl", "https://activity.example/api/activity/getById"),
                        cloudToken, rule.getId()).map(response -> new Object[]{response, rule}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> listener.onActivityDetailLoaded((SignInActivityResponse) pair[0], (ActivitySignInRuleBean) pair[1]),
                        throwable -> Logger.logWarn("sign-in activity for " + scene + " not loaded", throwable));
    }

    /**
     * The page where the user signs in: sign is the sign-in state or kind the page opens with.
     */
    public static String getSignInUrl(int sign, String activityId, String date) {
        return buildSignInUrl(sign, activityId, date);
    }

    /**
     * The check-in page of the activity, opened in the given sign status.
     */
    public static String getCheckInUrl(Integer signStatus, String activityId, String date) {
        return page("checkIn", signStatus == null ? 0 : signStatus, activityId, date);
    }

    /**
     * The sign-in page of the activity for one action type and, when given, one date.
     */
    public static String buildSignInUrl(int actionType, String activityId, String date) {
        return page("signIn", actionType, activityId, date);
    }

    private static String page(String action, int type, String activityId, String date) {
        StringBuilder url = new StringBuilder(config("activitySignInPageUrl", "https://activity.example/h5/signIn/index.html"))
                .append("#/").append(action)
                .append("?activityId=").append(activityId == null ? "" : activityId)
                .append("&type=").append(type);
        if (!TextUtils.isEmpty(date)) {
            url.append("&date=").append(date);
        }
        return url.toString();
    }
}
