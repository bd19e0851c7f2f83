/*
 * Binds the low balance pop-up layout: a ConstraintLayout root with a close image and three text
 * views. The inflate methods inflate the layout and call bind. bind finds each child by id in
 * order, then either builds the binding or throws an exception naming the first id not found.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;

public final class XcPopLowBalanceLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBalanceMsg;

  @NonNull
  public final TextView tvConfirm;

  public XcPopLowBalanceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView textView2, @NonNull TextView tvBalanceMsg,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textView2 = textView2;
    this.tvBalanceMsg = tvBalanceMsg;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcPopLowBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params. The caller attaches getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcPopLowBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. Adding to parent happens separately and only
    // when attachToParent is true, so a null parent is fine only when the flag is false.
    View root = inflater.inflate(R.layout.xc_pop_low_balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcPopLowBalanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in the order iv_close, textView2, tv_balance_msg, tv_confirm. A null from
    // any one skips the rest and jumps to the error below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_balance_msg;
      TextView tvBalanceMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMsg == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast comes after all four lookups have succeeded, so a root of another class
      // raises ClassCastException only at this point.
      return new XcPopLowBalanceLayoutBinding((ConstraintLayout) rootView, ivClose, textView2,
          tvBalanceMsg, tvConfirm);
    }
    // For example, with only tv_confirm absent, id holds tv_confirm and the exception message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
