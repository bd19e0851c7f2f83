// Stand-in for the Alipay mPaaS transport (not served here): the worker that sends one request; there is no mPaaS gateway here, so executing a request fails.
package com.alipay.mobile.common.transport.http;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.transport.context.TransportContext;
import com.alipay.mobile.common.transport.http.selfencrypt.ClientRpcPack;
import com.alipay.mobile.common.transport.utils.TransportEnvUtil;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.message.BasicHttpRequest;
import org.apache.http.protocol.HttpContext;

/**
 * In this stub executeRequest always throws IllegalStateException instead of sending the request,
 * isUseSelfEncrypt is fixed at false, and the trace, header, response and monitor hooks have empty
 * bodies, whereas the mPaaS worker does that work.
 */
public class HttpWorker {
    protected final HttpManager httpManager;
    protected final HttpUrlRequest urlRequest;
    protected final TransportContext transportContext = new TransportContext();
    protected final Context context = TransportEnvUtil.getContext();
    protected HttpResponse httpResponse;
    protected ClientRpcPack clientRpcPack;
    private HttpRequest httpRequest;
    private String traceInfo;

    public HttpWorker(HttpManager httpManager, HttpUrlRequest urlRequest) {
        this.httpManager = httpManager;
        this.urlRequest = urlRequest;
    }

    public HttpResponse executeRequest(HttpHost host, HttpRequest request, HttpContext httpContext) {
        throw new IllegalStateException("mPaaS gateway not available");
    }

    public boolean isSecureChannel() {
        return urlRequest != null && urlRequest.url != null && urlRequest.url.startsWith("https");
    }

    public boolean isUseSelfEncrypt() {
        return false;
    }

    public void getTraceInfo() {
    }

    public void addRpcProtocolHeaders() {
    }

    public void processRpcResponse(HttpUrlRequest request, HttpResponse response) {
    }

    public void putSubCommonMonitor() {
    }

    public void specialRpcGoSpdy() {
    }

    public String getOperationType() {
        return urlRequest == null ? null : urlRequest.getTag("operationType");
    }

    public boolean isRpc() {
        return !TextUtils.isEmpty(getOperationType());
    }

    public HttpRequest getHttpRequest() {
        if (httpRequest == null) {
            httpRequest = new BasicHttpRequest(urlRequest.method, urlRequest.url);
        }
        return httpRequest;
    }

    public Header getContentTypeHeader() {
        return getHttpRequest().getFirstHeader("Content-Type");
    }

    public void setTraceInfo(String traceInfo) {
        this.traceInfo = traceInfo;
    }
}
