package com.dravator.basic.core.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PrivacyUtil {

    /**
     * Maps the url through SplashRequestHandler(2) off the main thread and delivers the result on
     * the main thread. The callback gets one answer, and an error counts as false.
     */
    public static void checkPrivacyProtocol(String url, Callback callback) {
        Observable.just(url)
                .map(new SplashRequestHandler(2)).cast(Boolean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrivacyUtil$1(callback));
    }

    public interface Callback {
        void onResult(boolean need);
    }
}
