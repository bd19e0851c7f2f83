/*
 * Binds car_parking_index_layout, whose only required child is the title bar. inflate creates the
 * views and passes the root to bind. bind returns the root and title bar together or throws when
 * the title bar is absent.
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

public final class CarParkingIndexLayoutBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private CarParkingIndexLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static CarParkingIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarParkingIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the returned view is the layout root; attaching happens just after,
    // when the flag asks for it.
    View root = inflater.inflate(R.layout.car_parking_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarParkingIndexLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise the cast throws.
      return new CarParkingIndexLayoutBinding((ConstraintLayout) rootView, titleBar);
    }
    // Only reachable by the break above, so id is always the titleBar id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
