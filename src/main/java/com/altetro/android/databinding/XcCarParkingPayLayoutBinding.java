/*
 * Binds the xc_car_parking_pay_layout layout, whose ConstraintLayout root contains one required
 * TitleBar. inflate loads the layout and passes the root to bind. bind finds the title bar by ID
 * and builds the binding, or throws when it is absent.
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

public final class XcCarParkingPayLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  public XcCarParkingPayLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static XcCarParkingPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, with no parent layout params
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcCarParkingPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xc_car_parking_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcCarParkingPayLayoutBinding bind(@NonNull View rootView) {
    // With only one lookup, the failure is thrown inline instead of through a labeled block, and
    // the message carries the resource name of titleBar.
    int id = R.id.titleBar;
    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to ConstraintLayout throws ClassCastException for any other root type.
    return new XcCarParkingPayLayoutBinding((ConstraintLayout) rootView, titleBar);
  }
}
