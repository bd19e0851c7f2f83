package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.MaxHeightRecyclerView;
import com.dravator.basic.main.R;

/**
 * A view binding for the <code>layout/layout_jxxw_home_toolbar.xml</code> layout.
 * <p>
 * This class allows direct access to the view hierarchy and provides type-safe access to views.
 *
 * @see ViewBinding
 */
public final class LayoutJxxwHomeToolbarBinding
    implements ViewBinding {

  /**
   * The root view of the layout.
   */
  public final LinearLayout rootLayout;

  /**
   * The root view of the layout, bound as a named container.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * A view with ID: <code>recyclerView</code> from your layout.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * When built by bind, rootLayout and llContainer are the same root view. No argument is
   * null-checked here.
   */
  public LayoutJxxwHomeToolbarBinding(LinearLayout rootLayout, LinearLayout llContainer,
      MaxHeightRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutJxxwHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJxxwHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_jxxw_home_toolbar, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJxxwHomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is the only lookup. A null result leaves the block, and its resource name is
    // reported.
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root throws a ClassCastException
      // instead of the missing-view message.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutJxxwHomeToolbarBinding((LinearLayout) rootView, llContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
