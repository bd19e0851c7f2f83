/*
 * Gives typed access to the views of the activity_modify_pwd layout: three ClearableEditText
 * fields, three ImageViews, a button, two TextViews and a plain divider View under a LinearLayout
 * root. inflate builds the root and passes it to bind, which resolves all ten children by id in a
 * fixed order and only then calls the constructor. If any child is absent, bind throws with the
 * resource name of the first missing id.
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

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnRegist;

  /**
   * Typed as the common ClearableEditText widget, so the layout must declare that class under this
   * id or the cast in bind fails.
   */
  @NonNull
  public final ClearableEditText confirmNewPwd;

  @NonNull
  public final ClearableEditText etUserPwd;

  @NonNull
  public final ImageView ivOldPassControl;

  @NonNull
  public final ImageView ivPassControl;

  @NonNull
  public final ImageView ivPassControlAgain;

  @NonNull
  public final ClearableEditText newPwd;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under v_divider is accepted; bind does no cast for it.
   */
  @NonNull
  public final View vDivider;

  /**
   * Only assigns fields; direct callers must pass ten non-null children plus the root in this
   * positional order.
   */
  public ActivityModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegist,
      @NonNull ClearableEditText confirmNewPwd, @NonNull ClearableEditText etUserPwd,
      @NonNull ImageView ivOldPassControl, @NonNull ImageView ivPassControl,
      @NonNull ImageView ivPassControlAgain, @NonNull ClearableEditText newPwd,
      @NonNull TextView tvSendCode, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.confirmNewPwd = confirmNewPwd;
    this.etUserPwd = etUserPwd;
    this.ivOldPassControl = ivOldPassControl;
    this.ivPassControl = ivPassControl;
    this.ivPassControlAgain = ivPassControlAgain;
    this.newPwd = newPwd;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout, matching the cast bind applies to the root.
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build the root's layout params; inflating with attachToRoot true would
    // return parent and hand bind the wrong view.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id for the error message.
    int id;
    // If new_pwd is the first absent view, the six ids before it have already been found, id holds
    // R.id.new_pwd, and tv_send_code, tv_title and v_divider are never looked up.
    missingId: {
      id = R.id.btn_regist;
      Button btnRegist = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.confirm_new_pwd;
      ClearableEditText confirmNewPwd = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPwd == null) {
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

      id = R.id.v_divider;
      // No cast here, consistent with the View-typed field.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, btnRegist, confirmNewPwd,
          etUserPwd, ivOldPassControl, ivPassControl, ivPassControlAgain, newPwd, tvSendCode,
          tvTitle, vDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
