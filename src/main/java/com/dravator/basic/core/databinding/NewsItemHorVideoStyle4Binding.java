/*
 * Binds the news_item_hor_video_style_4 layout, with a RelativeLayout root, and holds six
 * children, starting with an RCImageView under iv_news_pic. Unlike the other video styles here, it
 * binds only the bottom container as a nested binding and has no operation bar. Callers either
 * inflate a new tree or pass an existing one to bind. bind checks each child in turn and either
 * builds the object or throws a NullPointerException naming the first absent id.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemHorVideoStyle4Binding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final NewsItemBottomBinding llBottomContainer2;

  @NonNull
  public final TextView rlSmallCover;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final XYVideoPlayer videoView;

  public NewsItemHorVideoStyle4Binding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivNewsPic, @NonNull NewsItemBottomBinding llBottomContainer2,
      @NonNull TextView rlSmallCover, @NonNull TextView tvNewsTitle,
      @NonNull ConstraintLayout videoContainer, @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.llBottomContainer2 = llBottomContainer2;
    this.rlSmallCover = rlSmallCover;
    this.tvNewsTitle = tvNewsTitle;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHorVideoStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHorVideoStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater size the root from the
    // parent's layout params. Attachment then happens only through the addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.news_item_hor_video_style_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHorVideoStyle4Binding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message: iv_news_pic is checked first, so if several ids are
    // missing, it is the one reported.
    missingId: {
      id = R.id.iv_news_pic;
      // A view found under this id that is not an RCImageView throws ClassCastException rather
      // than the missing-view NullPointerException.
      RCImageView ivNewsPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container2;
      View llBottomContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer2 == null) {
        break missingId;
      }
      // Bound right after its container is found and before the later lookups, so a failure inside
      // this call happens before any text or video view is checked.
      NewsItemBottomBinding binding_llBottomContainer2 = NewsItemBottomBinding.bind(llBottomContainer2);

      id = R.id.rl_small_cover;
      TextView rlSmallCover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlSmallCover == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast runs only once all six children are found, so a wrong root type surfaces as
      // ClassCastException.
      return new NewsItemHorVideoStyle4Binding((RelativeLayout) rootView, ivNewsPic,
          binding_llBottomContainer2, rlSmallCover, tvNewsTitle, videoContainer, videoView);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
