/*
 * Wraps a layout with a ConstraintLayout root and no child views referenced by ID. Inflating or
 * binding therefore only checks and casts the root, and getRoot returns it.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altetro.android.R;

public final class XcActivityMoreAppserviceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private XcActivityMoreAppserviceLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcActivityMoreAppserviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityMoreAppserviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's root and not parent.
    View root = inflater.inflate(R.layout.xc_activity_more_appservice_layout, parent, false);
    // When true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityMoreAppserviceLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check makes a null root throw at once, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new XcActivityMoreAppserviceLayoutBinding((ConstraintLayout) rootView);
  }
}
