/*
 * Gives typed access to the news_item_short_video_right layout, with the same fields and lookup
 * order as NewsItemShortVideoLeftBinding: an RCImageView, the FrameLayout rl_img and a title
 * TextView under a RelativeLayout root. inflate builds the tree and bind resolves the children,
 * throwing a NullPointerException that names the first one missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemShortVideoRightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final FrameLayout rlImg;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * bind passes the same RelativeLayout as both rootView and rlItemRoot.
   */
  public NewsItemShortVideoRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivNewsPic, @NonNull FrameLayout rlImg,
      @NonNull RelativeLayout rlItemRoot, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.rlImg = rlImg;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemShortVideoRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemShortVideoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent while the next lines do the insertion, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.news_item_short_video_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemShortVideoRightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_news_pic, rl_img, tv_news_title. id always holds the id of the latest lookup,
    // so for example a missing rl_img with a missing title reports rl_img.
    missingId: {
      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.rl_img;
      FrameLayout rlImg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a RelativeLayout gives
      // ClassCastException and never reaches the missing-view message.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      TextView tvNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemShortVideoRightBinding((RelativeLayout) rootView, ivNewsPic, rlImg,
          rlItemRoot, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
