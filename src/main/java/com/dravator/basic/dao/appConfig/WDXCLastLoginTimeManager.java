package com.dravator.basic.dao.appConfig;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.DateUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Tells the member server when the logged-in user was last active: on coming to the foreground
 * and every ten minutes while the app stays there.
 */
public final class WDXCLastLoginTimeManager {
    private static final long PERIOD_MINUTES = 10;
    private static Disposable timer;

    private WDXCLastLoginTimeManager() {
    }

    public static synchronized void onForeground() {
        onBackground();
        if (!UserCache.getInstance().isLogin()) {
            return;
        }
        timer = Observable.interval(0, PERIOD_MINUTES, TimeUnit.MINUTES)
                .subscribe(WDXCLastLoginTimeManager::onTimerTick, throwable -> Logger.logWarn("last login timer stopped", throwable));
    }

    public static synchronized void onBackground() {
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
    }

    /**
     * Sends the current time as the user's last login time.
     */
    public static void onTimerTick(Long tick) {
        if (!UserCache.getInstance().isLogin()) {
            return;
        }
        HashMap<String, String> map = new BaseParam().getMapNotNull();
        map.put("lastLoginTime", DateUtils.getCurrentDateTime());
        RetrofitManager.getInstance().retrofit.create(UserService.class)
                .updateLastLoginTime(map)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> onLastReadTimeResult(null, response), throwable -> onLastReadTimeResult(null, throwable));
    }

    /**
     * The server's answer, or the error; a failed update is only logged, the next tick sends again.
     */
    public static void onLastReadTimeResult(Object target, Object result) {
        if (result instanceof Throwable) {
            Logger.logWarn("last login time not sent", (Throwable) result);
        } else if (result instanceof BaseResponse && !((BaseResponse) result).isSuccess()) {
            Logger.logWarn("last login time refused");
        }
    }
}
