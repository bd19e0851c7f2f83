/*
 * Wraps one inflated app-services block layout, rooted at a ConstraintLayout, exposing a
 * RecyclerView and a TextView. Both inflate overloads end in bind, which returns a binding only
 * when both children are found and throws otherwise, so neither field is ever null.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;

public final class ItemMoreAppservicesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAppService;

  @NonNull
  public final TextView tvBlockName;

  private ItemMoreAppservicesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAppService, @NonNull TextView tvBlockName) {
    this.rootView = rootView;
    this.rvAppService = rvAppService;
    this.tvBlockName = tvBlockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreAppservicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreAppservicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the inflater returns the block root. parent only supplies layout
    // params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.item_more_appservices_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreAppservicesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is searched first. If rv_AppService is absent, id becomes that id at the
      // break and tv_blockName is never looked up. Otherwise tv_blockName is checked the same way
      // through id2.
      int id1 = R.id.rv_AppService;
      RecyclerView rvAppService = ViewBindings.findChildViewById(rootView, id1);
      if (rvAppService == null) {
        id = id1;
        break missingId;
      }

      int id2 = R.id.tv_blockName;
      TextView tvBlockName = ViewBindings.findChildViewById(rootView, id2);
      if (tvBlockName == null) {
        id = id2;
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other type.
      return new ItemMoreAppservicesLayoutBinding((ConstraintLayout) rootView, rvAppService,
          tvBlockName);
    }
    // Gives the readable name, e.g. "com.altetro.android:id/tv_blockName", of the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
