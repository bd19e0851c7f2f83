/*
 * Holds typed references to the root RelativeLayout and four child views of the dialog_gnh_qu_xian
 * layout: a RecyclerView and three TextViews. Both inflate methods build the view tree and pass it
 * to bind. bind looks up each child by ID and creates the instance only when all four are found.
 * The fields are final and set once in the constructor, so a binding always refers to the single
 * tree it was built from.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class DialogGnhQuXianBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAddToDesk;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    public DialogGnhQuXianBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvAddToDesk, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvAddToDesk = tvAddToDesk;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGnhQuXianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGnhQuXianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can create layout params suited to it, but
        // attaching is left false here and done by addView below. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_gnh_qu_xian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGnhQuXianBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the null check. A failed lookup breaks out of this
        // block to the throw, so the message names the first missing view in lookup order. For
        // example, if recycler_view and tv_add_to_desk are found but tv_confirm is not, id still
        // holds R.id.tv_confirm at the break.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_add_to_desk;
            TextView tvAddToDesk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddToDesk == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so binding a tree whose root is another type
            // throws ClassCastException.
            return new DialogGnhQuXianBinding((RelativeLayout) rootView, recyclerView, tvAddToDesk, tvConfirm,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
