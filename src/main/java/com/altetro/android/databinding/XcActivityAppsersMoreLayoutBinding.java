/*
 * View binding for R.layout.xc_activity_appsers_more_layout, which has a RecyclerView and a
 * TitleBar under a ConstraintLayout root. inflate passes the inflated root to bind, which finds
 * both children by id and throws NullPointerException, naming the first one missing.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;

public final class XcActivityAppsersMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAppService;

  @NonNull
  public final TitleBar titleBar;

  private XcActivityAppsersMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAppService, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvAppService = rvAppService;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcActivityAppsersMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityAppsersMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach while inflating; when attachToParent is true the view is added by hand, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.xc_activity_appsers_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityAppsersMoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The RecyclerView is checked first. If both views are missing, the error names rv_AppService.
    missingId: {
      id = R.id.rv_AppService;
      RecyclerView rvAppService = ViewBindings.findChildViewById(rootView, id);
      if (rvAppService == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root fails if the layout's top view is not a ConstraintLayout.
      return new XcActivityAppsersMoreLayoutBinding((ConstraintLayout) rootView, rvAppService,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
