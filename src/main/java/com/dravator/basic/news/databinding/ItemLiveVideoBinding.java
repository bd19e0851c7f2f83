/*
 * Binds the item_live_video layout, whose LinearLayout root holds an RCImageView, the
 * ConstraintLayout real, the ImageView startplay and a content TextView. bind looks up these four
 * children by ID in that order. It also stores the root a second time in the root field, so root
 * and rootView always name one object. inflate builds the tree and defers to bind; a missing child
 * ends bind with an exception naming its ID.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveVideoBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView ivCellNewsListPic1;

  @NonNull
  public final ConstraintLayout real;

  /**
   * Not looked up by ID: bind fills it with the cast root, so it duplicates rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView startplay;

  @NonNull
  public final TextView tvContent;

  public ItemLiveVideoBinding(LinearLayout rootView, RCImageView ivCellNewsListPic1,
      ConstraintLayout real, LinearLayout root, ImageView startplay, TextView tvContent) {
    this.rootView = rootView;
    this.ivCellNewsListPic1 = ivCellNewsListPic1;
    this.real = real;
    this.root = root;
    this.startplay = startplay;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveVideoBinding bind(@NonNull View rootView) {
    // Across the four lookups, id holds the latest one; if real is missing, for example, the
    // message names real and startplay is never checked.
    int id;
    missingId: {
      id = R.id.iv_cell_news_list_pic1;
      RCImageView ivCellNewsListPic1 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic1 == null) {
        break missingId;
      }

      id = R.id.real;
      ConstraintLayout real = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (real == null) {
        break missingId;
      }

      // Sits between lookups but uses no ID, so it cannot take the break path; a root that is not
      // a LinearLayout throws ClassCastException here, before startplay is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.startplay;
      ImageView startplay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startplay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLiveVideoBinding((LinearLayout) rootView, ivCellNewsListPic1, real, root,
          startplay, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
