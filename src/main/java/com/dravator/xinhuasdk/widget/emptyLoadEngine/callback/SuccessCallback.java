/*
 * Content state of a load layout: it holds the wrapped view given at construction instead of
 * inflating a layout.
 */
package com.dravator.xinhuasdk.widget.emptyLoadEngine.callback;

import android.content.Context;
import android.view.View;

/**
 * The content state: the wrapped view itself.
 */
public class SuccessCallback extends Callback {
    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    /**
     * Returns rootView as it is, so the content is never inflated and gets no reload click
     * listener.
     */
    @Override
    public View getRootView() {
        return rootView;
    }
}
