/*
 * Implements a Runnable that binds an AiYiWuJsProxy and one string. When run, it calls
 * notifyLoginSuccess for type 0, evaluateJs for 1, or notifyUserInfoSuccess for any other code,
 * each with the proxy and the string.
 */
package com.dravator.basic.core.js;

public final class ProxyRunnable implements Runnable {
    public final int type;
    public final AiYiWuJsProxy proxy;
    public final String name;

    public ProxyRunnable(AiYiWuJsProxy proxy, String name, int type) {
        this.type = type;
        this.proxy = proxy;
        this.name = name;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                AiYiWuJsProxy.notifyLoginSuccess(proxy, name);
                return;
            case 1:
                AiYiWuJsProxy.evaluateJs(proxy, name);
                return;
            // Every code other than 0 and 1, negative ones included, reaches this branch.
            default:
                AiYiWuJsProxy.notifyUserInfoSuccess(proxy, name);
                return;
        }
    }
}
