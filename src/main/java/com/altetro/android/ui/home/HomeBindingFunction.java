/*
 * Adapts a view click to a Kotlin one-argument function that passes the stored layout binding and
 * the clicked view to one of two static HomeFragment handlers and returns that handler's result.
 */
package com.altetro.android.ui.home;

import android.view.View;

import com.altetro.android.databinding.XcFragmentHomeLayoutBinding;

import kotlin.jvm.functions.Function1;

public final class HomeBindingFunction implements Function1 {

    public final int kind;
    public final XcFragmentHomeLayoutBinding binding;

    public HomeBindingFunction(XcFragmentHomeLayoutBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 selects the primary handler, and every other value selects the secondary one. The
        // argument is cast to View, so a non-View argument throws ClassCastException.
        switch (kind) {
            case 0:
                return HomeFragment.onBindingViewClick(binding, (View) p1);
            default:
                return HomeFragment.onSecondaryBindingViewClick(binding, (View) p1);
        }
    }
}
