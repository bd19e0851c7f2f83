/*
 * Binds a header layout whose LinearLayout root holds a CarouselView2 and a RecyclerView for the
 * middle navigation. Both inflate overloads end in bind, which finds the two children by id and
 * either returns a binding with both set or throws naming the missing id. Callers get the views
 * through the public final fields; getRoot returns the LinearLayout.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView2;

public final class LayoutHeaderZzgyAskPoliticsBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final CarouselView2 carousel;

    @NonNull
    public final RecyclerView rvMidNav;

    public LayoutHeaderZzgyAskPoliticsBinding(@NonNull LinearLayout rootView,
                                              @NonNull CarouselView2 carousel, @NonNull RecyclerView rvMidNav) {
        this.rootView = rootView;
        this.carousel = carousel;
        this.rvMidNav = rvMidNav;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderZzgyAskPoliticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderZzgyAskPoliticsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; addView below does when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_header_zzgy_ask_politics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderZzgyAskPoliticsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and the block is left at the first null, so if carousel is
        // missing, rv_mid_nav is never searched and the message names carousel.
        missingId:
        {
            id = R.id.carousel;
            CarouselView2 carousel = (CarouselView2) ViewBindings.findChildViewById(rootView, id);
            if (carousel == null) {
                break missingId;
            }

            id = R.id.rv_mid_nav;
            RecyclerView rvMidNav = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMidNav == null) {
                break missingId;
            }

            // The root cast happens only after both lookups succeed; a non-LinearLayout root
            // throws ClassCastException here.
            return new LayoutHeaderZzgyAskPoliticsBinding((LinearLayout) rootView, carousel, rvMidNav);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
