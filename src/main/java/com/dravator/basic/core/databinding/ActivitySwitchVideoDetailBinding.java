/*
 * View binding for the switch video detail layout: a FrameLayout root holding one required
 * SwitchVideo child, found by ID in bind, which throws naming the ID if it is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.SwitchVideo;

public final class ActivitySwitchVideoDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SwitchVideo switchVideo;

    public ActivitySwitchVideoDetailBinding(@NonNull FrameLayout rootView,
                                             @NonNull SwitchVideo switchVideo) {
        this.rootView = rootView;
        this.switchVideo = switchVideo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySwitchVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwitchVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; a requested attach is done by addView below, so bind
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_switch_video_detail, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySwitchVideoDetailBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the ID being searched, so the exception after the block can name it.
        missingId:
        {
            id = R.id.switchVideo;
            SwitchVideo switchVideo = (SwitchVideo) ViewBindings.findChildViewById(rootView, id);
            if (switchVideo == null) {
                break missingId;
            }

            // The root cast assumes a FrameLayout root element; another type throws
            // ClassCastException.
            return new ActivitySwitchVideoDetailBinding((FrameLayout) rootView, switchVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
