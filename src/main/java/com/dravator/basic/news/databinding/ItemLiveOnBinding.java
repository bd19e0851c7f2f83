/*
 * Binds the item_live_on layout, a ConstraintLayout holding one RCImageView and one title text
 * view, into an immutable holder. inflate creates the tree and passes it to bind, which requires
 * iv_img and then tv_live_title. The first absent one stops binding with a NullPointerException
 * that names it.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveOnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvLiveTitle;

  public ItemLiveOnBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImg,
      @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflating and attaching separate. A given parent supplies layout
    // parameters, and addView attaches only when asked.
    View root = inflater.inflate(R.layout.item_live_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOnBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned views. The root cast can still fail if the
      // layout's root is not a ConstraintLayout.
      return new ItemLiveOnBinding((ConstraintLayout) rootView, ivImg, tvLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
