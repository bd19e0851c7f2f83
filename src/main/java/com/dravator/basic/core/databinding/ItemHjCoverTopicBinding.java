/*
 * Binds the item_hj_cover_topic layout, whose RCRelativeLayout root also serves as the container
 * field and holds an RCImageView and a title TextView. inflate creates the tree and calls bind.
 * bind finds the picture and title by id, takes the root itself as the container, and throws
 * naming the first id not found.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ItemHjCoverTopicBinding implements ViewBinding {
  @NonNull
  public final RCRelativeLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final RCRelativeLayout rlContainer;

  @NonNull
  public final TextView tvTitle;

  public ItemHjCoverTopicBinding(@NonNull RCRelativeLayout rootView, @NonNull RCImageView ivPic,
      @NonNull RCRelativeLayout rlContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlContainer = rlContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHjCoverTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHjCoverTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The view is attached by addView if attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_hj_cover_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHjCoverTopicBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The container is the root itself, not a child lookup, so id is not changed here and a
      // failure at tv_title still reports tv_title.
      RCRelativeLayout rlContainer = (RCRelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHjCoverTopicBinding((RCRelativeLayout) rootView, ivPic, rlContainer, tvTitle);
    }
    // Uses the resource name of the id that was set when the break fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
