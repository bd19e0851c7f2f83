/*
 * Declares the data-binding holder for the password-forget layout. Its public final fields cover
 * four EditTexts, a bar made of a SkinRelativeLayout with a back ImageView and a SkinTextView
 * title, two TextViews, and an included layout bound as XcIncludeProBinding. The static inflate
 * and bind overloads delegate to ViewDataBinding, which finds the implementation for this layout's
 * resource ID. The overloads without a component argument use DataBindingUtil's default component.
 * The layout declares no variables, so the holder holds views only.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetro.android.R;
import com.altetro.android.widget.skin.SkinRelativeLayout;
import com.altetro.android.widget.skin.SkinTextView;

public abstract class XcActivityPasswordForgetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  /**
   * XcActivityPasswordForgetBindingImpl builds this from bindings slot 1. It passes null when no
   * view was found in that slot, even though the field is annotated NonNull.
   */
  @NonNull
  public final XcIncludeProBinding inPro;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SkinRelativeLayout llBar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final SkinTextView tvTitle;

  protected XcActivityPasswordForgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etMobile, EditText etPassword,
      EditText etPasswordAgain, XcIncludeProBinding inPro, ImageView ivBack,
      SkinRelativeLayout llBar, TextView tvGetCode, TextView tvOk, SkinTextView tvTitle) {
    // _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.inPro = inPro;
    this.ivBack = ivBack;
    this.llBar = llBar;
    this.tvGetCode = tvGetCode;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static XcActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XcActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and looks up the binding class for this layout ID;
    // attachToRoot goes straight to the inflater.
    return ViewDataBinding.<XcActivityPasswordForgetBinding>inflateInternal(inflater, R.layout.xc_activity_password_forget, root, attachToRoot, component);
  }

  @NonNull
  public static XcActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XcActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree unattached and without parent
    // layout params.
    return ViewDataBinding.<XcActivityPasswordForgetBinding>inflateInternal(inflater, R.layout.xc_activity_password_forget, null, false, component);
  }

  @NonNull
  public static XcActivityPasswordForgetBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XcActivityPasswordForgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID drives the mapper lookup; the cast holds only when that lookup yields a
    // binding of this type.
    return (XcActivityPasswordForgetBinding)bind(component, view, R.layout.xc_activity_password_forget);
  }
}
