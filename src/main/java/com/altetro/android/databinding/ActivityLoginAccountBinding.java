/*
 * Binds the views of the activity_login_account layout into one object of typed fields. A caller
 * inflates the layout with one of the two inflate methods, or passes an already inflated root to
 * bind. Both routes end in bind, which looks up the twelve required children by id in a fixed
 * order and builds the instance through the private constructor. The root must be a
 * RelativeLayout, and every field is final, so the references stay fixed for the life of the
 * binding.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;

public final class ActivityLoginAccountBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView tvAliPayLogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOnkeyLogin;

  @NonNull
  public final TextView tvProtocolShiyong;

  @NonNull
  public final TextView tvProtocolYinsi;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityLoginAccountBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMobile,
      @NonNull EditText etPassword, @NonNull ImageView ivBack, @NonNull ImageView ivProtocol,
      @NonNull LinearLayout llProtocol, @NonNull TextView tvAliPayLogin,
      @NonNull TextView tvForget, @NonNull TextView tvLogin, @NonNull TextView tvOnkeyLogin,
      @NonNull TextView tvProtocolShiyong, @NonNull TextView tvProtocolYinsi,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivProtocol = ivProtocol;
    this.llProtocol = llProtocol;
    this.tvAliPayLogin = tvAliPayLogin;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvOnkeyLogin = tvOnkeyLogin;
    this.tvProtocolShiyong = tvProtocolShiyong;
    this.tvProtocolYinsi = tvProtocolYinsi;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root rather than the parent,
    // and that root is what bind needs. The parent still supplies layout params, and attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.activity_login_account, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the exception below,
    // with id left at the view that was not found. Lookups run in declaration order, so only the
    // first missing view is reported: if et_mobile is found but et_password is not, the message
    // names et_password.
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.tv_aliPayLogin;
      TextView tvAliPayLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_onkeyLogin;
      TextView tvOnkeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOnkeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol_shiyong;
      TextView tvProtocolShiyong = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolShiyong == null) {
        break missingId;
      }

      id = R.id.tv_protocol_yinsi;
      TextView tvProtocolYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolYinsi == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout. Any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new ActivityLoginAccountBinding((RelativeLayout) rootView, etMobile, etPassword, ivBack,
          ivProtocol, llProtocol, tvAliPayLogin, tvForget, tvLogin, tvOnkeyLogin,
          tvProtocolShiyong, tvProtocolYinsi, tvRegister);
    }
    // Reached only through a break, so id names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as com.altetro.android:id/et_mobile.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
