/*
 * Binds the activity_basic_functions layout: a LinearLayout root with a FrameLayout and an exit
 * row made of a LinearLayout, an ImageView and a TextView. inflate builds the tree and passes it
 * to bind. bind resolves the four children in field order and either returns a binding holding all
 * of them or throws, naming the first missing id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ActivityBasicFunctionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final TextView tvExit;

  public ActivityBasicFunctionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivExit, @NonNull LinearLayout llExit,
      @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivExit = ivExit;
    this.llExit = llExit;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while false keeps the root detached until the check
    // below.
    View root = inflater.inflate(R.layout.activity_basic_functions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicFunctionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so breaking out of this block leaves id at the view
    // that was missing.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a tree whose root is not a
      // LinearLayout.
      return new ActivityBasicFunctionsBinding((LinearLayout) rootView, frameLayout, ivExit, llExit,
          tvExit);
    }
    // Example: if tv_exit is absent, the first three lookups succeed, id stays at R.id.tv_exit,
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
