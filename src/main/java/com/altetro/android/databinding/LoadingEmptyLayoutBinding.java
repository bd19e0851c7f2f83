/*
 * Wraps loading_empty_layout, whose ConstraintLayout root serves as both the root and the empty
 * view, plus one image child. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming iv_empty when that view is absent.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;

/**
 * Holds the views of loading_empty_layout. emptyView and rootView are the same
 * ConstraintLayout. ManageCarListLayoutBinding binds a nested copy of this layout through bind.
 */
public final class LoadingEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView ivEmpty;

  public LoadingEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyView, @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind receives the layout root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.loading_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingEmptyLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the empty view.
    ConstraintLayout emptyView = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_empty;
      // This is the only child looked up. A view with this id that is not an ImageView makes the
      // cast throw.
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The same root object is passed twice, so emptyView == rootView holds for every instance.
      return new LoadingEmptyLayoutBinding((ConstraintLayout) rootView, emptyView, ivEmpty);
    }
    // This line runs only when iv_empty was not found. id still holds that id, so the resource
    // name names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
