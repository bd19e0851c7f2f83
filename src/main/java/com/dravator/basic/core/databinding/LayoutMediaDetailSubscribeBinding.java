/*
 * Binds the media subscription header layout: a follow button, two images and three text views
 * under a LinearLayout root that doubles as llSubscribeInfo. inflate builds the tree from its
 * layout resource and always ends in bind. bind resolves six child ids in a set order and either
 * returns a fully populated instance or throws a NullPointerException naming the first missing id.
 * Callers then read the public final fields, and every field is set once in the constructor.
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

/**
 * This class implements a {@link ViewBinding} to a given layout resource.
 */
public final class LayoutMediaDetailSubscribeBinding implements ViewBinding {
  /**
   * Holds the same object as llSubscribeInfo. getRoot returns it so the whole header can be added
   * to a parent or a content view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the project's FollowButton, so the view with R.id.follow_btn must be that class or
   * the cast in bind fails.
   */
  @NonNull
  public final FollowButton followBtn;

  @NonNull
  public final ImageView ivSubscribeLogo;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final LinearLayout llSubscribeInfo;

  @NonNull
  public final TextView tvSubscribeName;

  @NonNull
  public final TextView tvSubscribeReadCount;

  @NonNull
  public final TextView tvSubscribeSign;

  /**
   * Argument order must follow bind's call: root, followBtn, the two images, the info layout, then
   * name, read count and sign.
   */
  public LayoutMediaDetailSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull FollowButton followBtn, @NonNull ImageView ivSubscribeLogo, @NonNull ImageView ivV,
      @NonNull LinearLayout llSubscribeInfo, @NonNull TextView tvSubscribeName,
      @NonNull TextView tvSubscribeReadCount, @NonNull TextView tvSubscribeSign) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.ivSubscribeLogo = ivSubscribeLogo;
    this.ivV = ivV;
    this.llSubscribeInfo = llSubscribeInfo;
    this.tvSubscribeName = tvSubscribeName;
    this.tvSubscribeReadCount = tvSubscribeReadCount;
    this.tvSubscribeSign = tvSubscribeSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: the null parent and false flag mean no LayoutParams come from a
   * container.
   */
  @NonNull
  public static LayoutMediaDetailSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaDetailSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root equal to
    // the layout's own root view. With attach true, inflate would return the parent instead, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_media_detail_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaDetailSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Any null result jumps past the return to the
    // exception code, and id still names the failed lookup.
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

      // No lookup: the info layout is the root view, so it cannot be missing, though a root of
      // another type would fail this cast.
      LinearLayout llSubscribeInfo = (LinearLayout) rootView;

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_read_count;
      TextView tvSubscribeReadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeReadCount == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_sign;
      TextView tvSubscribeSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeSign == null) {
        break missingId;
      }

      return new LayoutMediaDetailSubscribeBinding((LinearLayout) rootView, followBtn,
          ivSubscribeLogo, ivV, llSubscribeInfo, tvSubscribeName, tvSubscribeReadCount,
          tvSubscribeSign);
    }
    // getResourceName itself throws Resources.NotFoundException if id is not a known resource in
    // these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
