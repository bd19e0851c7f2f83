/*
 * View binding for the activity_audio_detail layout. inflate creates the layout and passes it to
 * bind, which looks up the required EmptyLayout and wraps the root. The root FrameLayout is
 * exposed both as rootView and as rootContainer. If the empty view is missing, bind throws an
 * exception that names its id.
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

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class ActivityAudioDetailBinding implements ViewBinding {
    public final FrameLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final FrameLayout rootContainer;

    public ActivityAudioDetailBinding(FrameLayout rootView, EmptyLayout emptyView, FrameLayout rootContainer) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that a non-null parent only supplies layout
        // params; the view is added by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_audio_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAudioDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // rootContainer is the root view itself, cast rather than looked up as a child, so the
            // layout's root must be a FrameLayout or the cast throws.
            FrameLayout rootContainer = (FrameLayout) rootView;

            return new ActivityAudioDetailBinding((FrameLayout) rootView, emptyView, rootContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
