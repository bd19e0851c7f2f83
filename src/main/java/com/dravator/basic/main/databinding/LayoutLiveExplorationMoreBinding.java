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
 * A view binding for the <code>layout/layout_live_exploration_more.xml</code> layout.
 * <p>
 * This class allows direct access to the view hierarchy and provides type-safe access to views.
 *
 * @see ViewBinding
 */
public final class LayoutLiveExplorationMoreBinding
    implements ViewBinding {

  /**
   * The root view of the layout.
   */
  public final ConstraintLayout rootLayout;

  /**
   * The root view of the layout, bound as the live count container.
   */
  @NonNull
  public final ConstraintLayout llLiveCount;

  /**
   * A view with ID: <code>tv_live_count</code> from your layout.
   */
  @NonNull
  public final TextView tvLiveCount;

  /**
   * When built by bind, rootLayout and llLiveCount are the same root view. No argument is
   * null-checked here.
   */
  public LayoutLiveExplorationMoreBinding(ConstraintLayout rootLayout,
      ConstraintLayout llLiveCount, TextView tvLiveCount) {
    this.rootLayout = rootLayout;
    this.llLiveCount = llLiveCount;
    this.tvLiveCount = tvLiveCount;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutLiveExplorationMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveExplorationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_live_exploration_more, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveExplorationMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the lookup, so a non-ConstraintLayout root throws a
      // ClassCastException instead of the missing-view message.
      ConstraintLayout llLiveCount = (ConstraintLayout) rootView;

      // id is set before the lookup, so the message after the block names tv_live_count when that
      // view is absent.
      id = R.id.tv_live_count;
      TextView tvLiveCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCount == null) {
        break missingId;
      }

      return new LayoutLiveExplorationMoreBinding((ConstraintLayout) rootView, llLiveCount,
          tvLiveCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
