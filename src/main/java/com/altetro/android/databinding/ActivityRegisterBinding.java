/*
 * Declares the data binding class for the registration screen. It exposes nine views, three text
 * fields, a protocol icon and row, and four text views, plus one bindable variable of type
 * CommonBean. Subclasses set the views through the protected constructor and supply setAddBean;
 * getAddBean only reads mAddBean back. The static inflate and bind methods pass this layout's id
 * to the data binding library, with the default component used when none is given.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetro.android.R;
import com.altetro.android.bean.CommonBean;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvProtocolShiyong;

  @NonNull
  public final TextView tvProtocolYinsi;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected CommonBean mAddBean;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etMobile, EditText etPassword, ImageView ivProtocol,
      LinearLayout llProtocol, TextView tvGetCode, TextView tvProtocolShiyong,
      TextView tvProtocolYinsi, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivProtocol = ivProtocol;
    this.llProtocol = llProtocol;
    this.tvGetCode = tvGetCode;
    this.tvProtocolShiyong = tvProtocolShiyong;
    this.tvProtocolYinsi = tvProtocolYinsi;
    this.tvRegister = tvRegister;
  }

  /**
   * The implementing class defines what is done with the value; the parameter allows null.
   */
  public abstract void setAddBean(@Nullable CommonBean addBean);

  @Nullable
  public CommonBean getAddBean() {
    // Returns whatever mAddBean holds, which is null until something assigns it.
    return mAddBean;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to the library, which inflates it and returns the binding typed to
    // this class.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the layout id; the cast requires the view to be
    // from this layout.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
