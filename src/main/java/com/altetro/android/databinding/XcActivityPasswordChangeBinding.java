/*
 * Declares the data-binding holder for the password-change layout. Its public final fields give
 * typed access to four EditTexts, a TitleBar and two TextViews. The concrete subclass fills them
 * from the inflated tree. Every static entry point goes through ViewDataBinding, which builds the
 * implementation registered for this layout's resource ID. The overloads without a component
 * argument pass DataBindingUtil's default component. The layout declares no variables, so the
 * holder exposes views only.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;

public abstract class XcActivityPasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvOk;

  protected XcActivityPasswordChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etMobile, EditText etPassword,
      EditText etPasswordAgain, TitleBar titleBar, TextView tvGetCode, TextView tvOk) {
    // _localFieldCount tells the base class how many observable fields to track;
    // XcActivityPasswordChangeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvOk = tvOk;
  }

  @NonNull
  public static XcActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XcActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the binding mapper for the class matching this
    // layout ID. attachToRoot is handed to the inflater unchanged.
    return ViewDataBinding.<XcActivityPasswordChangeBinding>inflateInternal(inflater, R.layout.xc_activity_password_change, root, attachToRoot, component);
  }

  @NonNull
  public static XcActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XcActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree.
    return ViewDataBinding.<XcActivityPasswordChangeBinding>inflateInternal(inflater, R.layout.xc_activity_password_change, null, false, component);
  }

  @NonNull
  public static XcActivityPasswordChangeBinding bind(@NonNull View view) {
    // For wrapping a view that was inflated without data binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XcActivityPasswordChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the mapper create the matching Impl for view; the cast depends on that
    // mapping resolving to this type.
    return (XcActivityPasswordChangeBinding)bind(component, view, R.layout.xc_activity_password_change);
  }
}
