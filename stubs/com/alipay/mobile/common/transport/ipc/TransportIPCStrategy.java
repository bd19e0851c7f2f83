// Stand-in for the Alipay mPaaS transport (not served here): operations that must not go over IPC.
package com.alipay.mobile.common.transport.ipc;

import java.util.HashSet;
import java.util.Set;

public class TransportIPCStrategy {
    public static final Set<String> ipcBlackRpcSet = new HashSet<>();
}
