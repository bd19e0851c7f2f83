/*
 * Binds the item_max_leader_style2 layout, with a FrameLayout root, to a leader image, a
 * LinearLayout container and job and name texts. inflate creates the view tree and calls bind.
 * bind resolves the four children in the order image, container, job, name. It returns the binding
 * when all exist and otherwise throws for the first id that is missing. The fields and lookup
 * order match the item_max_leader binding, and only the inflated layout differs.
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

public final class ItemMaxLeaderStyle2Binding implements ViewBinding {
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

  public ItemMaxLeaderStyle2Binding(@NonNull FrameLayout rootView, @NonNull RCImageView ivLeader,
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
  public static ItemMaxLeaderStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaxLeaderStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but is not attached to here. A later addView happens only
    // for attachToParent true, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_max_leader_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaxLeaderStyle2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the code after this block always reports the view that
    // stopped the bind.
    missingId: {
      id = R.id.iv_leader;
      RCImageView ivLeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLeader == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // The container is one of the root's descendants, not the root. findChildViewById never
      // matches the root itself.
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

      // All four lookups succeeded. The root cast is the last step that can fail.
      return new ItemMaxLeaderStyle2Binding((FrameLayout) rootView, ivLeader, llContainer, tvJob,
          tvName);
    }
    // getResourceName maps the integer id to its full name, so a missing tv_name is reported as
    // ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
