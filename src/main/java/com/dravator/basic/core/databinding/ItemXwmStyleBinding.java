/*
 * Holds direct references to the views of the item_xwm_style layout, whose root is a
 * ConstraintLayout containing a nested ConstraintLayout, a CarouselView3, a RecyclerView, three
 * TextViews and a plain View. inflate builds the tree and calls bind, which resolves seven child
 * IDs in order and throws naming the first one missing. The root is stored twice, as root and as
 * clXwmRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class ItemXwmStyleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clXwmRoot;
    @NonNull
    public final ConstraintLayout llVf;
    @NonNull
    public final CarouselView3 rvBanner;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;
    /**
     * Returned by getRoot; bind sets it to the same object as clXwmRoot.
     */
    public final ConstraintLayout root;

    public ItemXwmStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clXwmRoot, @NonNull ConstraintLayout llVf,
            @NonNull CarouselView3 rvBanner, @NonNull RecyclerView rvList,
            @NonNull TextView tvContent, @NonNull TextView tvMore, @NonNull TextView tvTitle,
            @NonNull View viewLine) {
        this.root = rootView;
        this.clXwmRoot = clXwmRoot;
        this.llVf = llVf;
        this.rvBanner = rvBanner;
        this.rvList = rvList;
        this.tvContent = tvContent;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemXwmStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXwmStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies the type of layout params, and attach stays false so that bind
        // receives the inflated ConstraintLayout rather than the parent; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_xwm_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXwmStyleBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the exception below can name the missing view.
        int id;
        missingId: {
            // Taken by casting rootView, not by ID lookup, so it cannot trigger the missing-view
            // error; a root that is not a ConstraintLayout throws ClassCastException here, before
            // any lookup runs.
            ConstraintLayout clXwmRoot = (ConstraintLayout) rootView;

            id = R.id.ll_vf;
            ConstraintLayout llVf = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (llVf == null) {
                break missingId;
            }

            id = R.id.rv_banner;
            // The cast requires the view with this ID to be a CarouselView3 or a subclass.
            CarouselView3 rvBanner = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
            if (rvBanner == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Kept as a plain View, so any view type with this ID is accepted.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemXwmStyleBinding((ConstraintLayout) rootView, clXwmRoot, llVf, rvBanner,
                    rvList, tvContent, tvMore, tvTitle, viewLine);
        }
        // If tv_more is absent while ll_vf, rv_banner, rv_list and tv_content were found, id holds
        // R.id.tv_more, and the message names it in package:id/tv_more form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
