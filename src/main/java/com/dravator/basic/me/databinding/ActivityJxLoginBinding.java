/*
 * Binds the activity_jx_login layout, whose root is a ScrollView, into fourteen final fields
 * covering input fields, buttons, image views, containers and a divider. Inflation and binding are
 * split. The inflate overloads only create the layout and optionally attach it, and bind does all
 * the lookups. bind checks every child in a fixed order and returns only once all fourteen exist,
 * so holders of an instance can use every field without null checks. The first missing id ends the
 * lookup with a NullPointerException naming that id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class ActivityJxLoginBinding implements ViewBinding {
  /**
   * The root is a ScrollView. bind's cast fails with ClassCastException if the layout root is
   * changed to another type.
   */
  public final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * ClearableEditText comes from the common widget package. bind requires the layout's views with
   * both et_user ids to be of that type.
   */
  @NonNull
  public final ClearableEditText etUserPhone;

  @NonNull
  public final ClearableEditText etUserPwd;

  @NonNull
  public final TextView findPwd;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final ImageView ivLoginWeibo;

  @NonNull
  public final LinearLayout llLoginMode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvOneLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class in the layout satisfies this field.
   */
  @NonNull
  public final View vRegisterDivider;

  /**
   * Takes fourteen views in the same order bind finds them. No argument is checked here.
   */
  public ActivityJxLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull ClearableEditText etUserPhone, @NonNull ClearableEditText etUserPwd,
      @NonNull TextView findPwd, @NonNull ImageView ivLoginQq, @NonNull ImageView ivLoginWechat,
      @NonNull ImageView ivLoginWeibo, @NonNull LinearLayout llLoginMode,
      @NonNull LinearLayout llPwd, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvOneLogin, @NonNull TextView tvRegister, @NonNull TextView tvTitle,
      @NonNull View vRegisterDivider) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etUserPhone = etUserPhone;
    this.etUserPwd = etUserPwd;
    this.findPwd = findPwd;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.ivLoginWeibo = ivLoginWeibo;
    this.llLoginMode = llLoginMode;
    this.llPwd = llPwd;
    this.rlContainer = rlContainer;
    this.tvOneLogin = tvOneLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.vRegisterDivider = vRegisterDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the ScrollView root, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.activity_jx_login, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJxLoginBinding bind(@NonNull View rootView) {
    int id;
    // If et_user_pwd is absent, lookups stop after btn_login and et_user_phone, and the message
    // names et_user_pwd. None of the remaining eleven ids are sought.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      ClearableEditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      ClearableEditText etUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.find_pwd;
      TextView findPwd = ViewBindings.findChildViewById(rootView, id);
      if (findPwd == null) {
        break missingId;
      }

      // The three image views use separate ids and each is required. Removing any one from the
      // layout makes every bind call throw.
      id = R.id.iv_login_qq;
      ImageView ivLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.iv_login_weibo;
      ImageView ivLoginWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWeibo == null) {
        break missingId;
      }

      id = R.id.ll_login_mode;
      LinearLayout llLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginMode == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_one_login;
      TextView tvOneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_register_divider;
      View vRegisterDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRegisterDivider == null) {
        break missingId;
      }

      // The cast happens only here, after all fourteen lookups, so a missing child is always
      // reported before a wrong root type.
      return new ActivityJxLoginBinding((ScrollView) rootView, btnLogin, etUserPhone, etUserPwd,
          findPwd, ivLoginQq, ivLoginWechat, ivLoginWeibo, llLoginMode, llPwd, rlContainer,
          tvOneLogin, tvRegister, tvTitle, vRegisterDivider);
    }
    // The name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
