/*
 * Frame layout that keeps the wrapped content at child 0 and shows at most one state view above
 * it. setupSuccessLayout must run first: it registers the content as SuccessCallback and adds it,
 * and showCallback later looks that entry up. Other states are registered as fresh copies of
 * template callbacks, keyed by class. showCallback swaps the covering view and toggles the
 * content's visibility.
 */
package com.dravator.xinhuasdk.widget.emptyLoadEngine.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The layout that takes the wrapped view's place and shows one state at a time: the content
 * (SuccessCallback) or one of the registered callbacks.
 */
public class LoadLayout extends FrameLayout {
    /**
     * Holds one callback per class; when a class is added twice, the first one registered is kept.
     */
    public final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    public final Callback.OnReloadListener onReloadListener;
    public Class<? extends Callback> currentCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(View content) {
        addCallback(new SuccessCallback(content, getContext(), onReloadListener));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        currentCallback = SuccessCallback.class;
    }

    public void setupCallback(Callback callback) {
        // A copy is made so the builder's template is never bound to this layout. A null rootView
        // makes the copy inflate its own view the first time it is shown.
        Callback copy = callback.copy();
        copy.setCallback(null, getContext(), onReloadListener);
        addCallback(copy);
    }

    public void addCallback(Callback callback) {
        if (!callbacks.containsKey(callback.getClass())) {
            callbacks.put(callback.getClass(), callback);
        }
    }

    /**
     * Throws when callback was not registered with the layout.
     */
    public void checkCallback(Class<? extends Callback> callback) {
        if (!callbacks.containsKey(callback)) {
            throw new IllegalArgumentException(callback.getSimpleName() + " is not registered");
        }
    }

    /**
     * Shows the state callback: the content stays in place and the state's view covers it.
     */
    public void showCallback(Class<? extends Callback> callback) {
        checkCallback(callback);
        // Showing the current state again does nothing, so its view is not removed and re-added.
        if (callback == currentCallback) {
            return;
        }
        // Removes every child above index 0, which is the previous state's view, and leaves the
        // content at index 0.
        for (int i = getChildCount() - 1; i > 0; i--) {
            removeViewAt(i);
        }
        View content = callbacks.get(SuccessCallback.class).getRootView();
        if (callback == SuccessCallback.class) {
            content.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the content measured, so the layout keeps its size
            // while the state view covers it.
            content.setVisibility(INVISIBLE);
            addView(callbacks.get(callback).getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        currentCallback = callback;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }
}
