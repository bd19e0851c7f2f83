/*
 * Posted by NewJSApi to the UI thread, this toggles the page's title bar through the static
 * fullscreen helpers chosen by kind.
 */
package com.altetro.android.ui.web;

public final class FullscreenRunnable implements Runnable {
    // 0: 退出全屏, 其他: 全屏
    public final int kind;
    public final NewJSApi api;

    public FullscreenRunnable(NewJSApi jSApi, int kind) {
        this.kind = kind;
        this.api = jSApi;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NewJSApi.exitFullscreenAction(this.api);
                return;
            default:
                NewJSApi.fullscreenAction(this.api);
                return;
        }
    }
}
