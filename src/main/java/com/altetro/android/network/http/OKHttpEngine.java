/*
 * Builds one OkHttp client and adapts OkHttp's Callback to HttpCallBack. wrapCallback may show the
 * network loading dialog when a request is wrapped and dismisses it when the call ends. It then
 * posts the outcome to the main looper through XHttp.handler, so the HttpCallBack methods run on
 * the main thread. A successful body goes to ResultDispatcher; a transport error or a non-2xx
 * response becomes a ResultBean built from 0, a message and null, passed to onFailed.
 */
package com.altetro.android.network.http;


import com.blankj.utilcode.util.Utils;
import com.altetro.android.bean.ResultBean;
import com.altetro.android.dialog.Loading;
import com.dravator.basic.common.http.FixedHostInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OKHttpEngine implements IHttpEngine {
    /**
     * XHttp's request methods add each Call here just before enqueueing it.
     */
    public static final ArrayList pendingCalls = new ArrayList();
    public              OkHttpClient client;


    public OKHttpEngine() {
        client = null;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> { });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Connect, read and write timeouts are each 15 seconds, and responses may be cached in the
        // app cache directory up to 10*1024*1024 bytes (10 MiB). FixedHostInterceptor is added
        // before the logging interceptor, whose level NONE logs nothing.
        client = new OkHttpClient().newBuilder().retryOnConnectionFailure(true).addInterceptor(new FixedHostInterceptor()).addInterceptor(loggingInterceptor).connectTimeout(15L, TimeUnit.SECONDS).readTimeout(15L, TimeUnit.SECONDS).writeTimeout(15L, TimeUnit.SECONDS).cache(new Cache(Utils.getApp().getCacheDir(), 10*1024*1024)).build();
    }

    public static Callback wrapCallback(final HttpCallBack cb) {
        // The dialog is shown on the caller's thread at wrap time, before enqueue, and only when
        // showLoading is true.
        if (cb.showLoading) Loading.showNetworkLoading();
        return new Callback() {
            @Override
            public final void onFailure(Call call, final IOException exception) {
                // The dialog is dismissed on OkHttp's thread, before the failure is posted.
                Loading.dismiss();
                XHttp.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        // Runs on the main looper; exception.toString() becomes the message that
                        // onFailed may show.
                        cb.onFailed(new ResultBean(0, exception.toString(), null));
                    }


                });
            }

            @Override
            public final void onResponse(Call call, final Response response) throws IOException {
                Loading.dismiss();
                // Only 2xx codes count as success. The body is read on OkHttp's thread because
                // string() blocks, and the text is then handed to ResultDispatcher on the main
                // looper.
                if (response.isSuccessful()) {
                    //注意：body只能调用一次，否则抛出异常
                    final String body = response.body().string();
                    XHttp.handler.post(new ResultDispatcher(body, cb));
                } else {
                    // The unread response is closed here; only its status message is read later,
                    // on the main looper.
                    response.close();
                    XHttp.handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            cb.onFailed(new ResultBean(0, response.message(), null));
                        }
                    });
                }
            }

        };
    }


}
