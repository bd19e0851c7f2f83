/*
 * Wraps one inflated money item layout, rooted at a ConstraintLayout, exposing an RLinearLayout
 * container and an RTextView. inflate hands the root to bind, which returns the binding only when
 * both children are found and otherwise throws with the absent view's name.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class ItemMoneyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RLinearLayout llMoney;

  @NonNull
  public final RTextView tvMoney;

  private ItemMoneyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RLinearLayout llMoney, @NonNull RTextView tvMoney) {
    this.rootView = rootView;
    this.llMoney = llMoney;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the item root is returned; attachToParent true requires a non-null
    // parent for the manual addView.
    View root = inflater.inflate(R.layout.item_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is held in its own local and copied into id only just before the break. The single
      // read of id after the block is reached only through a break, so it is always assigned
      // there.
      int id1 = R.id.ll_money;
      RLinearLayout llMoney = ViewBindings.findChildViewById(rootView, id1);
      if (llMoney == null) {
        id = id1;
        break missingId;
      }

      int id2 = R.id.tv_money;
      RTextView tvMoney = ViewBindings.findChildViewById(rootView, id2);
      if (tvMoney == null) {
        id = id2;
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ItemMoneyLayoutBinding((ConstraintLayout) rootView, llMoney, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
