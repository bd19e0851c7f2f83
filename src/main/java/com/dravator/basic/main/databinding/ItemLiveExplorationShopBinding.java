/*
 * Binds the item_live_exploration_shop layout, with a RelativeLayout root, to a picture view, a
 * state image and a title text. inflate creates the tree and bind resolves the children in order
 * pic, state, title. Any absent child aborts the bind with an exception that names the id. The
 * root is cast only after every child is found.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveExplorationShopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvTitle;

  public ItemLiveExplorationShopBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivPic, @NonNull ImageView ivState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivState = ivState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but does not receive the view here. It is added below only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_exploration_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveExplorationShopBinding bind(@NonNull View rootView) {
    // Assigned before each search, so breaking out leaves it on the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_state;
      // The found view is cast to the declared type on assignment. A view with this id but of
      // another class throws ClassCastException.
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLiveExplorationShopBinding((RelativeLayout) rootView, ivPic, ivState, tvTitle);
    }
    // Example: ivPic is found, then id becomes R.id.iv_state and that lookup returns null. The
    // message then ends with ":id/iv_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
