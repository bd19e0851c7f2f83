/*
 * Runs network reads for the privacy flow off the main thread and delivers their results on the
 * main thread.
 */
package com.dravator.basic.core.utils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PrivacyUtil {

    public static void checkPrivacyProtocol(String url, Callback callback) {
        // The url is mapped by a SplashRequestHandler on an io thread and then cast to Boolean.
        // Any failure there, including a non-Boolean result, reaches the observer's onError, which
        // answers false.
        Observable.just(url)
                .map(new SplashRequestHandler(2)).cast(Boolean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrivacyProtocolObserver(callback));
    }

    public interface Callback {
        void onResult(boolean need);
    }

    /**
     * Reads the text at url off the main thread and hands it to consumer on the main thread. A
     * failed read hands nothing over.
     */
    public static void fetchContent(String url, Consumer<? super String> consumer) {
        Observable.fromCallable(() -> {
                    Request request = new Request.Builder().url(url).build();
                    // try-with-resources closes the response, and its body with it, once the text
                    // has been read.
                    try (Response response = new OkHttpClient().newCall(request).execute()) {
                        // An absent body gives an empty string, because RxJava 2 turns a null
                        // returned from the callable into an error.
                        return response.body() != null ? response.body().string() : "";
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace);
    }
}
