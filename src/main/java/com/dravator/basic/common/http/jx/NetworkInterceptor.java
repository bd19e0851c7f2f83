package com.dravator.basic.common.http.jx;

import com.dravator.basic.common.utils.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor shared by the extra Retrofit clients ({@code kind} 0: the JX site client,
 * 1: the new live platform client; {@code owner} is the client's manager). It logs each request
 * with its response code.
 */
public class NetworkInterceptor implements Interceptor {
    public final int kind;

    public final Object owner;

    public NetworkInterceptor(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        Logger.logDebug(owner.getClass().getSimpleName(), request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
