/*
 * Binds activity_webview_layout, a ConstraintLayout root with two views: a LinearLayout and a
 * TitleBar. inflate creates the tree, adds it to a parent if asked and calls bind. bind looks up
 * both ids in order and throws a NullPointerException naming the first one missing.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;

public final class ActivityWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llwebView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityWebviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llwebView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llwebView = llwebView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, is returned. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.llwebView;
      LinearLayout llwebView = ViewBindings.findChildViewById(rootView, id);
      if (llwebView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityWebviewLayoutBinding((ConstraintLayout) rootView, llwebView, titleBar);
    }
    // Gives the name in package:type/entry form, for example "com.altetro.android:id/titleBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
