package com.dravator.xinhuasdk.http;

import okhttp3.Request;

/**
 * Sees every request before it is sent and may return a changed one (headers, signature ...).
 */
public interface GlobalHttpHandler {
    Request onHttpRequestBefore(Request request);
}
