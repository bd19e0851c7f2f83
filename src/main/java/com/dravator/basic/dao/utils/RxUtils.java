/*
 * Picks an RxLifecycle transformer that ends a stream when its owner's lifecycle reaches a given
 * event. Activities are bound until ActivityEvent.DESTROY, androidx Fragments until
 * FragmentEvent.DESTROY, and other lifecycle providers through bindToLifecycle. The methods differ
 * in what they accept and in how they treat an argument that is not a provider. bindLifecycle
 * falls back to a binding that never ends the stream, while the other methods throw
 * IllegalArgumentException.
 */
package com.dravator.basic.dao.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.dravator.basic.dao.wrapper.IBaseView;

import io.reactivex.Observable;

/**
 * Description:rx管理
 */
public class RxUtils {
    public static <T> LifecycleTransformer<T> bindLifecycle(Context context) {
        if (context instanceof LifecycleProvider) {
            // A Fragment is not a Context, so every provider that is not an Activity takes the
            // bindToLifecycle branch here.
            if (context instanceof Activity) {
                return ((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY);
            } else {
                return ((LifecycleProvider) context).bindToLifecycle();
            }
        } else {
            // Observable.never() emits nothing, so this transformer never cuts the stream short;
            // the stream then lasts until it ends on its own or is disposed.
            return RxLifecycle.bind(Observable.never());
        }
    }

    public static <T> LifecycleTransformer<T> bindActivityLifecycle(RxAppCompatActivity activity) {
        // The parameter type already guarantees a provider, so only null is checked; a null
        // activity throws instead of returning a binding.
        if (activity != null) {
            return activity.bindUntilEvent(ActivityEvent.DESTROY);
        }
        throw new IllegalArgumentException("view isn't activity");
    }


    public static <T> LifecycleTransformer<T> bindViewLifecycle(IBaseView view) {
        if (view instanceof LifecycleProvider) {
            if (view instanceof Activity) {
                return ((LifecycleProvider) view).bindUntilEvent(ActivityEvent.DESTROY);
            } else if (view instanceof Fragment) {
                return ((LifecycleProvider) view).bindUntilEvent(FragmentEvent.DESTROY);
            } else {
                // A provider that is neither an Activity nor a Fragment ends on whatever event its
                // own bindToLifecycle pairs with the current one.
                return ((LifecycleProvider) view).bindToLifecycle();
            }
        } else {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
    }

    public static <T> LifecycleTransformer<T> bindViewOrFragmentLifecycle(IBaseView view, Fragment fragment) {
        if (view instanceof LifecycleProvider) {
            if (view instanceof Activity) {
                return ((LifecycleProvider) view).bindUntilEvent(ActivityEvent.DESTROY);
            } else if (view instanceof Fragment) {
                return ((LifecycleProvider) view).bindUntilEvent(FragmentEvent.DESTROY);
            }
        }
        // A provider view that is neither an Activity nor a Fragment is not bound above and falls
        // through to here. A null fragment fails instanceof and throws.
        if (fragment instanceof LifecycleProvider) {
            return ((LifecycleProvider) fragment).bindUntilEvent(FragmentEvent.DESTROY);
        } else {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
    }
}
