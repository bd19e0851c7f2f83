/*
 * Wraps a login layout whose root is a RelativeLayout and exposes twelve of its children as final
 * fields: two EditTexts, two ImageViews, one LinearLayout and seven TextViews. Both inflate
 * methods produce the root without attaching it during inflation and then hand it to bind. bind
 * checks the IDs one by one in a fixed order and builds the binding only when every lookup
 * succeeds. The fields are assigned once, so a binding keeps pointing at the views found at bind
 * time even if the tree changes later.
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

public final class XcActivityLoginAccountBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the given root to that type. A root of another type
   * makes bind throw ClassCastException.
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
   * Private, so the only way to get an instance is through bind, where every argument has already
   * been checked for null.
   */
  private XcActivityLoginAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMobile, @NonNull EditText etPassword, @NonNull ImageView ivBack,
      @NonNull ImageView ivProtocol, @NonNull LinearLayout llProtocol,
      @NonNull TextView tvAliPayLogin, @NonNull TextView tvForget, @NonNull TextView tvLogin,
      @NonNull TextView tvOnkeyLogin, @NonNull TextView tvProtocolShiyong,
      @NonNull TextView tvProtocolYinsi, @NonNull TextView tvRegister) {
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

  @NonNull
  public static XcActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root rather than
    // parent. Without it, bind would search parent's tree and cast parent to RelativeLayout.
    View root = inflater.inflate(R.layout.xc_activity_login_account, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers must
    // supply a parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityLoginAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block acts as a single exit for the failures. Each lookup assigns id first, so
    // on a break id holds the ID that failed. Because the order is fixed, when several views are
    // missing only the first one checked is reported. For example, if both et_password and
    // tv_register are absent, the message names et_password.
    missingId: {
      id = R.id.et_mobile;
      // findChildViewById returns a generic type, so a view with this ID that is not an EditText
      // fails with ClassCastException on this assignment rather than being treated as missing.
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

      // Reached only after all twelve lookups returned non-null. The cast still throws if the root
      // is not a RelativeLayout.
      return new XcActivityLoginAccountBinding((RelativeLayout) rootView, etMobile, etPassword,
          ivBack, ivProtocol, llProtocol, tvAliPayLogin, tvForget, tvLogin, tvOnkeyLogin,
          tvProtocolShiyong, tvProtocolYinsi, tvRegister);
    }
    // getResourceName converts the failing numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
