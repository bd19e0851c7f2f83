/*
 * Gives typed access to the layout_cast_state views: a FrameLayout root containing a VolumeView,
 * an ImageView and a LinearLayout. inflate creates the tree and delegates to bind. bind resolves
 * the three children in the order gif_tag_img, iv_cast_state, ll_living and fails on the first one
 * it cannot find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.VolumeView;

public final class LayoutCastStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from gif_tag_img with type VolumeView, so a view of an unrelated class under that ID
   * fails the cast in bind.
   */
  @NonNull
  public final VolumeView gifTagImg;

  @NonNull
  public final ImageView ivCastState;

  @NonNull
  public final LinearLayout llLiving;

  public LayoutCastStateBinding(@NonNull FrameLayout rootView,
      @NonNull VolumeView gifTagImg, @NonNull ImageView ivCastState,
      @NonNull LinearLayout llLiving) {
    this.rootView = rootView;
    this.gifTagImg = gifTagImg;
    this.ivCastState = ivCastState;
    this.llLiving = llLiving;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCastStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCastStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cast_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCastStateBinding bind(@NonNull View rootView) {
    int id;
    // Tracing a missing iv_cast_state: gif_tag_img resolves, id is set to R.id.iv_cast_state, and
    // the lookup returns null. The break then skips ll_living, so the NullPointerException names
    // iv_cast_state.
    missingId: {
      id = R.id.gif_tag_img;
      VolumeView gifTagImg = (VolumeView) ViewBindings.findChildViewById(rootView, id);
      if (gifTagImg == null) {
        break missingId;
      }

      id = R.id.iv_cast_state;
      ImageView ivCastState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCastState == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      return new LayoutCastStateBinding((FrameLayout) rootView, gifTagImg, ivCastState, llLiving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
