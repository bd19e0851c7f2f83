/*
 * Shows state pages (success, empty, error, loading) over a registered target by picking a
 * Callback and passing its class to the LoadLayout held by a LoadService. Pages are keyed by
 * integer codes, as the show methods use them: 0 for empty, 1 for error, 3 for loading, while 4
 * stands for the success page. A Builder from newBuilder collects per-instance pages and a reload
 * listener. build either registers the target with its own LoadSir config or, if no page was
 * added, with the shared default LoadSir. BeforehandPageCallbackConfig.apply installs the static
 * defaultCallbacks as that shared default, so it has to run before such a build for those pages to
 * apply.
 */
package com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.SuccessCallback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.core.LoadLayout;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.core.LoadService;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.core.LoadSir;

import java.util.Collection;
import java.util.HashMap;

public class EmptyLoad implements EmptyLoadEngine {
    /**
     * Shared by every instance and builder, this map holds the fallback page for each state code
     * when an instance has no page of its own under that key. It is read by the show methods, by
     * build and by BeforehandPageCallbackConfig.apply.
     */
    public static final HashMap defaultCallbacks = new HashMap();

    /**
     * Set by build from LoadSir.register; while it is null each show method returns without doing
     * anything.
     */
    public LoadService loadService;

    /**
     * Per-instance pages by state code, filled in by build with defaults for missing keys; it is
     * left null when build used the shared default.
     */
    public HashMap callbacks;

    /**
     * The Builder's callbacks map is created here, and addCallback and build write to it and read
     * it, so builders are meant to come from this method; statusCode 4 makes build show the
     * success page first.
     */
    public static EmptyLoad.Builder newBuilder(){
        EmptyLoad.Builder builder = new EmptyLoad.Builder();
        builder.callbacks = new HashMap();
        builder.statusCode = 4; //设置默认状态成功界面
        return builder;
    }

    @Override
    public final void showSuccess() {
        if (loadService != null) {
            // The success page is always chosen by its class directly and does not go through
            // either map.
            loadService.loadLayout.showCallback(SuccessCallback.class);
        }
    }

    @Override
    public final void showEmpty() {
        Callback callback = null;
        // The instance page for key 0 wins, otherwise the default one is used; if neither exists
        // nothing is shown.
        if (callbacks != null && callbacks.get(0) != null) {
            callback = (Callback) callbacks.get(0);
        } else {
            callback = (Callback) defaultCallbacks.get(0);
        }
        if (callback != null) {
            if (loadService != null) {
                loadService.loadLayout.showCallback(callback.getClass());
            }
        }
    }

    @Override
    public final void showEmptyDetail(int imageResId, String desEmpty) {
        Callback callback = null;
        if (callbacks != null && callbacks.get(0) != null) {
            callback = (Callback) callbacks.get(0);
        } else {
            callback = (Callback) defaultCallbacks.get(0);
        }
        if (callback != null) {
            if (loadService != null) {
                LoadLayout loadLayout = loadService.loadLayout;
                // checkCallback runs before the lookup below, which reads the view entry the
                // layout keeps for this callback class; the image and text are then set on that
                // view before it is shown.
                loadLayout.checkCallback(callback.getClass());
                View rootView = loadLayout.callbacks.get(callback.getClass()).getRootView();
                ImageView ivEmpty = (ImageView) rootView.findViewById(R.id.ivEmptyNoData);
                TextView tvEmpty = (TextView) rootView.findViewById(R.id.tvEmptyNoData);
                // An imageResId of -1 keeps the layout's current image, and a null description
                // keeps its current text.
                if (ivEmpty != null && imageResId != -1) {
                    ivEmpty.setImageResource(imageResId);
                }
                if (tvEmpty != null && desEmpty != null) {
                    tvEmpty.setText(desEmpty);
                }
                loadService.loadLayout.showCallback(callback.getClass());
            }
        }
    }

    @Override
    public final void showError() {
        Callback callback = null;
        // Same instance-then-default lookup as showEmpty, but under key 1 for the error page.
        if (callbacks != null && callbacks.get(1) != null) {
            callback = (Callback) callbacks.get(1);
        } else {
            callback = (Callback) defaultCallbacks.get(1);
        }
        if (callback != null) {
            if (loadService != null) {
                loadService.loadLayout.showCallback(callback.getClass());
            }
        }
    }

    @Override
    public final void showErrorDetail(int imageResId, String desError) {
        Callback callback = null;
        if (callbacks != null && callbacks.get(1) != null) {
            callback = (Callback) callbacks.get(1);
        } else {
            callback = (Callback) defaultCallbacks.get(1);
        }
        if (callback != null) {
            if (loadService != null) {
                LoadLayout loadLayout = loadService.loadLayout;
                loadLayout.checkCallback(callback.getClass());
                View rootView = loadLayout.callbacks.get(callback.getClass()).getRootView();
                ImageView ivError = (ImageView) rootView.findViewById(R.id.ivEmptyError);
                TextView tvError = (TextView) rootView.findViewById(R.id.tvEmptyError);
                // -1 keeps the current error image, while the description is set whatever its
                // value.
                if (ivError != null && imageResId != -1) {
                    ivError.setImageResource(imageResId);
                }
                if (tvError != null) {
                    tvError.setText(desError);
                }
                loadService.loadLayout.showCallback(callback.getClass());
            }
        }
    }

