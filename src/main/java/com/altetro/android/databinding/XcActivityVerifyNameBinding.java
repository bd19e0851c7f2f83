/*
 * Holds typed references to the five views of the xc_activity_verify_name layout, whose root is a
 * RelativeLayout. The inflate overloads load that layout and pass its root to bind. bind finds
 * each child by ID in a fixed order and either builds the binding or throws on the first one that
 * is missing.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;

public final class XcActivityVerifyNameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvVerify;

  public XcActivityVerifyNameBinding(@NonNull RelativeLayout rootView, @NonNull EditText etId,
      @NonNull EditText etName, @NonNull TitleBar titleBar, @NonNull TextView tvMobile,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.etId = etId;
    this.etName = etName;
    this.titleBar = titleBar;
    this.tvMobile = tvMobile;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcActivityVerifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityVerifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout's own root; attaching is
    // done separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xc_activity_verify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityVerifyNameBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id left on the view that was not found. For example, a missing et_name stops the search
    // before titleBar is looked up.
    missingId: {
      id = R.id.et_id;
      EditText etId = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root other than a RelativeLayout.
      return new XcActivityVerifyNameBinding((RelativeLayout) rootView, etId, etName, titleBar,
          tvMobile, tvVerify);
    }
    // getResourceName gives the failing ID as a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
