/*
 * Binds the floating news advert layout. The inflated root is a DragConstraintLayout that also
 * serves as clMidNews, and it holds a SafeCarouselView and a close ImageView. Callers either
 * inflate, which inflates and then binds, or bind a view that is already inflated. Both fail fast
 * with a NullPointerException naming the first required child that is absent.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.DragConstraintLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.floatbanner.SafeCarouselView;

public final class PzhLayoutNewsObneTecBinding implements ViewBinding {
    @NonNull
    public final DragConstraintLayout clMidNews;
    @NonNull
    public final SafeCarouselView cvPop;
    @NonNull
    public final ImageView ivNewsClose;
    public final DragConstraintLayout rootView;

    public PzhLayoutNewsObneTecBinding(@NonNull DragConstraintLayout rootView, @NonNull DragConstraintLayout clMidNews, @NonNull SafeCarouselView cvPop, @NonNull ImageView ivNewsClose) {
        this.rootView = rootView;
        this.clMidNews = clMidNews;
        this.cvPop = cvPop;
        this.ivNewsClose = ivNewsClose;
    }

    @NonNull
    public static PzhLayoutNewsObneTecBinding bind(@NonNull View rootView) {
        // The root itself is the clMidNews view, so it is cast rather than looked up; a root of
        // another type throws ClassCastException here.
        DragConstraintLayout dragConstraintLayout = (DragConstraintLayout) rootView;
        // i always holds the ID being searched, so the exception below names the first missing
        // child; cv_pop is checked before iv_news_close.
        int i = R.id.cv_pop;
        SafeCarouselView safeCarouselView = (SafeCarouselView) ViewBindings.findChildViewById(rootView, i);
        if (safeCarouselView != null) {
            i = R.id.iv_news_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                return new PzhLayoutNewsObneTecBinding((DragConstraintLayout) rootView, dragConstraintLayout, safeCarouselView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static PzhLayoutNewsObneTecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzhLayoutNewsObneTecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflated with false so parent only supplies layout params; attaching is done by hand
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pzh_layout_news_float_advert, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public DragConstraintLayout getRoot() {
        return this.rootView;
    }
}
