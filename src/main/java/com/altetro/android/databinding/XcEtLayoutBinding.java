/*
 * Gives typed access to the xc_et_layout resource, which needs only a TitleBar child. Both inflate
 * overloads inflate the layout and pass its root to bind, which returns the binding or throws if
 * the title bar is absent.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;

public final class XcEtLayoutBinding implements ViewBinding {
  /**
   * The ConstraintLayout root that bind received, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private XcEtLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcEtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcEtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.xc_et_layout, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcEtLayoutBinding bind(@NonNull View rootView) {
    // A view with this ID that is not a TitleBar throws ClassCastException here, not the
    // missing-ID exception.
    TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
    if (titleBar == null) {
      // Reports the full resource name of titleBar in the message.
      String missingId = rootView.getResources().getResourceName(R.id.titleBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
    return new XcEtLayoutBinding((ConstraintLayout) rootView, titleBar);
  }
}
