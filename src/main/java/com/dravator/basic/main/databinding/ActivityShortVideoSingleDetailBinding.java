/*
 * Wraps the view tree of R.layout.activity_short_video_single_detail, whose RelativeLayout root is
 * exposed twice, as rootView and as rlParent, which are the same object. bind looks up only the
 * XYVerticalPlayer by ID and throws a NullPointerException naming its resource if it is absent.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.main.R;

public final class ActivityShortVideoSingleDetailBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final XYVerticalPlayer videoView;

  public ActivityShortVideoSingleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull XYVerticalPlayer videoView) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoSingleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoSingleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the optional parent only provides LayoutParams, and
    // attachToParent then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_short_video_single_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoSingleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout rlParent = (RelativeLayout) rootView;

    // rlParent is taken from the root by a cast because findChildViewById searches only the root's
    // children and their descendants; the player is the one view that must be located by ID.
    int id;
    missingId: {
      id = R.id.video_view;
      XYVerticalPlayer videoView = (XYVerticalPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityShortVideoSingleDetailBinding((RelativeLayout) rootView, rlParent,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
