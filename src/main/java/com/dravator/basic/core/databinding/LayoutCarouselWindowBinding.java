/*
 * Binds layout_carousel_window: an RCRelativeLayout root with two RCRelativeLayout containers, an
 * RCImageView, a more icon, and title and description texts. inflate inflates the layout detached,
 * adds it to the parent on request, then calls bind. bind checks six child IDs in field order and
 * throws a NullPointerException naming the first one absent. The returned binding exposes each
 * view through a final field and the root through getRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselWindowBinding implements ViewBinding {
  @NonNull
  public final RCRelativeLayout rootView;

  /**
   * Kept apart from rootView even though both are RCRelativeLayout: bind finds this one by
   * fl_container beneath the root.
   */
  @NonNull
  public final RCRelativeLayout flContainer;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RCRelativeLayout rlContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public LayoutCarouselWindowBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RCRelativeLayout flContainer, @NonNull RCImageView ivImg,
      @NonNull ImageView ivMore, @NonNull RCRelativeLayout rlContainer, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.rlContainer = rlContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to the next step so that bind receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_carousel_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselWindowBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each id assignment comes before its lookup so the break path can report it; of the six
      // lookups, only the first absent one is named.
      id = R.id.fl_container;
      RCRelativeLayout flContainer = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RCRelativeLayout rlContainer = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a root of another class fails with
      // ClassCastException only when every child exists.
      return new LayoutCarouselWindowBinding((RCRelativeLayout) rootView, flContainer, ivImg,
          ivMore, rlContainer, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
