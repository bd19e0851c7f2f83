/*
 * Declares the data binding class for the forgot password screen, with ten view fields. They are
 * four text fields, an included progress layout exposed as its own binding, a back icon, a skinned
 * bar and title, and two text buttons. Subclasses fill the fields through the protected
 * constructor. The static inflate and bind methods pass this layout's id to the data binding
 * library, and the variants without a component use the default one from DataBindingUtil.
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

public abstract class ActivityPasswordForgetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final IncludeProBinding inPro;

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

  /**
   * After the three base-class arguments, which go to ViewDataBinding unchanged, parameters run
   * alphabetically by field name.
   */
  protected ActivityPasswordForgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etMobile, EditText etPassword,
      EditText etPasswordAgain, IncludeProBinding inPro, ImageView ivBack,
      SkinRelativeLayout llBar, TextView tvGetCode, TextView tvOk, SkinTextView tvTitle) {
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
  public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to the library and returns the binding typed to this class.
    return ViewDataBinding.<ActivityPasswordForgetBinding>inflateInternal(inflater, R.layout.activity_password_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is not yet in any view tree.
    return ViewDataBinding.<ActivityPasswordForgetBinding>inflateInternal(inflater, R.layout.activity_password_forget, null, false, component);
  }

  public static ActivityPasswordForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordForgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, so the cast requires the view to belong to
    // this layout.
    return (ActivityPasswordForgetBinding)bind(component, view, R.layout.activity_password_forget);
  }
}
