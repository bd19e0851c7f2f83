package com.dravator.basic.common.http;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A call factory that may send a request to another URL than the one Retrofit built. A request
 * can name a replacement base under the header {@value #HEADER_TTA_URL}; {@link #resolveUrl}
 * gets that value (or null) and returns the URL to use.
 */
public abstract class CallFactoryProxy implements Call.Factory {
    public static final String HEADER_TTA_URL = "TtaUrl";

    public final Call.Factory delegate;

    public CallFactoryProxy(Call.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Call newCall(Request request) {
        String ttaUrl = request.header(HEADER_TTA_URL);
        HttpUrl url = resolveUrl(ttaUrl, request);
        if (ttaUrl != null || (url != null && !url.equals(request.url()))) {
            Request.Builder builder = request.newBuilder().removeHeader(HEADER_TTA_URL);
            if (url != null) {
                builder.url(url);
            }
            request = builder.build();
        }
        return delegate.newCall(request);
    }

    public abstract HttpUrl resolveUrl(String ttaUrl, Request originalRequest);
}
