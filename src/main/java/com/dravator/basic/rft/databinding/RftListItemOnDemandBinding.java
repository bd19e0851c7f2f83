/*
 * Holds typed references to the views of the rft_list_item_on_demand layout: a RelativeLayout root
 * with an RCImageView, a play-state ImageView and two TextViews. Both inflate overloads end in
 * bind, which resolves each child by ID once, so callers read the fields instead of repeating
 * lookups. A layout missing any of the four IDs makes construction fail at once rather than
 * leaving a field null.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RftListItemOnDemandBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public RftListItemOnDemandBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImg,
      @NonNull ImageView ivPlayState, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlayState = ivPlayState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftListItemOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftListItemOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it, and
    // attachToRoot stays false. When attachToParent is true the view is added by hand afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.rft_list_item_on_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftListItemOnDemandBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id always holds the ID being searched, so breaking out
    // leaves the first missing ID behind for the message below. For example, if iv_img is found
    // but iv_play_state is not, the exception names iv_play_state and the two text views are never
    // tried.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RftListItemOnDemandBinding((RelativeLayout) rootView, ivImg, ivPlayState, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
