// Stand-in for the Alipay mPaaS transport (not served here): one request to the mPaaS gateway.
package com.alipay.mobile.common.transport.http;

import org.apache.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

public class HttpUrlRequest {
    public String url;
    public String method = "POST";
    public boolean disableEncrypt;
    public boolean mockRetryable;
    public boolean bgRpc;
    public boolean localErrorFlag;
    public String retryConfig;
    public HttpRequest rawRequest;
    protected final Map<String, String> tags = new HashMap<>();

    public HttpUrlRequest(String url) {
        this.url = url;
    }

    public String getTag(String key) {
        return tags.get(key);
    }
}
