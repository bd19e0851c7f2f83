/*
 * Holds typed references to the xuancheng_activity_modify_pwd layout: a LinearLayout root with one
 * button, four ClearableEditText fields, three images, a nested LinearLayout and two text views.
 * Both inflate overloads build the tree and pass it to bind, which looks up the eleven children by
 * id in a fixed order. The first child not found ends the chain with a NullPointerException naming
 * its id, so a returned binding has every field set. The edit fields are typed as the
 * ClearableEditText widget from the common module, so the layout must use that class for them.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class XuanchengActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnRegist;

  @NonNull
  public final ClearableEditText confirmNewPwd;

  @NonNull
  public final ClearableEditText etCode;

  @NonNull
  public final ClearableEditText etUserPwd;

  @NonNull
  public final ImageView ivOldPassControl;

  @NonNull
  public final ImageView ivPassControl;

  @NonNull
  public final ImageView ivPassControlAgain;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ClearableEditText newPwd;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  public XuanchengActivityModifyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegist, @NonNull ClearableEditText confirmNewPwd,
      @NonNull ClearableEditText etCode, @NonNull ClearableEditText etUserPwd,
      @NonNull ImageView ivOldPassControl, @NonNull ImageView ivPassControl,
      @NonNull ImageView ivPassControlAgain, @NonNull LinearLayout llCode,
      @NonNull ClearableEditText newPwd, @NonNull TextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.confirmNewPwd = confirmNewPwd;
    this.etCode = etCode;
    this.etUserPwd = etUserPwd;
    this.ivOldPassControl = ivOldPassControl;
    this.ivPassControl = ivPassControl;
    this.ivPassControlAgain = ivPassControlAgain;
    this.llCode = llCode;
    this.newPwd = newPwd;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuanchengActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuanchengActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root layout params from that
    // parent; addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.xuancheng_activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuanchengActivityModifyPwdBinding bind(@NonNull View rootView) {
    // id always holds the lookup last tried, so after a break it names the first missing child in
    // order, btn_regist through tv_title.
    int id;
    missingId: {
      id = R.id.btn_regist;
      Button btnRegist = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.confirm_new_pwd;
      // Each ClearableEditText lookup casts the found view, so a view with this id of another
      // class throws ClassCastException rather than the missing-view error.
      ClearableEditText confirmNewPwd = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPwd == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearableEditText etCode = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      ClearableEditText etUserPwd = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.iv_old_pass_control;
      ImageView ivOldPassControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOldPassControl == null) {
        break missingId;
      }

      id = R.id.iv_pass_control;
      ImageView ivPassControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPassControl == null) {
        break missingId;
      }

      id = R.id.iv_pass_control_again;
      ImageView ivPassControlAgain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPassControlAgain == null) {
        break missingId;
      }

      id = R.id.ll_code;
      // Cast to LinearLayout, so ll_code must be a LinearLayout or subclass in the layout.
      LinearLayout llCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.new_pwd;
      ClearableEditText newPwd = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when all eleven
      // lookups succeeded.
      return new XuanchengActivityModifyPwdBinding((LinearLayout) rootView, btnRegist,
          confirmNewPwd, etCode, etUserPwd, ivOldPassControl, ivPassControl, ivPassControlAgain,
          llCode, newPwd, tvSendCode, tvTitle);
    }
    // For example, if new_pwd is absent but everything before it exists, id is R.id.new_pwd, and
    // the lookups for tv_send_code and tv_title never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
