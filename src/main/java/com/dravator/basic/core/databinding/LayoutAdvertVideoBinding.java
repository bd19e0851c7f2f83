/*
 * Binds layout_advert_video: an RCRelativeLayout container, a label and an AdvertVideoPlayer, with
 * the ConstraintLayout root also exposed as rlItemRoot. Either inflate overload creates the tree
 * and defers to bind. bind checks container, tv_label and video_view in that order and throws with
 * the name of the first id that is missing, so only a fully found tree yields a binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutAdvertVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCRelativeLayout container;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AdvertVideoPlayer videoView;

  /**
   * Assigns the references unchecked; bind passes the root again as rlItemRoot, so both fields
   * point at one view.
   */
  public LayoutAdvertVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCRelativeLayout container, @NonNull ConstraintLayout rlItemRoot,
      @NonNull TextView tvLabel, @NonNull AdvertVideoPlayer videoView) {
    this.rootView = rootView;
    this.container = container;
    this.rlItemRoot = rlItemRoot;
    this.tvLabel = tvLabel;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvertVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvertVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.layout_advert_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvertVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.container;
      // The cast assumes the view with this id is an RCRelativeLayout; a different view type
      // throws ClassCastException, not the missing-view error.
      RCRelativeLayout container = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Root cast rather than looked up, so it cannot trigger the break.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.video_view;
      AdvertVideoPlayer videoView = (AdvertVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casts rootView again; a root that is not a ConstraintLayout would already have failed at
      // the rlItemRoot cast.
      return new LayoutAdvertVideoBinding((ConstraintLayout) rootView, container, rlItemRoot,
          tvLabel, videoView);
    }
    // id is the last one assigned before the break, so the message names exactly the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
