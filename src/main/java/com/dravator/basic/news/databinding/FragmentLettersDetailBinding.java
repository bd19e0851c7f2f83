/*
 * Binds the fragment_letters_detail layout, exposing eleven child views under a ConstraintLayout
 * root: a CarouselView, five ImageViews, four TextViews and one plain View. inflate expands the
 * layout and calls bind. bind looks each child up by id in a fixed order and builds the binding
 * only when all of them are present; otherwise it throws and names the first absent id. The result
 * holds final references and does no work of its own, so the caller sets up all behaviour of these
 * views after binding.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView;

public final class FragmentLettersDetailBinding implements ViewBinding
{
    public final ConstraintLayout rootView;

    @NonNull
    public final CarouselView carouselView;

    @NonNull
    public final ImageView ivAutoPlay;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivGif;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNumAll;

    @NonNull
    public final TextView tvTimeMd;

    @NonNull
    public final TextView tvTimeY;

    /**
     * vLine is typed as plain View, so callers get no subclass methods on it, and bind reads it
     * without a cast.
     */
    @NonNull
    public final View vLine;

    /**
     * Stores the twelve references as given. No null checks run here, so only bind guarantees they
     * come from one inflated tree.
     */
    public FragmentLettersDetailBinding(ConstraintLayout rootView, CarouselView carouselView, ImageView ivAutoPlay,
            ImageView ivBack, ImageView ivBg, ImageView ivGif, ImageView ivMore, TextView tvNum, TextView tvNumAll,
            TextView tvTimeMd, TextView tvTimeY, View vLine)
    {
        this.rootView = rootView;
        this.carouselView = carouselView;
        this.ivAutoPlay = ivAutoPlay;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivGif = ivGif;
        this.ivMore = ivMore;
        this.tvNum = tvNum;
        this.tvNumAll = tvNumAll;
        this.tvTimeMd = tvTimeMd;
        this.tvTimeY = tvTimeY;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentLettersDetailBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Short form that inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLettersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // attachToRoot is false even when parent is given, so the returned view is the layout's
        // root rather than parent; parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_letters_detail, parent, false);
        if (attachToParent)
        {
            // Runs only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLettersDetailBinding bind(@NonNull View rootView)
    {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // Lookups stop at the first miss, so this order decides what is reported: with both
            // iv_back and tv_num absent, the message names only iv_back.
            id = R.id.carousel_view;
            CarouselView carouselView = (CarouselView) ViewBindings.findChildViewById(rootView, id);
            if (carouselView == null)
            {
                break missingId;
            }

            id = R.id.iv_auto_play;
            ImageView ivAutoPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAutoPlay == null)
            {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null)
            {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null)
            {
                break missingId;
            }

            id = R.id.iv_gif;
            ImageView ivGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null)
            {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null)
            {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null)
            {
                break missingId;
            }

            id = R.id.tv_num_all;
            TextView tvNumAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNumAll == null)
            {
                break missingId;
            }

            id = R.id.tv_time_md;
            TextView tvTimeMd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimeMd == null)
            {
                break missingId;
            }

            id = R.id.tv_time_y;
            TextView tvTimeY = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimeY == null)
            {
                break missingId;
            }

            id = R.id.v_line;
            // No cast is needed because the field's type is View itself.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null)
            {
                break missingId;
            }

            // The ConstraintLayout cast is reached only after all eleven children are found, so a
            // root of another type surfaces as ClassCastException, not as the missing-view error.
            return new FragmentLettersDetailBinding((ConstraintLayout) rootView, carouselView, ivAutoPlay, ivBack,
                    ivBg, ivGif, ivMore, tvNum, tvNumAll, tvTimeMd, tvTimeY, vLine);
        }
        // getResourceName turns the failed id into a name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
