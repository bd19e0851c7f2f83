/*
 * Typed binding for the activity_common_play layout. inflate builds the view tree and hands it to
 * bind, which looks up the single gsy_video_view child and wraps it together with the root. A
 * missing child is reported as a NullPointerException naming the resource, so the public field is
 * never null.
 */
package com.dravator.gsyplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.gsyplayer.R;

public final class ActivityCommonPlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StandardGSYVideoPlayer gsyVideoView;

    private ActivityCommonPlayBinding(@NonNull LinearLayout rootView,
            @NonNull StandardGSYVideoPlayer gsyVideoView) {
        this.rootView = rootView;
        this.gsyVideoView = gsyVideoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand afterwards, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_common_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonPlayBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump past the return to the shared error path,
        // with id still holding the ID that was not found.
        missingId: {
            id = R.id.gsy_video_view;
            StandardGSYVideoPlayer gsyVideoView = (StandardGSYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
            if (gsyVideoView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other type
            // fails here with ClassCastException.
            return new ActivityCommonPlayBinding((LinearLayout) rootView, gsyVideoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
