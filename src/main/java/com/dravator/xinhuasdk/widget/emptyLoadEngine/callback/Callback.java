package com.dravator.xinhuasdk.widget.emptyLoadEngine.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One page state (empty, error, loading ...) of a load layout: its layout, made once, and what
 * happens when it is tapped (the reload listener, unless onReloadEvent takes the tap).
 */
public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View view);
    }

    public View rootView;
    public Context context;
    public OnReloadListener onReloadListener;

    public Callback() {
    }

    public Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /**
     * the layout of the state; 0 when the view is given instead
     */
    protected int onCreateView() {
        return getLayoutId();
    }

    /**
     * The other name a page may give its layout by (used when onCreateView is not overridden).
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Called once the state's view has been made.
     */
    protected void onViewCreate(Context context, View view) {
    }

    /**
     * @return true when the tap was handled here, so the reload listener is not told
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /**
     * The state's view, made on first use.
     */
    public View getRootView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            onViewCreate(context, rootView);
        }
        rootView.setOnClickListener(v -> {
            if (onReloadEvent(context, rootView)) {
                return;
            }
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        return rootView;
    }

    /**
     * A fresh callback of the same class for another layout.
     */
    public Callback copy() {
        try {
            return getClass().newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException("callback needs a public no-argument constructor: " + getClass(), e);
        }
    }
}
