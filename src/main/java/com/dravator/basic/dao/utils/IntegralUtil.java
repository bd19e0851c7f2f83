/*
 * Decides whether a points task for a given code should be fetched, then requests the rule list
 * and passes the matching enabled tasks to a callback. The callback receives null in four cases:
 * the user is logged out, today's cached response has power 0, a per-user daily cache entry
 * already exists for short-video or reading tasks, or the request fails. Otherwise the rules are
 * fetched on an io thread, observed on the main thread and bound to the context's lifecycle. The
 * callback then runs once for each entry whose code matches and whose power is 1, and it is not
 * called at all if none match.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.integral.IntegralTaskData;
import com.dravator.basic.dao.model.response.integral.IntegralTaskResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.services.MainService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public class IntegralUtil {

    /**
     * function must be non-null, because several branches invoke it directly.
     */
    public static void checkAndRequestIntegral(Context context, String channelName, String code, Function1<? super IntegralTaskData, ?> function) {
        if (!UserCache.getInstance().isLogin()) {
            function.invoke(null);
            return;
        }
        LocalDataManager dataManager = new LocalDataManager(Utils.getApp());
        AddIntegralResponse integralResponse = dataManager.getAddIntegralResponse(code);
        // A missing response, or one without a time, means nothing is known for this code, so the
        // rules are refreshed.
        if (integralResponse == null || TextUtils.isEmpty(integralResponse.getTime())) {//请求全部数据刷新
            requestIntegralRules(context, code, function);
        } else {
            String date = DateUtils.getCurrentDateTime().substring(0, 10);
            // Only the first 10 characters of each timestamp are compared, taken as the date part,
            // so a response stored on an earlier day forces a fresh request.
            if (date.equals(integralResponse.getTime().substring(0, 10))) {
                // Power 0 on today's response means the task is closed for today, so the callback
                // gets null without a request.
                if (integralResponse.getPower() != 0) {
                    if (TextUtils.equals(code, "watchShortVideo") || TextUtils.equals(code, "read")) {
                        LocalDataManager localDataManager = new LocalDataManager(Utils.getApp());
                        String mUserId = localDataManager.getUserId2();
                        AddIntegralResponse integralResponse1 = null;
                        if (channelName != null && code != null && !TextUtils.isEmpty(mUserId) && localDataManager.cache != null) {
                            // The cache key joins today's yyyyMMdd date with channel, code and
                            // user id, so an entry counts only for the current local day, this
                            // channel and this user.
                            String mTime = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
                            integralResponse1 = (AddIntegralResponse) localDataManager.cache.getObject(AddIntegralResponse.class, mTime + channelName + code + mUserId);
                        }
                        // With no entry for today the rules are fetched; an existing entry ends
                        // the check with null.
                        if (integralResponse1 == null) {
                            requestIntegralRules(context, code, function);
                        } else {
                            function.invoke(null);
                        }
                    } else {
                        requestIntegralRules(context, code, function);
                    }
                } else {
                    function.invoke(null);
                }
            } else {
                requestIntegralRules(context, code, function);
            }
        }
    }

    /**
     * Public, so callers can also fetch the rules directly and skip the cache checks above.
     */
    public static void requestIntegralRules(Context context, String code, Function1<? super IntegralTaskData, ?> function) {
        RetrofitManager.getInstance().retrofit.create(MainService.class)
                .requestIntegralTask("https://static.example/json/integral/rule.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(context))
                .subscribe(new Observer<IntegralTaskResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull IntegralTaskResponse integralTaskResponse) {
                        if (integralTaskResponse != null) {
                            List<IntegralTaskData> list = integralTaskResponse.getList();
                            if (list != null) {
                                for (IntegralTaskData integralData : list) {
                                    String code1 = integralData.getCode();
                                    // Every entry with a matching code and power 1 invokes the
                                    // callback, so duplicates trigger it more than once. Matching
                                    // entries with any other power are skipped without calling it.
                                    if (TextUtils.equals(code, code1)) {
                                        if (integralData.getPower() == 1) {
                                            function.invoke(integralData);//执行任务
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Request or parse errors reach the callback as null, the same value the
                        // skip branches report.
                        function.invoke(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
