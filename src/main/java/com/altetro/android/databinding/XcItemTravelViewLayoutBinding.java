/*
 * Gives typed access to the views of the xc_item_travel_view_layout layout: a RoundedImageView, a
 * LinearLayout and four TextViews under a ConstraintLayout root. The inflate overloads build the
 * tree and delegate to bind. bind checks all six children in declaration order and either
 * constructs the binding or throws with the resource name of the first missing one.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.altetro.android.R;

public final class XcItemTravelViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShoppingHours;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  public XcItemTravelViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout llMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvShoppingHours, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llMoney = llMoney;
    this.tvMoney = tvMoney;
    this.tvShoppingHours = tvShoppingHours;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static XcItemTravelViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemTravelViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be resolved against
    // it, while the attachment itself is left to addView. A null parent with attachToParent true
    // therefore fails there.
    View root = inflater.inflate(R.layout.xc_item_travel_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemTravelViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order, and the first that returns null breaks out with id pointing at it.
    // For example, a layout lacking both tv_title and tv_title2 reports tv_title.
    missingId: {
      id = R.id.iv_img;
      // findChildViewById searches beneath rootView, and each cast throws ClassCastException if
      // the view with that id has a different type.
      RoundedImageView ivImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_shopping_hours;
      TextView tvShoppingHours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingHours == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new XcItemTravelViewLayoutBinding((ConstraintLayout) rootView, ivImg, llMoney, tvMoney,
          tvShoppingHours, tvTitle, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
