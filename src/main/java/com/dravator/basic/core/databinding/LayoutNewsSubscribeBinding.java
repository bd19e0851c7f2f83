/*
 * Binds the subscribe-row layout: a LinearLayout root holding a follow button, logo and badge
 * images, and a name label. inflate delegates to bind, which checks each required child by id and
 * throws with the missing id's resource name when one is absent. llSubscribeInfo and root end up
 * as the same object, because bind takes the info container from the root view rather than from a
 * child lookup.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;

public final class LayoutNewsSubscribeBinding implements ViewBinding {
  /**
   * The view at the root of the hierarchy.
   */
  public final LinearLayout root;

  @NonNull
  public final FollowButton followBtn;

  @NonNull
  public final ImageView ivSubscribeLogo;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final LinearLayout llSubscribeInfo;

  /**
   * Subscribe name.
   */
  @NonNull
  public final TextView tvSubscribeName;

  public LayoutNewsSubscribeBinding(LinearLayout root, FollowButton followBtn,
      ImageView ivSubscribeLogo, ImageView ivV, LinearLayout llSubscribeInfo,
      TextView tvSubscribeName) {
    this.root = root;
    this.followBtn = followBtn;
    this.ivSubscribeLogo = ivSubscribeLogo;
    this.ivV = ivV;
    this.llSubscribeInfo = llSubscribeInfo;
    this.tvSubscribeName = tvSubscribeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNewsSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; attachment happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed; a missing iv_v, for example, leaves id as
    // R.id.iv_v for the error message.
    missingId: {
      id = R.id.follow_btn;
      FollowButton followBtn = (FollowButton) ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_logo;
      ImageView ivSubscribeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeLogo == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, so this step can fail only with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llSubscribeInfo = (LinearLayout) rootView;

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      // root and llSubscribeInfo receive the same rootView, so changes through either field affect
      // one view.
      return new LayoutNewsSubscribeBinding((LinearLayout) rootView, followBtn, ivSubscribeLogo,
          ivV, llSubscribeInfo, tvSubscribeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
