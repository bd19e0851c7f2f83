/*
 * Inflates or wraps the tab item layout and exposes its ConstraintLayout root and title TextView
 * as fields. Both inflate overloads go through bind, which finds the title by ID and throws if it
 * is missing. A returned binding therefore always holds a non-null titleView.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

/**
 * A view binding for the <code>layout/layout_leader_fragment_tab_item.xml</code> layout.
 * <p>
 * This class allows direct access to the view hierarchy and provides type-safe access to views.
 *
 * @see ViewBinding
 */
public final class LayoutLeaderFragmentTabItemBinding
    implements ViewBinding {

  /**
   * The root view of the layout.
   */
  public final ConstraintLayout rootLayout;

  /**
   * A view with ID: <code>title_view</code> from your layout.
   */
  @NonNull
  public final TextView titleView;

  public LayoutLeaderFragmentTabItemBinding(ConstraintLayout rootLayout, TextView titleView) {
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutLeaderFragmentTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderFragmentTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that parent only provides layout params. It is
    // then added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_leader_fragment_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderFragmentTabItemBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control breaks to the error path below with id still holding the title
    // ID.
    missingId: {
      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // some other view type.
      return new LayoutLeaderFragmentTabItemBinding((ConstraintLayout) rootView, titleView);
    }
    // The integer ID is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
