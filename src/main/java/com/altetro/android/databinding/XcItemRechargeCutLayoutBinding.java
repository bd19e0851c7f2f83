/*
 * Gives typed access to the three child views of the xc_item_recharge_cut_layout layout plus its
 * ConstraintLayout root. Inflation always goes through bind, which resolves line, ll_cut and
 * tv_money_text in that order and throws naming the first one absent.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class XcItemRechargeCutLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCut;

  @NonNull
  public final RTextView tvMoneyText;

  public XcItemRechargeCutLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayout llCut, @NonNull RTextView tvMoneyText) {
    this.rootView = rootView;
    this.line = line;
    this.llCut = llCut;
    this.tvMoneyText = tvMoneyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcItemRechargeCutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemRechargeCutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the root is inflated with the parent's layout params but
    // added only by the addView below. That requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.xc_item_recharge_cut_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemRechargeCutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to it, skipping later lookups;
    // only when all three are found does the method return.
    missingId: {
      id = R.id.line;
      // line is kept as a plain View, so no cast can fail for it, unlike the typed lookups below.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_cut;
      LinearLayout llCut = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCut == null) {
        break missingId;
      }

      id = R.id.tv_money_text;
      RTextView tvMoneyText = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyText == null) {
        break missingId;
      }

      return new XcItemRechargeCutLayoutBinding((ConstraintLayout) rootView, line, llCut,
          tvMoneyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
