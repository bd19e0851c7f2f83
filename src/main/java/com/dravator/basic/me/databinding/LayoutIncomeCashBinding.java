/*
 * Holds typed references to the LinearLayout root of layout_income_cash and its two TextViews,
 * tv_count and tv_description. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root to bind directly. bind
 * looks up each child by id and builds the instance only when both are present.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class LayoutIncomeCashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  public LayoutIncomeCashBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so bind runs on the new root itself. Attaching
    // is done afterwards by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_income_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeCashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new LayoutIncomeCashBinding((LinearLayout) rootView, tvCount, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
