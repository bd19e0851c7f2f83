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

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Counts the seconds the user is online today, in the foreground and logged in, for the
 * "keepOnLine" integral task. When the task's seconds are reached the statistics services are
 * told (keepOnline), once a day.
 */
public class OnlineManager {
    static final String RULE_URL = "https://static.example/json/integral/rule.json";
    private static final String TASK_CODE = "keepOnLine";
    private static final String KEY_DAY = "onlineRecordDay";
    private static final String KEY_SECOND = "onlineRecordSecond";
    private static final String KEY_TASK_SECOND = "onlineTaskSecond";

    private static OnlineManager instance;

    private Disposable disposable;
    private int recordSecond;
    private int onlineTaskSecond;

    private OnlineManager() {
    }

    public static synchronized OnlineManager getInstance() {
        if (instance == null) {
            instance = new OnlineManager();
        }
        return instance;
    }

    /**
     * Loads the task's seconds and counts on from today's recorded seconds; a running count is
     * replaced.
     */
    public void startRecord() {
        cancelRecord();
        if (!UserCache.getInstance().isLogin()) {
            return;
        }
        recordSecond = requestRecordSecond();
        disposable = RetrofitManager.getInstance().retrofit.create(MainService.class)
                .requestIntegralTask(RULE_URL)
                .map(OnlineManager::mapOnlineTaskResponse)
                .onErrorReturn(OnlineManager::onTaskLastSecondError)
                .map(second -> mapValue(this, second))
                .flatMap(OnlineManager::toTaskSecondObservable)
                .subscribeOn(Schedulers.io())
                .subscribe(tick -> onTick(this, tick), OnlineManager::handleAcceptError);
    }

    public void cancelRecord() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * The seconds recorded today; a new day starts from 0.
     */
    public int requestRecordSecond() {
        Context context = Utils.getContext();
        if (!TextUtils.equals(today(), SPUtils.getString(context, KEY_DAY))) {
            return 0;
        }
        return SPUtils.getInt(0, KEY_SECOND, context);
    }

    /**
     * The seconds the keepOnLine task asks for, as last loaded.
     */
    public int getOnlineTaskSecond() {
        if (onlineTaskSecond == 0) {
            onlineTaskSecond = SPUtils.getInt(0, KEY_TASK_SECOND, Utils.getContext());
        }
        return onlineTaskSecond;
    }

    /**
     * The seconds of the enabled keepOnLine task, 0 when there is none.
     */
    public static Integer mapOnlineTaskResponse(IntegralTaskResponse response) {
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
     * Without the rules, the task's seconds loaded last time.
     */
    public static Integer onTaskLastSecondError(Throwable throwable) {
        Logger.logWarn("online task rule load failed", throwable);
        return SPUtils.getInt(0, KEY_TASK_SECOND, Utils.getContext());
    }

    /**
     * Keeps the task's seconds and gives the seconds still to count today.
     */
    public static Integer mapValue(OnlineManager manager, Integer taskSecond) {
        manager.onlineTaskSecond = taskSecond;
        SPUtils.putInt2(taskSecond, KEY_TASK_SECOND, Utils.getContext());
        return Math.max(0, taskSecond - manager.recordSecond);
    }

    /**
     * One tick a second for the given number of seconds; none when nothing is left.
     */
    public static Observable<Long> toTaskSecondObservable(Integer seconds) {
        if (seconds == null || seconds <= 0) {
            return Observable.empty();
        }
        return Observable.interval(1, TimeUnit.SECONDS).take(seconds);
    }

    /**
     * One more second online; the task is reported when its seconds are reached.
     */
    public static void onTick(OnlineManager manager, Long tick) {
        manager.recordSecond++;
        Context context = Utils.getContext();
        SPUtils.putString2(context, KEY_DAY, today());
        SPUtils.putInt2(manager.recordSecond, KEY_SECOND, context);
        if (manager.onlineTaskSecond > 0 && manager.recordSecond == manager.onlineTaskSecond) {
            AppStatisticUtils.getInstance().keepOnline();
        }
    }

    public static void handleAcceptError(Throwable throwable) {
        Logger.logWarn("online record stopped", throwable);
    }

    private static String today() {
        return DateUtils.getCurrentDateTime().substring(0, 10);
    }
}
