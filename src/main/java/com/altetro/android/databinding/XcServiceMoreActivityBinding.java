/*
 * Binds the xc_service_more_activity layout, which has a LinearLayout root holding a FrameLayout
 * with id fragmentContainer, to typed fields. inflate builds the tree, and bind looks up that
 * single child. If the child is absent, bind throws NullPointerException with the child's resource
 * name.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;

public final class XcServiceMoreActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public XcServiceMoreActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcServiceMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to any hierarchy and has no parent-derived layout params;
    // placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcServiceMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xc_service_more_activity, parent, false);
    // A true flag with a null parent cannot work, because addView is called on the parent without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcServiceMoreActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      // The search covers the root's descendants, not the root itself, so the id must sit on a
      // child view.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a missing fragmentContainer is reported
      // before a wrong root type would be.
      return new XcServiceMoreActivityBinding((LinearLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
