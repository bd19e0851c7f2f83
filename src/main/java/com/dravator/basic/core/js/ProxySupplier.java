package com.dravator.basic.core.js;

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
                return AiYiWuJsProxy.loginFailedCallback(proxy, name);
            case 1:
                return AiYiWuJsProxy.userInfoFailedAction(proxy, name);
            case 2:
                return AiYiWuJsProxy.userInfoLoginFailedAction(proxy, name);
            case 3:
                return AiYiWuJsProxy.loginFailedAction(proxy, name);
            case 4:
                return AiYiWuJsProxy.loginSuccessAction(proxy, name);
            case 5:
                return AiYiWuJsProxy.loginSuccessDelayed(proxy, name);
            case 6:
                return AiYiWuJsProxy.userInfoSuccessDelayed(proxy, name);
            default:
                return AiYiWuJsProxy.userInfoLoginSuccessAction(proxy, name);
        }
    }
}
