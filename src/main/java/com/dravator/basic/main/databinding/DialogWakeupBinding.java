/*
 * Binds the dialog_wakeup layout, exposing its ConstraintLayout root, a MaterialCardView, a close
 * ImageView and a RecyclerView. inflate creates the views and delegates to bind, which checks that
 * each required child exists before building the immutable holder.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.main.R;

/**
 * dialog_wakeup.xml
 */
public final class DialogWakeupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvTitle;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    public DialogWakeupBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cvTitle,
            @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cvTitle = cvTitle;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWakeupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWakeupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. Attaching happens only through
        // addView, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.dialog_wakeup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWakeupBinding bind(@NonNull View rootView) {
        int id;
        // The IDs here use camelCase names, so the layout must declare cvTitle, ivClose and
        // recyclerView exactly. For example, if ivClose is absent, the break leaves id as
        // R.id.ivClose and the exception names it. Views found under these IDs must also match the
        // cast types.
        missingId: {
            id = R.id.cvTitle;
            MaterialCardView cvTitle = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvTitle == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // All three children were found, so only the root cast can still fail, if the layout
            // root is not a ConstraintLayout.
            return new DialogWakeupBinding((ConstraintLayout) rootView, cvTitle, ivClose, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
