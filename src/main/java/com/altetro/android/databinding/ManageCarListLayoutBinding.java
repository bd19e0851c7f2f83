/*
 * Wraps the manage_car_list_layout view tree in typed references to its root and five named
 * children, so callers reach views without repeated lookups. Both inflate overloads build the tree
 * and pass it to bind. bind resolves each child in a fixed order and either constructs the
 * instance or throws, naming the first ID it could not find. The constructor is private, so bind
 * is the only way to get an instance, and every field is final and set once.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class ManageCarListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included layout rather than a plain view, built by
   * LoadingEmptyLayoutBinding.bind from the view found under R.id.emptyView.
   */
  @NonNull
  public final LoadingEmptyLayoutBinding emptyView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RTextView tvAddCar;

  private ManageCarListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingEmptyLayoutBinding emptyView, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvList, @NonNull TitleBar titleBar, @NonNull RTextView tvAddCar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAddCar = tvAddCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageCarListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageCarListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.manage_car_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageCarListLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      LoadingEmptyLayoutBinding binding_emptyView = LoadingEmptyLayoutBinding.bind(emptyView);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_addCar;
      RTextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new ManageCarListLayoutBinding((ConstraintLayout) rootView, binding_emptyView, llBottom,
          rvList, titleBar, tvAddCar);
    }
    // Example: if emptyView and ll_bottom resolve but rv_list does not, id still equals
    // R.id.rv_list, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
