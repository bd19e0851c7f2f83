/*
 * A Runnable that performs one of three UI actions on the captured XcJSApi, chosen by selector: 0
 * hides the title bar, 1 closes the activity, and any other value, such as 2 or 5, shows the title
 * bar.
 */
package com.dravator.basic.core.js;

public final class XcJsRunnable implements Runnable {
    public final int selector;
    public final XcJSApi api;

    public XcJsRunnable(XcJSApi api, int selector) {
        this.selector = selector;
        this.api = api;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                XcJSApi.hideTitleBarUi(this.api);
                return;
            case 1:
                XcJSApi.closeActivity(this.api);
                return;
            default://2
                XcJSApi.showTitleBarUi(this.api);
                return;
        }
    }
}
