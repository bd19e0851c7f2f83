/*
 * Binds the item_max_leader layout, with a FrameLayout root, to a leader image, a LinearLayout
 * container and name and job texts. inflate builds the tree and hands it to bind. bind finds the
 * children in the order image, container, job, name, and either builds the binding or throws for
 * the first missing id. Here the container is a child looked up by id, so it is a different view
 * from rootView.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemMaxLeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RCImageView ivLeader;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  public ItemMaxLeaderBinding(@NonNull FrameLayout rootView, @NonNull RCImageView ivLeader,
      @NonNull LinearLayout llContainer, @NonNull TextView tvJob, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.llContainer = llContainer;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaxLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaxLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root parent-based layout params.
    // addView below runs only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_max_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaxLeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break the variable still points at the child
    // that was not found.
    missingId: {
      id = R.id.iv_leader;
      RCImageView ivLeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLeader == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // Unlike the style nthh binding, the container is searched for among the children. Its
      // absence aborts the bind.
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached once all four children are found. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemMaxLeaderBinding((FrameLayout) rootView, ivLeader, llContainer, tvJob, tvName);
    }
    // Example: with iv_leader and ll_container present but tv_job absent, the message ends in
    // ":id/tv_job".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
