/*
 * Wraps the item_other_leader_style3 layout, whose root is a LinearLayout, exposing its
 * RCImageView and two TextViews as final fields. Inflating and binding follow one path: the
 * inflate overloads produce the root view and hand it to bind, which resolves children by id and
 * fails fast on the first one absent.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemOtherLeaderStyle3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView ivLeader;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  public ItemOtherLeaderStyle3Binding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivLeader, @NonNull TextView tvJob, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLeaderStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLeaderStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.item_other_leader_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLeaderStyle3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_leader, tv_job, tv_name; each assigns id first so that breaking out reports
    // the id that failed.
    missingId: {
      id = R.id.iv_leader;
      RCImageView ivLeader = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeader == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOtherLeaderStyle3Binding((LinearLayout) rootView, ivLeader, tvJob, tvName);
    }
    // getResourceName turns the numeric id into its resource name, for example one ending in
    // tv_job when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
