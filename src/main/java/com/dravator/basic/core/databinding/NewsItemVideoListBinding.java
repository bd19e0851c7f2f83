/*
 * Binds an inflated news_item_video_list layout to its LinearLayout root and one XYVideoPlayer
 * child. The inflate overloads create the tree and pass it to bind, which reuses the root for
 * rlItemRoot and needs only a single id lookup, so a layout missing video_view is its only
 * missing-view failure.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class NewsItemVideoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final XYVideoPlayer videoView;

  public NewsItemVideoListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItemRoot,
      @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.news_item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemVideoListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // This cast runs before id is assigned, so a non-LinearLayout root throws
      // ClassCastException; the missing-view path can only be reached after id is set on the next
      // line.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView and rlItemRoot refer to the same LinearLayout.
      return new NewsItemVideoListBinding((LinearLayout) rootView, rlItemRoot, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
