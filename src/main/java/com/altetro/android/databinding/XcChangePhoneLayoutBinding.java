/*
 * Gives typed access to the six views of the xc_change_phone_layout resource: two EditTexts, an
 * RLinearLayout, a TitleBar and two TextViews. Callers get an instance through either inflate
 * overload, which inflates the layout and forwards its root to bind, or by calling bind directly.
 * bind checks each ID in a fixed order and throws on the first absent one; the resulting fields
 * are final and never change.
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

public final class XcChangePhoneLayoutBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot.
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

  /**
   * Private, so a binding exists only after bind has found all six views.
   */
  private XcChangePhoneLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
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
  public static XcChangePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcChangePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.xc_change_phone_layout, parent, false);
    // This is the only path that touches parent, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcChangePhoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw below while id keeps the failed ID.
    missingId: {
      // The order here decides which ID is reported. For example, if et_code is found but both
      // et_phone and ll_info are missing, the break happens at et_phone and the message names
      // et_phone.
      id = R.id.et_code;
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
      // A view with this ID that is not an RLinearLayout causes a ClassCastException at this
      // assignment, not the missing-ID exception.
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

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new XcChangePhoneLayoutBinding((ConstraintLayout) rootView, etCode, etPhone, llInfo,
          titleBar, tvChange, tvGetCode);
    }
    // Converts the failed numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
