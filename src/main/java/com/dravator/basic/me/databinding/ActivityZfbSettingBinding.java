/*
 * Holds typed references to the activity_zfb_setting layout: a LinearLayout root, a nested
 * LinearLayout, three EditText fields and three TextViews. inflate inflates the layout and
 * delegates to bind. bind resolves the seven child ids in order from code_layout to send_code and
 * throws a NullPointerException naming the first that is missing. The binding only stores the
 * views; reading or writing their text is left to its callers.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityZfbSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeLayout;

  /**
   * The three EditText fields are cast from the views found by pay_account_et, pay_code_et and
   * pay_collection_et. A view of another class under one of those ids makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText payAccountEt;

  @NonNull
  public final TextView payBindTv;

  @NonNull
  public final EditText payCodeEt;

  @NonNull
  public final EditText payCollectionEt;

  @NonNull
  public final TextView payPhoneTv;

  @NonNull
  public final TextView sendCode;

  public ActivityZfbSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codeLayout, @NonNull EditText payAccountEt,
      @NonNull TextView payBindTv, @NonNull EditText payCodeEt,
      @NonNull EditText payCollectionEt, @NonNull TextView payPhoneTv, @NonNull TextView sendCode) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.payAccountEt = payAccountEt;
    this.payBindTv = payBindTv;
    this.payCodeEt = payCodeEt;
    this.payCollectionEt = payCollectionEt;
    this.payPhoneTv = payPhoneTv;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZfbSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZfbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the root is added to
    // parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zfb_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZfbSettingBinding bind(@NonNull View rootView) {
    int id;
    // For example, if code_layout and pay_account_et exist but pay_bind_tv does not, id ends as
    // R.id.pay_bind_tv. The remaining four lookups are then skipped and the exception names that
    // id.
    missingId: {
      id = R.id.code_layout;
      LinearLayout codeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.pay_account_et;
      EditText payAccountEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (payAccountEt == null) {
        break missingId;
      }

      id = R.id.pay_bind_tv;
      TextView payBindTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payBindTv == null) {
        break missingId;
      }

      id = R.id.pay_code_et;
      EditText payCodeEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (payCodeEt == null) {
        break missingId;
      }

      id = R.id.pay_collection_et;
      EditText payCollectionEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (payCollectionEt == null) {
        break missingId;
      }

      id = R.id.pay_phone_tv;
      TextView payPhoneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payPhoneTv == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      return new ActivityZfbSettingBinding((LinearLayout) rootView, codeLayout, payAccountEt,
          payBindTv, payCodeEt, payCollectionEt, payPhoneTv, sendCode);
    }
    // Converts the failing numeric id into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
