/*
 * Declares the data-binding holder for the registration layout. Its public final fields hold the
 * three input fields, the text buttons, and the protocol row with its icon and two protocol links.
 * The layout also declares one variable, a CommonBean kept in mAddBean; the subclass supplies its
 * setter. The static inflate and bind overloads delegate to ViewDataBinding using this layout's
 * resource ID. The overloads without a component argument use DataBindingUtil's default component.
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

public abstract class XcActivityRegisterBinding extends ViewDataBinding {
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

  /**
   * Protected so XcActivityRegisterBindingImpl's setter can assign it directly.
   * XcActivityRegisterBindingImpl's setVariable routes variable ID 1 here through setAddBean.
   */
  @Bindable
  protected CommonBean mAddBean;

  protected XcActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract so the implementation decides whether a new value schedules a rebind;
   * XcActivityRegisterBindingImpl only stores it.
   */
  public abstract void setAddBean(@Nullable CommonBean addBean);

  @Nullable
  public CommonBean getAddBean() {
    return mAddBean;
  }

  @NonNull
  public static XcActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XcActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the binding class for this layout ID;
    // attachToRoot is passed to the inflater unchanged.
    return ViewDataBinding.<XcActivityRegisterBinding>inflateInternal(inflater, R.layout.xc_activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static XcActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XcActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives an unattached tree.
    return ViewDataBinding.<XcActivityRegisterBinding>inflateInternal(inflater, R.layout.xc_activity_register, null, false, component);
  }

  @NonNull
  public static XcActivityRegisterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XcActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper chooses the implementation by layout ID; the cast depends on it returning this
    // type.
    return (XcActivityRegisterBinding)bind(component, view, R.layout.xc_activity_register);
  }
}
