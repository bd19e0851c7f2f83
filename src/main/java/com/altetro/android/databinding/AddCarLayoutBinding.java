/*
 * Turns the add_car_layout resource into a typed binding holding the title bar and the save text
 * view. The inflate overloads build the view tree and pass its root to bind. bind can also be used
 * alone on a tree that is already inflated. It looks up each child by id and either returns one
 * immutable object holding the root and both children, or throws if a child is absent.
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
import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class AddCarLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the two public fields below are children
   * found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RTextView tvSave;

  private AddCarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull RTextView tvSave) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree: with no parent there are no parent layout parameters and
    // nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the call returns the layout's own root rather than the
    // parent; attaching is done by hand below so bind never receives the parent by mistake.
    View root = inflater.inflate(R.layout.add_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCarLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of building a binding.
      return new AddCarLayoutBinding((ConstraintLayout) rootView, titleBar, tvSave);
    }
    // Reached only through a break, so id still holds the id that failed; for example, with
    // titleBar found and tv_save absent, the message names tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
