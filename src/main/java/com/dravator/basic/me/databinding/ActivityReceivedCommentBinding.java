/*
 * Binds the received-comments screen, an empty-state view and a pull-to-refresh list inside a
 * RelativeLayout root, to typed references. bind finds both children by id and either returns the
 * binding or throws naming the first one it cannot find.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

public final class ActivityReceivedCommentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * bind only stores the empty-state view and the list; it sets neither one's visibility, so
     * switching between them is up to the caller.
     */
    @NonNull
    public final EmptyLayout emptyView;
    @NonNull
    public final LRecyclerView recyclerView;

    public ActivityReceivedCommentBinding(@NonNull RelativeLayout rootView,
                                          @NonNull EmptyLayout emptyView,
                                          @NonNull LRecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReceivedCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceivedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off during inflation so the parent only supplies layout params; addView
        // attaches when asked. A true flag with a null parent throws.
        View root = inflater.inflate(R.layout.activity_received_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReceivedCommentBinding bind(@NonNull View rootView) {
        int id;
        // empty_view is searched first, so if both views are missing, the message names
        // empty_view, and recycler_view is never looked up.
        missingId:
        {
            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            LRecyclerView recyclerView = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ActivityReceivedCommentBinding((RelativeLayout) rootView, emptyView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
