/*
 * Binds the activity_check_user_login layout: a LinearLayout root holding seven named views,
 * including a ClearableEditText for the password and an RCImageView for the head image. The
 * inflate methods create the tree and pass its root to bind. bind resolves each id in order and
 * throws a NullPointerException naming the first missing one, so a returned binding always holds
 * every view.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ActivityCheckUserLoginBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Typed as the app's ClearableEditText, so the layout must declare that exact class or a
   * subclass for et_user_pwd.
   */
  @NonNull
  public final ClearableEditText etUserPwd;

  @NonNull
  public final TextView findPwd;

  @NonNull
  public final RCImageView ivUserHead;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns without checks; bind is the path that guarantees every argument is non-null.
   */
  public ActivityCheckUserLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ClearableEditText etUserPwd, @NonNull TextView findPwd,
      @NonNull RCImageView ivUserHead, @NonNull LinearLayout llPwd, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etUserPwd = etUserPwd;
    this.findPwd = findPwd;
    this.ivUserHead = ivUserHead;
    this.llPwd = llPwd;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned for bind, while parent
    // still provides layout params; attaching happens in the next step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_check_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckUserLoginBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login;
      // Lookups run in field order and stop at the first null, leaving id on that view's resource
      // for the error.
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      // A view found under et_user_pwd that is a plain EditText would fail this cast with
      // ClassCastException, not with the missing-view message.
      ClearableEditText etUserPwd = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.find_pwd;
      TextView findPwd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (findPwd == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      // RCImageView comes from the xinhuasdk widget package; the same cast rule applies to
      // iv_user_head.
      RCImageView ivUserHead = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCheckUserLoginBinding((LinearLayout) rootView, btnLogin, etUserPwd,
          findPwd, ivUserHead, llPwd, tvPhone, tvTitle);
    }
    // The message carries the full resource name, e.g. one ending in id/find_pwd if that lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
