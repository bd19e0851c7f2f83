/*
 * Gives typed access to the news_item_style_card_comment layout: an RCImageView and three
 * TextViews under a ConstraintLayout root that is also kept as rlItemRoot. inflate builds the tree
 * and bind looks up each child in a fixed order. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a binding is never built with a null field.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemStyleCardCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivAvatar;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParise;

  /**
   * bind passes the same ConstraintLayout as both rootView and rlItemRoot.
   */
  public NewsItemStyleCardCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivAvatar, @NonNull ConstraintLayout rlItemRoot,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvParise) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlItemRoot = rlItemRoot;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvParise = tvParise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemStyleCardCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemStyleCardCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent while the next lines do the insertion, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.news_item_style_card_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemStyleCardCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_avatar, tv_content, tv_name, tv_parise, and id is reassigned before each one.
    // For example, if tv_content and tv_parise are both missing, iv_avatar is found, the second
    // lookup fails, and the message names tv_content.
    missingId: {
      id = R.id.iv_avatar;
      RCImageView ivAvatar = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so id still holds iv_avatar; it is replaced by tv_content
      // before the next possible break.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_parise;
      TextView tvParise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParise == null) {
        break missingId;
      }

      // The root is cast again here for rootView, so both fields hold the same ConstraintLayout.
      return new NewsItemStyleCardCommentBinding((ConstraintLayout) rootView, ivAvatar, rlItemRoot,
          tvContent, tvName, tvParise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
