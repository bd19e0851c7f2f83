/*
 * Takes a view, or an activity's first content child, out of its parent and puts a new LoadLayout
 * wrapping it in the same slot with the same layout params. The layout gets the content as its
 * success state and a copy of each builder callback, then shows the default state before the
 * LoadService is returned. Every register call on an instance reads the same builder, so callbacks
 * must be added before registering.
 */
package com.dravator.xinhuasdk.widget.emptyLoadEngine.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a {@link LoadLayout} in the place of a view (or of an activity's content) with the
 * builder's state callbacks, showing the builder's default state first.
 */
public class LoadSir {
    public static volatile LoadSir defaultInstance;

    public Builder builder = new Builder();

    /**
     * Double-checked locking on the volatile field creates the shared instance only once.
     */
    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) {
                    defaultInstance = new LoadSir();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * @param target a View or an Activity
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View content;
        if (target instanceof Activity) {
            ViewGroup root = ((Activity) target).findViewById(android.R.id.content);
            // getChildAt(0) is null when the activity has no content set yet, and
            // content.getParent() below then fails.
            content = root.getChildAt(0);
        } else {
            content = (View) target;
        }
        ViewGroup parent = (ViewGroup) content.getParent();
        LoadLayout loadLayout = new LoadLayout(content.getContext(), onReloadListener);
        int index = 0;
        // The index and params are read before removal so the load layout can take the content's
        // exact slot.
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (parent != null) {
            index = parent.indexOfChild(content);
            parent.removeView(content);
        }
        // The content must be detached first, because a view can have only one parent.
        loadLayout.setupSuccessLayout(content);
        for (Callback callback : builder.callbacks) {
            loadLayout.setupCallback(callback);
        }
        // A view with no parent is wrapped but not attached anywhere; the returned service still
        // switches its states.
        if (parent != null) {
            parent.addView(loadLayout, index, params);
        }
        // When no default is set, the content is shown first.
        Class<? extends Callback> first = builder.defaultCallback == null ? SuccessCallback.class : builder.defaultCallback;
        loadLayout.showCallback(first);
        return new LoadService(loadLayout);
    }

    public static class Builder {
        /**
         * Templates only: each registered layout receives its own copies through Callback.copy.
         */
        public final List<Callback> callbacks = new ArrayList<>();
        public Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }
    }
}
