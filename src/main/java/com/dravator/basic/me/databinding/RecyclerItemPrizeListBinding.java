/*
 * Holds typed references to the recycler_item_prize_list layout: a LinearLayout root holding a
 * ConstraintLayout, a nested LinearLayout, two images, six text views and a plain divider view.
 * Both inflate overloads build the tree and hand it to bind, which looks up the eleven children
 * one at a time in a fixed order. Any child not found stops the chain and raises
 * NullPointerException naming that child's id, so a returned binding has every field set. Fields
 * are final and tied to one tree.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;

public final class RecyclerItemPrizeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPrizeContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llActivityContainer;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View rather than a subclass, so any view kind with this id in the layout binds
   * without a cast.
   */
  @NonNull
  public final View vDivider;

  public RecyclerItemPrizeListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPrizeContainer, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRight, @NonNull LinearLayout llActivityContainer,
      @NonNull TextView tvBind, @NonNull TextView tvEnter, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clPrizeContainer = clPrizeContainer;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.llActivityContainer = llActivityContainer;
    this.tvBind = tvBind;
    this.tvEnter = tvEnter;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params from it; attachment happens only through
    // addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_prize_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPrizeListBinding bind(@NonNull View rootView) {
    // id holds the lookup last tried, so when the labeled block is left by break it names the
    // first missing child in lookup order, from cl_prize_container through v_divider.
    int id;
    missingId: {
      id = R.id.cl_prize_container;
      ConstraintLayout clPrizeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPrizeContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_activity_container;
      LinearLayout llActivityContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActivityContainer == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the lookups above, this result is not cast, so only presence is checked for the
      // divider.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The only cast left is on the root: a root that is not a LinearLayout throws
      // ClassCastException even after all eleven lookups pass.
      return new RecyclerItemPrizeListBinding((LinearLayout) rootView, clPrizeContainer, ivIcon,
          ivRight, llActivityContainer, tvBind, tvEnter, tvName, tvTime, tvTip, tvTitle, vDivider);
    }
    // For example, if tv_time and tv_tip are both absent, the chain breaks at tv_time, so id is
    // R.id.tv_time and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
