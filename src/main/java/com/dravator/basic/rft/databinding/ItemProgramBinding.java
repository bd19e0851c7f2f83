/*
 * Binds the item_program layout: a LinearLayout root with a PImageView and a TextView. Both
 * inflate overloads end in bind, which looks up the two children by id and builds the instance
 * only when both exist, so a binding returned by bind has both fields set. Ids are checked in the
 * order iv_program_logo, then tv_program_title.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.PImageView;
import com.dravator.basic.rft.R;

public final class ItemProgramBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PImageView ivProgramLogo;

    @NonNull
    public final TextView tvProgramTitle;

    public ItemProgramBinding(@NonNull LinearLayout rootView, @NonNull PImageView ivProgramLogo,
            @NonNull TextView tvProgramTitle) {
        this.rootView = rootView;
        this.ivProgramLogo = ivProgramLogo;
        this.tvProgramTitle = tvProgramTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching, so the root receives no layout
        // params from a container and the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgramBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_program_logo;
            // The cast assumes the view under this id is a PImageView; a different type throws
            // ClassCastException instead of the missing-view error.
            PImageView ivProgramLogo = (PImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProgramLogo == null) {
                break missingId;
            }

            id = R.id.tv_program_title;
            TextView tvProgramTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProgramTitle == null) {
                break missingId;
            }

            return new ItemProgramBinding((LinearLayout) rootView, ivProgramLogo, tvProgramTitle);
        }
        // Reached with id set to the first child not found; if only tv_program_title is missing,
        // the logo lookup has passed and the message names tv_program_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
