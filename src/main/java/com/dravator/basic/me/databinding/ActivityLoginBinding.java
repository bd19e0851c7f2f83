/*
 * Gives typed access to the activity_login layout. The root is a ScrollView holding 25 required
 * child views: three ClearableEditText fields, one Button, seven TextViews, five ImageViews, five
 * LinearLayouts, one ConstraintLayout, one FrameLayout, one RelativeLayout and one plain View.
 * inflate builds the tree and passes its root to bind, which looks up the ids in alphabetical
 * order and stops at the first one missing. Only when all are found does bind call the
 * constructor, whose 26 arguments are positional. As a result, every field of a returned binding
 * refers to a view from that one tree.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it typed as ScrollView, so callers need no cast.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout clChangeLoginMode;

  /**
   * The three ClearableEditText fields share one type, so swapping their order in the constructor
   * call would still compile but would bind the wrong input view to each field.
   */
  @NonNull
  public final ClearableEditText etUserPhone;

  @NonNull
  public final ClearableEditText etUserPhonePwd;

  @NonNull
  public final ClearableEditText etUserPwd;

  @NonNull
  public final TextView findPhonePwd;

  @NonNull
  public final TextView findPwd;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final ImageView ivLoginAli;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final ImageView ivLoginWeibo;

  @NonNull
  public final ImageView ivPassCheck;

  @NonNull
  public final LinearLayout llLoginMode;

  @NonNull
  public final LinearLayout llPassCheck;

  @NonNull
  public final LinearLayout llPhonePwd;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llTerms;

  /**
   * Like every field here, set once in the constructor; no field is null once bind returns,
   * because bind breaks out on any null lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvOneLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View because its lookup result is never cast, so any view class with the
   * v_register_divider id is accepted.
   */
  @NonNull
  public final View vRegisterDivider;

  /**
   * Arguments are assigned to fields by position; bind passes them in the same alphabetical order,
   * so a change to one list must be mirrored in the other.
   */
  public ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull ConstraintLayout clChangeLoginMode, @NonNull ClearableEditText etUserPhone,
      @NonNull ClearableEditText etUserPhonePwd, @NonNull ClearableEditText etUserPwd,
      @NonNull TextView findPhonePwd, @NonNull TextView findPwd, @NonNull FrameLayout flSelected,
      @NonNull ImageView ivLoginAli, @NonNull ImageView ivLoginQq, @NonNull ImageView ivLoginWechat,
      @NonNull ImageView ivLoginWeibo, @NonNull ImageView ivPassCheck,
      @NonNull LinearLayout llLoginMode, @NonNull LinearLayout llPassCheck,
      @NonNull LinearLayout llPhonePwd, @NonNull LinearLayout llPwd, @NonNull LinearLayout llTerms,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvOneLogin,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvRegister,
      @NonNull TextView tvSelected, @NonNull TextView tvTitle, @NonNull View vRegisterDivider) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clChangeLoginMode = clChangeLoginMode;
    this.etUserPhone = etUserPhone;
    this.etUserPhonePwd = etUserPhonePwd;
    this.etUserPwd = etUserPwd;
    this.findPhonePwd = findPhonePwd;
    this.findPwd = findPwd;
    this.flSelected = flSelected;
    this.ivLoginAli = ivLoginAli;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.ivLoginWeibo = ivLoginWeibo;
    this.ivPassCheck = ivPassCheck;
    this.llLoginMode = llLoginMode;
    this.llPassCheck = llPassCheck;
    this.llPhonePwd = llPhonePwd;
    this.llPwd = llPwd;
    this.llTerms = llTerms;
    this.rlContainer = rlContainer;
    this.tvOneLogin = tvOneLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegister = tvRegister;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
    this.vRegisterDivider = vRegisterDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root comes back detached, and the caller adds it
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so parent only supplies layout params;
    // addView below does the single attach and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Checks follow alphabetical id order, so when several views are absent only the earliest is
    // reported; for example, with find_pwd and tv_title both missing, the message names find_pwd.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_change_login_mode;
      ConstraintLayout clChangeLoginMode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChangeLoginMode == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      // Each ClearableEditText lookup is checked separately, so a layout that holds only some of
      // the three still fails to bind.
      ClearableEditText etUserPhone = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.et_user_phonePwd;
      ClearableEditText etUserPhonePwd = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUserPhonePwd == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      ClearableEditText etUserPwd = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.find_phonePwd;
      TextView findPhonePwd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (findPhonePwd == null) {
        break missingId;
      }

      id = R.id.find_pwd;
      TextView findPwd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (findPwd == null) {
        break missingId;
      }

      id = R.id.fl_selected;
      FrameLayout flSelected = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.iv_login_ali;
      ImageView ivLoginAli = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAli == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQq == null) {
        break missingId;
      }

      // The ImageView checks break out like all the others, so a layout that lacks any one of the
      // five image views fails to bind.
      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.iv_login_weibo;
      ImageView ivLoginWeibo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWeibo == null) {
        break missingId;
      }

      id = R.id.iv_pass_check;
      ImageView ivPassCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPassCheck == null) {
        break missingId;
      }

      id = R.id.ll_login_mode;
      LinearLayout llLoginMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoginMode == null) {
        break missingId;
      }

      id = R.id.ll_pass_check;
      LinearLayout llPassCheck = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPassCheck == null) {
        break missingId;
      }

      id = R.id.ll_phonePwd;
      LinearLayout llPhonePwd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhonePwd == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_one_login;
      TextView tvOneLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOneLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // tv_title is the second-to-last check, so it is reported only when every earlier id was
      // found.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_register_divider;
      // Unlike every other lookup in this method, this one has no cast, so this check can fail
      // only because the view is absent, never because of its class.
      View vRegisterDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRegisterDivider == null) {
        break missingId;
      }

      // Reached only after all 25 checks pass; casting the root throws ClassCastException if bind
      // was given a tree whose root is not a ScrollView.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, clChangeLoginMode,
          etUserPhone, etUserPhonePwd, etUserPwd, findPhonePwd, findPwd, flSelected, ivLoginAli,
          ivLoginQq, ivLoginWechat, ivLoginWeibo, ivPassCheck, llLoginMode, llPassCheck, llPhonePwd,
          llPwd, llTerms, rlContainer, tvOneLogin, tvPrivacyAgreement, tvRegister, tvSelected,
          tvTitle, vRegisterDivider);
    }
    // getResourceName maps the int in id to the resource's package:type/entry name, so the message
    // names the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
