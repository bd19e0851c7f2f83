/*
 * Implements a Kotlin Function0 that binds an AiYiWuJsProxy and one string, then calls one of
 * eight static proxy methods chosen by type code. Most branches discard the call's result and
 * return Unit.INSTANCE. Codes 5 and 6 instead return whatever loginSuccessDelayed or
 * userInfoSuccessDelayed returns, so callers of those two receive that value.
 */
package com.dravator.basic.core.js;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProxySupplier implements Function0 {
    public final int type;
    public final AiYiWuJsProxy proxy;
    public final String name;

    public ProxySupplier(AiYiWuJsProxy proxy, String name, int type) {
        this.type = type;
        this.proxy = proxy;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                AiYiWuJsProxy.loginFailedCallback(proxy, name);
                return Unit.INSTANCE;
            case 1:
                AiYiWuJsProxy.userInfoFailedAction(proxy, name);
                return Unit.INSTANCE;
            case 2:
                AiYiWuJsProxy.userInfoLoginFailedAction(proxy, name);
                return Unit.INSTANCE;
            case 3:
                AiYiWuJsProxy.loginFailedAction(proxy, name);
                return Unit.INSTANCE;
            case 4:
                AiYiWuJsProxy.loginSuccessAction(proxy, name);
                return Unit.INSTANCE;
            case 5:
                return AiYiWuJsProxy.loginSuccessDelayed(proxy, name);
            case 6:
                return AiYiWuJsProxy.userInfoSuccessDelayed(proxy, name);
            // Any code outside 0 to 6 runs userInfoLoginSuccessAction and returns Unit.INSTANCE.
            default:
                AiYiWuJsProxy.userInfoLoginSuccessAction(proxy, name);
                return Unit.INSTANCE;
        }
    }
}
