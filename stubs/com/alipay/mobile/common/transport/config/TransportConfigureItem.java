// Stand-in for the Alipay mPaaS transport (not served here): the names of transport settings.
package com.alipay.mobile.common.transport.config;

public enum TransportConfigureItem {
    BGRPC_GO_SPDY_GRAY, IPC_ERROR_GO_SPDY, IPC_ERROR_ALL_RPC_GO_SPDY, RPC_SELF_ENCTYPT, GO_SPDY_APIS
}
