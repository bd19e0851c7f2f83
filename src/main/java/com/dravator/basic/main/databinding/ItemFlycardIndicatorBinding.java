/*
 * Binds the item_flycard_indicator layout to four typed child views plus its RelativeLayout root.
 * Inflation goes through inflate, which always hands the new tree to bind. bind locates iv_img,
 * iv_img_cover, rl_container and tv_title in that order and builds the holder only when every one
 * is found.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemFlycardIndicatorBinding implements ViewBinding {
  /**
   * root is the view handed to bind, while rlContainer is a separate view looked up by id within
   * it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final RCImageView ivImgCover;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the fields without validation; bind is what guarantees that each argument was found.
   */
  public ItemFlycardIndicatorBinding(@NonNull RelativeLayout root, @NonNull RCImageView ivImg,
      @NonNull RCImageView ivImgCover, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivImg = ivImg;
    this.ivImgCover = ivImgCover;
    this.rlContainer = rlContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFlycardIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlycardIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from
    // parent while still returning root itself for bind.
    View root = inflater.inflate(R.layout.item_flycard_indicator, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlycardIndicatorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view, and id then still holds that view's id. For example,
    // a layout that lacks iv_img_cover fails with that name even though iv_img was found.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_cover;
      RCImageView ivImgCover = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCover == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the layout's top element were another type, this cast would throw ClassCastException
      // instead of the missing-view error.
      return new ItemFlycardIndicatorBinding((RelativeLayout) rootView, ivImg, ivImgCover,
          rlContainer, tvTitle);
    }
    // Converts the id recorded at the failing lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
