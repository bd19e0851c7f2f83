/*
 * Wraps one inflated loan product item layout, rooted at a ConstraintLayout, and exposes its seven
 * required children as final fields. The inflate overloads build the root and pass it to bind,
 * which checks each child in a fixed order and either returns a complete binding or throws naming
 * the first view not found.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;

public final class ItemLoanProductLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under the baseline id satisfies bind.
   */
  @NonNull
  public final View baseline;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvGetloan;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemLoanProductLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View baseline,
      @NonNull TextView textRate, @NonNull TextView textView4, @NonNull TextView tvGetloan,
      @NonNull TextView tvRate, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.textRate = textRate;
    this.textView4 = textView4;
    this.tvGetloan = tvGetloan;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the item root, not the parent.
    // attachToParent true then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_loan_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanProductLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so the break leaves the first missing view's id in
    // place. If textView4 is absent after baseline and text_rate are found, id holds
    // R.id.textView4 and the last four lookups are skipped.
    missingId: {
      id = R.id.baseline;
      View baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.text_rate;
      TextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_getloan;
      TextView tvGetloan = ViewBindings.findChildViewById(rootView, id);
      if (tvGetloan == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new ItemLoanProductLayoutBinding((ConstraintLayout) rootView, baseline, textRate,
          textView4, tvGetloan, tvRate, tvTime, tvTitle);
    }
    // Names the first missing view in full, e.g. "com.altetro.android:id/tv_getloan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
