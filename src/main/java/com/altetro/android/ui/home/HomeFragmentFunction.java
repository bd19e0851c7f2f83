/*
 * Adapts a view click to a Kotlin one-argument function that passes the owning HomeFragment and
 * the clicked view to one of two static handlers and returns that handler's result.
 */
package com.altetro.android.ui.home;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HomeFragmentFunction implements Function1 {

    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentFunction(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 selects the primary handler, and every other value selects the secondary one. A
        // non-View argument throws ClassCastException.
        switch (kind) {
            case 0:
                return HomeFragment.onActionViewClick(fragment,  (View) p1);
            default:
                return HomeFragment.onSecondaryActionViewClick(fragment,  (View) p1);
        }
    }
}
