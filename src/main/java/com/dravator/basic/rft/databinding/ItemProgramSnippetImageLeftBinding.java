/*
 * Binds the item_program_snippet_image_left layout, whose children use the same ids and types that
 * item_program_snippet's binding looks up: an RCImageView, an ImageView under ivPlay and TextViews
 * for period, time and title inside a RelativeLayout root. Either inflate overload produces the
 * tree and passes it to bind; bind alone can wrap a tree created elsewhere. A binding comes back
 * only after all five lookups succeed, and each field then refers to a view in that single tree.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemProgramSnippetImageLeftBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    public ItemProgramSnippetImageLeftBinding(@NonNull RelativeLayout rootView,
            @NonNull RCImageView ivImg, @NonNull ImageView ivPlay, @NonNull TextView tvPeriod,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivPlay = ivPlay;
        this.tvPeriod = tvPeriod;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgramSnippetImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgramSnippetImageLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout root rather
        // than the parent, which bind needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_program_snippet_image_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgramSnippetImageLeftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_img;
            RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.tv_period;
            TextView tvPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting to RelativeLayout rejects a tree whose root is another type with
            // ClassCastException, after all child lookups have passed.
            return new ItemProgramSnippetImageLeftBinding((RelativeLayout) rootView, ivImg, ivPlay,
                    tvPeriod, tvTime, tvTitle);
        }
        // id holds whichever lookup failed first, so for a tree missing both tv_time and tv_title
        // the message names only tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
