/*
 * Wraps the item_cloud_rct layout, a RelativeLayout root with seven required children, as a
 * ViewBinding whose final fields expose those children directly. Both inflate overloads build the
 * view tree and pass its root to bind, which looks up each child by ID and either constructs the
 * binding or throws. The fields and getRoot then keep pointing at the same views for the binding's
 * lifetime.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemCloudRctBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivEnterpriseLogo;

  @NonNull
  public final ImageView ivFamousBusiness;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final SpannableTextView tvPosition;

  @NonNull
  public final TextView tvTreatment;

  /**
   * Stores the views as given with no checks; bind is the path that confirms every one was found.
   */
  public ItemCloudRctBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivEnterpriseLogo, @NonNull ImageView ivFamousBusiness,
      @NonNull ImageView ivRecommend, @NonNull RecyclerView rvTags,
      @NonNull TextView tvEnterpriseName, @NonNull SpannableTextView tvPosition,
      @NonNull TextView tvTreatment) {
    this.rootView = rootView;
    this.ivEnterpriseLogo = ivEnterpriseLogo;
    this.ivFamousBusiness = ivFamousBusiness;
    this.ivRecommend = ivRecommend;
    this.rvTags = rvTags;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvPosition = tvPosition;
    this.tvTreatment = tvTreatment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudRctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudRctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attachment happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cloud_rct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudRctBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view in
    // this order; if only tv_position is missing, five lookups succeed and the exception names
    // tv_position.
    missingId: {
      id = R.id.iv_enterprise_logo;
      RCImageView ivEnterpriseLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterpriseLogo == null) {
        break missingId;
      }

      id = R.id.iv_famous_business;
      ImageView ivFamousBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivFamousBusiness == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      TextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      SpannableTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_treatment;
      TextView tvTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatment == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when all seven children were
      // found.
      return new ItemCloudRctBinding((RelativeLayout) rootView, ivEnterpriseLogo, ivFamousBusiness,
          ivRecommend, rvTags, tvEnterpriseName, tvPosition, tvTreatment);
    }
    // Reached only by a break; getResourceName gives the ID in package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
