/*
 * Counts one unbroken stay online for the onlineOnce integral task and reports it when the stay is
 * long enough. startRecord loads the integral rules from the same URL as OnlineManager, picks out
 * the seconds of the enabled onlineOnce task, keeps them in taskSecond and turns them into that
 * many one-second ticks. onTick adds each tick to recordSecond. The static helpers share the
 * singleton's three fields, because each takes the manager as an argument. Only the done day is
 * stored, so a stay cut short by cancelRecord or by a new startRecord starts over from 0.
 */
package com.dravator.basic.dao.appConfig;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.model.response.integral.IntegralTaskData;
import com.dravator.basic.dao.model.response.integral.IntegralTaskResponse;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.utils.DateUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The one-time online task: after the task's seconds online in one stay the coin services earn
 * "onlineOnce", at most once a day. Each start counts from 0.
 */
public class OnlineOnceManager {
    private static final String TASK_CODE = "onlineOnce";
    private static final String KEY_DONE_DAY = "onlineOnceDoneDay";

    private static OnlineOnceManager instance;

    private Disposable disposable;
    private int recordSecond;
    private int taskSecond;

    private OnlineOnceManager() {
    }

    public static synchronized OnlineOnceManager getInstance() {
        if (instance == null) {
            instance = new OnlineOnceManager();
        }
        return instance;
    }

    public void startRecord() {
        cancelRecord();
        // Both cases return before any request is made: a logged-out user counts nothing, and a
        // done day equal to today means onlineOnce was already earned today.
        if (!UserCache.getInstance().isLogin() || TextUtils.equals(today(), SPUtils.getString(Utils.getContext(), KEY_DONE_DAY))) {
            return;
        }
        recordSecond = 0;
        // onErrorReturn comes after the first map, so a failed request and a failed mapping both
        // end as 0 seconds. 0 then gives an empty tick stream, and the count ends without a
        // report.
        disposable = RetrofitManager.getInstance().retrofit.create(MainService.class)
                .requestIntegralTask(OnlineManager.RULE_URL)
                .map(response -> handleTaskResponse(this, response))
                .onErrorReturn(OnlineOnceManager::onLoadTaskSecondError)
                .map(second -> mapValue(this, second))
                .flatMap(OnlineManager::toTaskSecondObservable)
                .subscribeOn(Schedulers.io())
                .subscribe(tick -> onTick(this, tick), throwable -> onError(this, throwable));
    }

    public void cancelRecord() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * The seconds of the enabled onlineOnce task, 0 when there is none.
     */
    public static Integer handleTaskResponse(OnlineOnceManager manager, IntegralTaskResponse response) {
        if (response != null && response.getList() != null) {
            for (IntegralTaskData data : response.getList()) {
                if (TextUtils.equals(TASK_CODE, data.getCode()) && data.getPower() == 1) {
                    return data.getLimitValue();
                }
            }
        }
        return 0;
    }

    /**
     * Without the rules there is no task to count for.
     */
    public static Integer onLoadTaskSecondError(Throwable throwable) {
        Logger.logWarn("online-once task rule load failed", throwable);
        return 0;
    }

    /**
     * Unlike OnlineManager.mapValue, nothing counted earlier is subtracted here, so the whole task
     * time has to pass within this one stay.
     */
    public static Integer mapValue(OnlineOnceManager manager, Integer second) {
        manager.taskSecond = second;
        return second;
    }

    /**
     * With a 300-second task, take(300) emits 300 ticks, and only the 300th brings recordSecond to
     * 300 and reports. The done day is written before earnCoin, so a later startRecord today
     * returns at once.
     */
    public static void onTick(OnlineOnceManager manager, Long tick) {
        manager.recordSecond++;
        if (manager.taskSecond > 0 && manager.recordSecond == manager.taskSecond) {
            Context context = Utils.getContext();
            SPUtils.putString2(context, KEY_DONE_DAY, today());
            HashMap<String, String> map = new HashMap<>();
            map.put("code", TASK_CODE);
            AppStatisticUtils.getInstance().earnCoin(TASK_CODE, map);
        }
    }

    /**
     * Clearing the handle lets a later cancelRecord skip the dispose, and the next startRecord
     * begins a fresh count.
     */
    public static void onError(OnlineOnceManager manager, Throwable throwable) {
        Logger.logWarn("online-once record stopped", throwable);
        manager.disposable = null;
    }

    private static String today() {
        return DateUtils.getCurrentDateTime().substring(0, 10);
    }
}
