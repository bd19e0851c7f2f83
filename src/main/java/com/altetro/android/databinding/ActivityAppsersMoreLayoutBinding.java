/*
 * Binds a layout holding a RecyclerView and a title bar to typed fields. inflate creates the views
 * from the layout resource, and bind finds both children by id under the root. If either child is
 * missing, bind throws a NullPointerException that names it, so no binding is returned.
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

public final class ActivityAppsersMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAppService;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAppsersMoreLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAppsersMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppsersMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so that the optional addView below decides
    // placement. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_appsers_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppsersMoreLayoutBinding bind(@NonNull View rootView) {
    // The lookups run in a fixed order, RecyclerView first. If both views are missing, only
    // rv_AppService is reported, because the first break skips the title bar lookup.
    int id;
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

      return new ActivityAppsersMoreLayoutBinding((ConstraintLayout) rootView, rvAppService,
          titleBar);
    }
    // The error text is the fixed prefix joined to the resource name of whichever id was last
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
