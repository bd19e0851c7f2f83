/*
 * Declares the data-binding holder for the bind-mobile layout: nine public view fields set once
 * through the protected constructor, plus static entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource. Every bind overload ends in
 * ViewDataBinding.bind, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Which concrete subclass is built is decided by the
 * data-binding library from the layout id, and the result is cast back to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;

public abstract class ActivityBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvProtocolShiyong;

  @NonNull
  public final TextView tvProtocolYinsi;

  /**
   * _localFieldCount goes to the superclass, which uses it to size the slots it tracks for
   * observable fields. Subclasses pass each view already cast to its field type.
   */
  protected ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etMobile, ImageView ivCheck, LinearLayout llCheck,
      TitleBar titleBar, TextView tvConfirm, TextView tvGetCode, TextView tvProtocolShiyong,
      TextView tvProtocolYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvProtocolShiyong = tvProtocolShiyong;
    this.tvProtocolYinsi = tvProtocolYinsi;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the process-wide default component from DataBindingUtil is used, so
    // this overload behaves like the deprecated one below called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it according to root and attachToRoot, then
    // hands the view to the library's binder for this layout id.
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always inflates without a parent and without attaching, so the caller must place
    // the returned root itself.
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, null, false, component);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding chosen by layout id; the cast here fails if the
    // view was not inflated from the bind-mobile layout.
    return (ActivityBindMobileBinding) bind(component, view, R.layout.activity_bind_mobile);
  }
}
