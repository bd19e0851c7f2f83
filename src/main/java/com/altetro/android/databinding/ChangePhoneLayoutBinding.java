/*
 * Binds change_phone_layout to six typed children: two inputs, an info container, the title bar
 * and two text views. The inflate overloads create the tree and forward its root to bind. bind
 * resolves each id in order and returns one immutable object holding all six. It throws a
 * NullPointerException naming the first view it cannot find, so callers never get a partly filled
 * binding.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RLinearLayout;
import com.altetro.android.R;

public final class ChangePhoneLayoutBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the public fields are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RLinearLayout llInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGetCode;

  private ChangePhoneLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull RLinearLayout llInfo, @NonNull TitleBar titleBar,
      @NonNull TextView tvChange, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llInfo = llInfo;
    this.titleBar = titleBar;
    this.tvChange = tvChange;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to inflate is always false so the returned view is the layout root; any
    // parent given only supplies layout parameters.
    View root = inflater.inflate(R.layout.change_phone_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; the root is added here, before bind
      // looks up its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.et_code;
      // Search covers the root's descendants only, and a view whose type differs from EditText
      // counts as not found.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_info;
      RLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Created only after all six lookups succeed; the cast requires a ConstraintLayout root.
      return new ChangePhoneLayoutBinding((ConstraintLayout) rootView, etCode, etPhone, llInfo,
          titleBar, tvChange, tvGetCode);
    }
    // Reports the first failure in the order et_code, et_phone, ll_info, titleBar, tv_change,
    // tv_get_code; with both inputs absent, et_code is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
