/*
 * Binds the fragment_topic_detail_without_channel layout, a FrameLayout root holding an
 * EmptyLayout and an LRecyclerView, to typed fields. Both inflate overloads inflate without
 * attaching, add the root to the parent if asked, and then hand it to bind. bind checks empty_view
 * and then recyclerview, and throws with the first missing ID's resource name.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class FragmentTopicDetailWithoutChannelBinding implements ViewBinding {

    public final FrameLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final LRecyclerView recyclerview;

    public FragmentTopicDetailWithoutChannelBinding(FrameLayout rootView, EmptyLayout emptyView,
            LRecyclerView recyclerview) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopicDetailWithoutChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopicDetailWithoutChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, so the returned view is always the layout
        // root, whether or not it gets attached.
        View root = inflater.inflate(R.layout.fragment_topic_detail_without_channel, parent, false);
        // Passing true with a null parent ends in a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopicDetailWithoutChannelBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single failure exit. Any null lookup jumps past the return,
        // and id then names the view that was not found.
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            LRecyclerView recyclerview = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so the layout root must be a FrameLayout.
            return new FragmentTopicDetailWithoutChannelBinding((FrameLayout) rootView, emptyView,
                    recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
