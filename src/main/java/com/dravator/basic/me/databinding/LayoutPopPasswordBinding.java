/*
 * Binds the views of layout_pop_password, whose ConstraintLayout root holds a nested
 * ConstraintLayout, an ImageView, a PasswordEditText and three TextViews. inflate creates the
 * hierarchy and delegates to bind. bind fills every field, treating the root as both rootView and
 * clRoot, and throws with the resource name of the first child it fails to find.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.PasswordEditText;

public final class LayoutPopPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PasswordEditText payModifyEt;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTxPassword;

  public LayoutPopPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivClose, @NonNull PasswordEditText payModifyEt, @NonNull TextView tvCount,
      @NonNull TextView tvError, @NonNull TextView tvTxPassword) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.payModifyEt = payModifyEt;
    this.tvCount = tvCount;
    this.tvError = tvError;
    this.tvTxPassword = tvTxPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // instead of the layout's own root. Attaching is done by addView below, so bind always
    // receives the layout's root.
    View root = inflater.inflate(R.layout.layout_pop_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById only
      // searches within the root's children and would never match the root's own id.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pay_modify_et;
      // The cast assumes pay_modify_et is declared as a PasswordEditText in the layout; any other
      // view type there fails with a ClassCastException.
      PasswordEditText payModifyEt = (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
      if (payModifyEt == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_tx_password;
      TextView tvTxPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTxPassword == null) {
        break missingId;
      }

      return new LayoutPopPasswordBinding((ConstraintLayout) rootView, clParent, clRoot, ivClose,
          payModifyEt, tvCount, tvError, tvTxPassword);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
