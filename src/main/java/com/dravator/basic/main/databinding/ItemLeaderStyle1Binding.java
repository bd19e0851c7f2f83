/*
 * Binds the item_leader_style1 layout, whose ConstraintLayout root doubles as llContainer,
 * together with an RCImageView and two TextViews for job and name. inflate builds the tree and
 * hands it to bind, which checks iv_leader, tv_job and tv_name in that order and throws
 * NullPointerException naming the first missing id. Because llContainer is the root, changes made
 * through either field affect the same view.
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

public final class ItemLeaderStyle1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivLeader;

  /**
   * Same object as rootView once built through bind.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  public ItemLeaderStyle1Binding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivLeader,
      @NonNull ConstraintLayout llContainer, @NonNull TextView tvJob, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.llContainer = llContainer;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated ConstraintLayout as the returned view, which bind needs for
    // its casts.
    View root = inflater.inflate(R.layout.item_leader_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderStyle1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_leader;
      RCImageView ivLeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLeader == null) {
        break missingId;
      }

      // The root layout itself serves as the container.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      // The container step needs no lookup, so it can never be the id reported below.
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

      // rootView is passed twice, once as the root and once as llContainer, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemLeaderStyle1Binding((ConstraintLayout) rootView, ivLeader, llContainer, tvJob,
          tvName);
    }
    // Only iv_leader, tv_job or tv_name can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
