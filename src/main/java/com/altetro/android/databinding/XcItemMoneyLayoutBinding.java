/*
 * Binds the two required children of the xc_item_money_layout resource, an RLinearLayout container
 * and an RTextView, under a ConstraintLayout root. inflate creates the tree and forwards it to
 * bind, which looks up both children by id in order. bind throws NullPointerException naming the
 * first one that is absent, and otherwise returns a binding whose fields are all non-null.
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

public final class XcItemMoneyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RLinearLayout llMoney;

  @NonNull
  public final RTextView tvMoney;

  public XcItemMoneyLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static XcItemMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView below does, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xc_item_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemMoneyLayoutBinding bind(@NonNull View rootView) {
    // The last id tried survives the break, which is how the error text names the child that could
    // not be found.
    int id;
    missingId: {
      id = R.id.ll_money;
      // The cast needs the view with this id to be an RLinearLayout from the ruffian widget
      // library; any other class throws ClassCastException.
      RLinearLayout llMoney = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      RTextView tvMoney = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new XcItemMoneyLayoutBinding((ConstraintLayout) rootView, llMoney, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
