/*
 * Binds the fragment_splash_advert layout, rooted in a FrameLayout, to a RecyclerView, a
 * SplashSkipTextView and a ScrollableViewPager. The inflate overloads create the tree and hand it
 * to bind. bind finds the three views by id, then either returns a binding holding them with the
 * root or throws an error naming the first id it could not find.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.SplashSkipTextView;
import com.dravator.carousel.ScrollableViewPager;

public final class FragmentSplashAdvertBinding implements ViewBinding {
    /**
     * The FrameLayout root returned by getRoot. It is the same view passed to bind, cast after the
     * child lookups.
     */
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewIndicator;

    @NonNull
    public final SplashSkipTextView tvSkip;

    @NonNull
    public final ScrollableViewPager viewPager;

    public FragmentSplashAdvertBinding(FrameLayout rootView, RecyclerView recyclerViewIndicator,
            SplashSkipTextView tvSkip, ScrollableViewPager viewPager) {
        this.rootView = rootView;
        this.recyclerViewIndicator = recyclerViewIndicator;
        this.tvSkip = tvSkip;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashAdvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_splash_advert, parent, false);
        // The root is added only when attachToParent is true, and that needs a non-null parent.
        // The inflate call above never attaches on its own.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashAdvertBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so the error can name the missing view.
        int id;
        // Example: if recycler_view_indicator and view_pager are both missing, the first lookup
        // breaks out at once. The message names only recycler_view_indicator, and view_pager is
        // never searched.
        missingId: {
            id = R.id.recycler_view_indicator;
            RecyclerView recyclerViewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewIndicator == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            // The found view must be a SplashSkipTextView, because the generic result is cast to
            // the declared type on assignment.
            SplashSkipTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentSplashAdvertBinding((FrameLayout) rootView, recyclerViewIndicator,
                    tvSkip, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
