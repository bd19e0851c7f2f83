// Stand-in for the Alipay mPaaS transport (not served here): the RPC helpers; workers lock on this class to number their requests.
package com.alipay.mobile.common.transport.rpc;

public class RpcCommUtils {
}
