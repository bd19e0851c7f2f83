/*
 * Wraps the activity_burst layout in a typed object: a LinearLayout root and one FrameLayout child
 * with id fragment. Both inflate methods end in bind, and bind can also take a view that was
 * inflated elsewhere. bind either finds the child and builds the binding or throws, so a built
 * binding always holds both views.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityBurstBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  public ActivityBurstBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBurstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBurstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params and the inflated root, not
    // parent, comes back for bind; when attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_burst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBurstBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment;
      // The search covers the views below rootView. A null result means the layout has no such id,
      // which ends the block with id still set for the error message.
      FrameLayout fragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new ActivityBurstBinding((LinearLayout) rootView, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
