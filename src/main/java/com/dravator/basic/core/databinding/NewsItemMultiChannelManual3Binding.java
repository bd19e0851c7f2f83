/*
 * Binds the views of one list item layout into one object, so callers read each view through a
 * final field instead of looking it up. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up six child views by ID in a fixed order and stops at the first
 * one it cannot find, throwing with that ID's resource name. It calls the constructor only when
 * all six are present. The root ConstraintLayout serves twice, as rootView and as clRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemMultiChannelManual3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not found by ID: bind casts the root view itself into this field, so clRoot and rootView are
   * one object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RCImageView ivAvatar;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView viewHot;

  public NewsItemMultiChannelManual3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RCImageView ivAvatar,
      @NonNull RecyclerView rvComment, @NonNull TextView tvAdd, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull ImageView viewHot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.rvComment = rvComment;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.viewHot = viewHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelManual3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelManual3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets a given parent supply the root's layout
    // params while attaching stays under attachToParent's control. Callers passing true must
    // therefore also pass a non-null parent.
    View root = inflater.inflate(R.layout.news_item_multi_channel_manual3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelManual3Binding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      RCImageView ivAvatar = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      // Lookups run in this order and stop at the first failure. If iv_avatar is found but
      // rv_comment is not, id still holds R.id.rv_comment when the block is left, and that ID is
      // the one reported.
      RecyclerView rvComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_hot;
      ImageView viewHot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewHot == null) {
        break missingId;
      }

      return new NewsItemMultiChannelManual3Binding((ConstraintLayout) rootView, clRoot, ivAvatar,
          rvComment, tvAdd, tvCount, tvName, viewHot);
    }
    // getResourceName renders the ID as package:type/entry, so a missing tv_add gives "Missing
    // required view with ID: <package>:id/tv_add". A view that has a matching ID but a different
    // class fails earlier, at its cast, with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
