/*
 * Binds the fragment_video layout: a RelativeLayout root with a FloatImageView, a left ImageButton
 * and an XYVideoPlayer, plus the root itself exposed a second time as parent. bind requires
 * iv_float, left_btn and video_view, in that order, and throws naming the first one missing. Both
 * inflate overloads reach bind after optionally attaching the root.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.FloatImageView;

public final class FragmentVideoBinding implements ViewBinding {

    public final RelativeLayout rootView;

    @NonNull
    public final FloatImageView ivFloat;

    @NonNull
    public final ImageButton leftBtn;

    /**
     * This is the same object as rootView, because bind assigns the cast root here instead of
     * looking up a child.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final XYVideoPlayer videoView;

    public FragmentVideoBinding(RelativeLayout rootView, FloatImageView ivFloat, ImageButton leftBtn,
            RelativeLayout parent, XYVideoPlayer videoView) {
        this.rootView = rootView;
        this.ivFloat = ivFloat;
        this.leftBtn = leftBtn;
        this.parent = parent;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, so the root stays unattached until the
        // explicit addView below.
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that the code after the block can name whichever view
        // came back null.
        missingId: {
            id = R.id.iv_float;
            FloatImageView ivFloat = (FloatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFloat == null) {
                break missingId;
            }

            id = R.id.left_btn;
            ImageButton leftBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            // There is no lookup and no id update here, because the root fills this field. A
            // missing video_view is still reported correctly, since id is set again just before
            // that lookup.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.video_view;
            XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            return new FragmentVideoBinding((RelativeLayout) rootView, ivFloat, leftBtn, parent,
                    videoView);
        }
        // Reached only when one of the three lookups returned null. id holds that view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
