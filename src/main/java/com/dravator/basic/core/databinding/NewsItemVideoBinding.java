/*
 * Binds an inflated news_item_video layout whose RelativeLayout root contains a second
 * RelativeLayout, an RCRelativeLayout, a ConstraintLayout, two TextViews and an XYVideoPlayer. The
 * inflate overloads build the tree and call bind, which finds six children by id, reuses the root
 * itself for rlItemRoot, and throws at the first absent id. rootView and rlItemRoot therefore
 * refer to the same view object, so changing one changes the other.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final RCRelativeLayout container;

  @NonNull
  public final ConstraintLayout containerVideo;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView rlSmallCover;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final XYVideoPlayer videoView;

  public NewsItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull RCRelativeLayout container,
      @NonNull ConstraintLayout containerVideo, @NonNull RelativeLayout rlItemRoot,
      @NonNull TextView rlSmallCover, @NonNull TextView tvNewsTitle,
      @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.container = container;
    this.containerVideo = containerVideo;
    this.rlItemRoot = rlItemRoot;
    this.rlSmallCover = rlSmallCover;
    this.tvNewsTitle = tvNewsTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters; attaching is done below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemVideoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.base_layout;
      // Lookups follow field order: if base_layout and video_view are both absent, the exception
      // names base_layout.
      RelativeLayout baseLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.container;
      // A view with the container id that is not an RCRelativeLayout throws ClassCastException
      // here instead of reaching the missing-view message.
      RCRelativeLayout container = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_video;
      ConstraintLayout containerVideo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      // No id is assigned for this step because the root itself is used; a root that is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view message.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.rl_small_cover;
      // Although the field name begins with rl, the code reads this view as a TextView, so the
      // layout must declare rl_small_cover as a TextView or one of its subclasses.
      TextView rlSmallCover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlSmallCover == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as rlItemRoot.
      return new NewsItemVideoBinding((RelativeLayout) rootView, baseLayout, container,
          containerVideo, rlItemRoot, rlSmallCover, tvNewsTitle, videoView);
    }
    // Reached only after a break, so id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
