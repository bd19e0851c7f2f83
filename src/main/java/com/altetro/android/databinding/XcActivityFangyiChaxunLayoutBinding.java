/*
 * Binds a ConstraintLayout-rooted layout whose one required child is a TitleBar, reached through
 * either inflate method or bind and exposed as titleBar.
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

public final class XcActivityFangyiChaxunLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private XcActivityFangyiChaxunLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcActivityFangyiChaxunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityFangyiChaxunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own root and not parent. Attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.xc_activity_fangyi_chaxun_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityFangyiChaxunLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If the TitleBar lookup returns null, control breaks here with id still set to R.id.titleBar,
    // and the code after the block names it in the exception.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new XcActivityFangyiChaxunLayoutBinding((ConstraintLayout) rootView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
