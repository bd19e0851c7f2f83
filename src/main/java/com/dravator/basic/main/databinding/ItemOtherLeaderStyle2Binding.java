/*
 * Holds typed references to the views of the item_other_leader_style2 layout: a CardView root, an
 * RCImageView and two TextViews. Both inflate overloads end in bind, which finds each child by id
 * and builds the holder, so a holder exists only when every required child was found.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemOtherLeaderStyle2Binding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RCImageView ivLeader;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  public ItemOtherLeaderStyle2Binding(@NonNull CardView rootView, @NonNull RCImageView ivLeader,
      @NonNull TextView tvJob, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLeaderStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLeaderStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout attributes resolve, but never attaches here;
    // with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_other_leader_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLeaderStyle2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break out of this block leaves the missing view's id
    // for the error message; with several children absent, the first in lookup order is reported.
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

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemOtherLeaderStyle2Binding((CardView) rootView, ivLeader, tvJob, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
