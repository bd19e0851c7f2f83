/*
 * Abstract data-binding base for R.layout.xc_activity_bind_mobile. It holds final references to
 * nine views of the form, and a generated concrete subclass supplies them. Every inflate and bind
 * overload uses either the default binding component or the one passed in, and goes through
 * ViewDataBinding's internal factory with this layout id.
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

public abstract class XcActivityBindMobileBinding extends ViewDataBinding {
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
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the layout
   * tracks. The view arguments come from the subclass in this exact parameter order.
   */
  protected XcActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static XcActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil has set as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XcActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data-binding mapper for the binding
    // registered under this layout id.
    return ViewDataBinding.<XcActivityBindMobileBinding>inflateInternal(inflater, R.layout.xc_activity_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static XcActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XcActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return ViewDataBinding.<XcActivityBindMobileBinding>inflateInternal(inflater, R.layout.xc_activity_bind_mobile, null, false, component);
  }

  public static XcActivityBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XcActivityBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper registers a subclass of this type for
    // xc_activity_bind_mobile.
    return (XcActivityBindMobileBinding)bind(component, view, R.layout.xc_activity_bind_mobile);
  }
}
