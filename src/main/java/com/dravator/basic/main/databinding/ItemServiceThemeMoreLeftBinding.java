/*
 * Binds the item_service_theme_more_left layout: a LinearLayout root with a title and a separator
 * view. bind resolves the two children by id, and the root itself is exposed twice, as rootView
 * and llRoot.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemServiceThemeMoreLeftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Not looked up by id. It is the root view itself, so llRoot and rootView are the same object
     * for every instance made by bind.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    public ItemServiceThemeMoreLeftBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRoot, @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceThemeMoreLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceThemeMoreLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_service_theme_more_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceThemeMoreLeftBinding bind(@NonNull View rootView) {
        // Cast before the lookups, so a root of the wrong type fails with ClassCastException even
        // when both children exist.
        LinearLayout llRoot = (LinearLayout) rootView;

        int id;
        // On a break, id names whichever of tv_title or view_line was missing first. view_line is
        // not checked once tv_title is absent.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Kept as a plain View, so any view type under this id is accepted and no cast can
            // fail here.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemServiceThemeMoreLeftBinding((LinearLayout) rootView, llRoot, tvTitle,
                    viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
