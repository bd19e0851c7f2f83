/*
 * Handle returned by LoadSir.register. It passes state switches and queries to the single
 * LoadLayout it wraps.
 */
package com.dravator.xinhuasdk.widget.emptyLoadEngine.core;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.SuccessCallback;

/**
 * A registered target: switches the states of its load layout.
 */
public class LoadService {
    public final LoadLayout loadLayout;

    public LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    /**
     * The layout throws IllegalArgumentException for a class that was not registered with it.
     */
    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }
}
