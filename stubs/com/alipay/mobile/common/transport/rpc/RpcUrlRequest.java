// Stand-in for the Alipay mPaaS transport (not served here): a request to the mPaaS RPC gateway.
package com.alipay.mobile.common.transport.rpc;

import com.alipay.mobile.common.transport.http.HttpUrlRequest;

public class RpcUrlRequest extends HttpUrlRequest {

    public RpcUrlRequest(String url) {
        super(url);
    }
}
