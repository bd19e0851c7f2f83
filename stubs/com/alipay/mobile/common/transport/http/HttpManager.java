// Stand-in for the Alipay mPaaS transport (not served here): the HTTP manager that workers belong to.
package com.alipay.mobile.common.transport.http;

public class HttpManager {
}
