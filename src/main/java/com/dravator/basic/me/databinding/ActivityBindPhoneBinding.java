/*
 * Holds the views of the activity_bind_phone layout under a RelativeLayout root: three
 * ClearableEditText fields, a button, two LinearLayout rows and four TextViews. inflate creates
 * the tree and defers to bind. bind looks up each of the ten children in turn and either
 * constructs the holder or throws a NullPointerException naming the first ID it could not find.
 */
package com.dravator.basic.me.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class ActivityBindPhoneBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot; its type is fixed by the cast in bind.
   */
  public final android.widget.RelativeLayout root;

  @androidx.annotation.NonNull
  public final Button btnRegister;

  /**
   * The three inputs use the common ClearableEditText widget, so bind's lookups are typed to it
   * and the layout must declare that class for these IDs or the assignment throws
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  public final ClearableEditText etPassword;

  @androidx.annotation.NonNull
  public final ClearableEditText etUserCode;

  @androidx.annotation.NonNull
  public final ClearableEditText etUserPhone;

  @androidx.annotation.NonNull
  public final LinearLayout llPassword;

  @androidx.annotation.NonNull
  public final LinearLayout llPhone;

  @androidx.annotation.NonNull
  public final TextView tvForgotPassword;

  @androidx.annotation.NonNull
  public final TextView tvPassport;

  @androidx.annotation.NonNull
  public final TextView tvSendCode;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in declaration order; with ten parameters, many of the same type, swapping two
   * TextViews would compile and silently mislabel them.
   */
  public ActivityBindPhoneBinding(android.widget.RelativeLayout root, Button btnRegister, ClearableEditText etPassword, ClearableEditText etUserCode, ClearableEditText etUserPhone, LinearLayout llPassword, LinearLayout llPhone, TextView tvForgotPassword, TextView tvPassport, TextView tvSendCode, TextView tvTitle) {
    this.root = root;
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etUserCode = etUserCode;
    this.etUserPhone = etUserPhone;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPassport = tvPassport;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ActivityBindPhoneBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityBindPhoneBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflating against root without attaching gives the view the parent's layout params; the
    // explicit addView then attaches only on request and fails on a null root.
    View rootView = inflater.inflate(R.layout.activity_bind_phone, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @androidx.annotation.NonNull
  public static ActivityBindPhoneBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that lookup's ID.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_password;
      ClearableEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user_code;
      ClearableEditText etUserCode = ViewBindings.findChildViewById(rootView, id);
      if (etUserCode == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      ClearableEditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityBindPhoneBinding((android.widget.RelativeLayout) rootView, btnRegister,
          etPassword, etUserCode, etUserPhone, llPassword, llPhone, tvForgotPassword, tvPassport,
          tvSendCode, tvTitle);
    }
    // Example: if et_user_code and tv_title were both absent, btn_register and et_password pass,
    // the third lookup breaks out, and the message names only et_user_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
