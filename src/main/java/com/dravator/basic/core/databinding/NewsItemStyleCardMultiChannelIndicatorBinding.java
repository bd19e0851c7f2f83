/*
 * Holds typed references to a ConstraintLayout root and its back ImageView, icon ImageView and
 * name TextView. Either inflate overload builds the tree and passes it to bind, which finds each
 * of the three children in turn and fails on the first one that is absent. bind can also be given
 * a view inflated elsewhere.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemStyleCardMultiChannelIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * ivBack and ivIcon share a type, so swapping those two arguments still compiles but binds each
   * field to the other view.
   */
  public NewsItemStyleCardMultiChannelIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemStyleCardMultiChannelIndicatorBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemStyleCardMultiChannelIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so addView below is the only attach step. With
    // attachToParent true, a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.news_item_style_card_multi_channel_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemStyleCardMultiChannelIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break the message names the first absent ID in
    // the order ivBack, ivIcon, tvName.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new NewsItemStyleCardMultiChannelIndicatorBinding((ConstraintLayout) rootView, ivBack,
          ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
