/*
 * Binds the item_leader_style_nthh layout, which has a ConstraintLayout root, to typed fields for
 * one image view, a container and three text views. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. llContainer is the root itself, so it and rootView refer to the same view.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderStyleNthhBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivLeader;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvName;

  public ItemLeaderStyleNthhBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivLeader, @NonNull ConstraintLayout llContainer,
      @NonNull TextView tvJob, @NonNull TextView tvLoadMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.llContainer = llContainer;
    this.tvJob = tvJob;
    this.tvLoadMore = tvLoadMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderStyleNthhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderStyleNthhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from the
    // parent without adding the view. Adding happens below, and only on request. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_leader_style_nthh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderStyleNthhBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for, so a break out of this block leaves it on the
    // missing view for the message below.
    missingId: {
      id = R.id.iv_leader;
      RCImageView ivLeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLeader == null) {
        break missingId;
      }

      // The root doubles as the container and is not looked up, so no missing-id check follows.
      // The cast still throws if the root is not a ConstraintLayout.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLeaderStyleNthhBinding((ConstraintLayout) rootView, ivLeader, llContainer,
          tvJob, tvLoadMore, tvName);
    }
    // getResourceName turns the numeric id back into its full name. For example, a missing tv_job
    // gives a message ending in ":id/tv_job".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