    @Override
    public final void showLoading() {
        Callback callback = null;
        // Key 3 holds the loading page, looked up in the same instance-then-default order.
        if (callbacks != null && callbacks.get(3) != null) {
            callback = (Callback) callbacks.get(3);
        } else {
            callback = (Callback) defaultCallbacks.get(3);
        }
        if (callback != null) {
            if (loadService != null) {
                loadService.loadLayout.showCallback(callback.getClass());
            }
        }
    }


    /**
     * Collects settings for one EmptyLoad; statusCode picks the first page build shows, using the
     * same keys as the show methods.
     */
    public static class Builder {
        public int statusCode;
        public Object target;
        public Callback.OnReloadListener reloadListener;
        public HashMap callbacks;

        public final Builder setTarget(Object target) {
            this.target = target;
            return this;
        }

        /**
         * Alias of setTarget.
         */
        public final Builder target(Object target) {
            return setTarget(target);
        }

        /** A page of the caller's own for the empty state (key 0). */
        public final Builder addCallback(Callback callback) {
            // Only key 0 is written, so a second call replaces the first page; error and loading
            // pages come from defaultCallbacks in build.
            callbacks.put(0, callback);
            return this;
        }

        public final Builder setReloadListener(Callback.OnReloadListener reloadListener) {
            this.reloadListener = reloadListener;
            return this;
        }

        public final EmptyLoad build() {
            // An empty map means no page was added, so the shared LoadSir default is used further
            // down instead of a per-instance config.
            if (callbacks.size() > 0) {
                // Example: with defaults {0: e, 1: r, 3: l} and addCallback(x), the map becomes
                // {0: x, 1: r, 3: l}; the added page is kept because only absent keys are filled.
                for (Object object : defaultCallbacks.keySet()) {//取出所有值 。进行比较。判断有没有部分状态没有进行设置 如果没有设置。则取默认界面样式
                    if (!callbacks.containsKey(object)) {
                        callbacks.put(object, defaultCallbacks.get(object));
                    }
                }
                LoadSir.Builder builder = new LoadSir.Builder();
                Collection collection = callbacks.values();
                if (collection != null && collection.size() > 0) {
                    for (Object callback : collection) {//遍历布局并添加
                        builder.callbacks.add((Callback) callback);
                    }
                }
                // For any other code the order is this instance's page, then the shared default,
                // then the success page, so an unknown code still yields a first page.
                if (statusCode == 4) {//初始最先显示的是成功页面
                    builder.defaultCallback = SuccessCallback.class;
                } else {
                    if (callbacks.get(statusCode) != null) {//设置不同状态的布局显示
                        builder.defaultCallback = ((Callback) callbacks.get(statusCode)).getClass();
                    } else if (defaultCallbacks.get(statusCode) != null) {
                        builder.defaultCallback = ((Callback) defaultCallbacks.get(statusCode)).getClass();
                    } else {
                        builder.defaultCallback = SuccessCallback.class;
                    }
                }
                // A fresh LoadSir carries this builder, so these pages apply only to this target
                // and leave the shared default unchanged.
                LoadSir loadSir = new LoadSir();
                loadSir.builder = builder;
                EmptyLoad emptyLoad = new EmptyLoad();
                emptyLoad.loadService = loadSir.register(target, reloadListener);
                // Stored after filling, so the show methods find every default key in the instance
                // map as well.
                emptyLoad.callbacks = callbacks;
                return emptyLoad;
            }
            EmptyLoad emptyLoad = new EmptyLoad();
            // Registers with the shared LoadSir, whose builder apply may have replaced; callbacks
            // stays null on this path, so the show methods read defaultCallbacks.
            emptyLoad.loadService = LoadSir.getDefault().register(target, reloadListener);
            return emptyLoad;
        }

    }

    /**
     * Copies defaultCallbacks into a new LoadSir.Builder and sets it as the shared default used by
     * builds that add no page of their own; pageState chooses the first page with the same codes.
     */
    public static class BeforehandPageCallbackConfig {
        public int pageState;

        public final void apply() {
            LoadSir.Builder builder = new LoadSir.Builder();
            HashMap hashMap = defaultCallbacks;
            if (hashMap != null) {
                Collection collection = hashMap.values();
                // With no default pages, the shared default builder is left as it was.
                if (collection == null || collection.size() == 0) {
                    return;
                }
                for (Object callback : collection) {//遍历布局并添加
                    builder.callbacks.add((Callback) callback);
                }
            }
            if (pageState == 4) {//初始最先显示的是成功页面
                builder.defaultCallback = SuccessCallback.class;
            } else {
                // If pageState is neither 4 nor a key in the map, defaultCallback is not set here
                // and keeps whatever LoadSir.Builder starts with.
                if (hashMap != null && hashMap.get(pageState) != null) {//设置不同状态的布局显示
                    builder.defaultCallback = ((Callback) hashMap.get(pageState)).getClass();
                }
            }
            LoadSir.getDefault().builder = builder;//设置LoadSir默认的Builder
        }
    }
}
