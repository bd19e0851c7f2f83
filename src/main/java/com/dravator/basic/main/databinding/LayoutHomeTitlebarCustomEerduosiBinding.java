/*
 * Holds typed references for a custom home title bar layout: a LinearLayout root with two
 * right-side images and a divider. inflate creates the tree and passes it to bind, which resolves
 * each of the three children by ID. It returns the holder, or throws naming the first ID not
 * found.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutHomeTitlebarCustomEerduosiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEerduosiRight1;

  @NonNull
  public final ImageView ivEerduosiRight2;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for the
   * divider.
   */
  @NonNull
  public final View vEerduosiRightDivider;

  public LayoutHomeTitlebarCustomEerduosiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEerduosiRight1, @NonNull ImageView ivEerduosiRight2,
      @NonNull View vEerduosiRightDivider) {
    this.rootView = rootView;
    this.ivEerduosiRight1 = ivEerduosiRight1;
    this.ivEerduosiRight2 = ivEerduosiRight2;
    this.vEerduosiRightDivider = vEerduosiRightDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTitlebarCustomEerduosiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTitlebarCustomEerduosiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false limits parent to supplying layout params; a true flag
    // then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_titlebar_custom_eerduosi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTitlebarCustomEerduosiBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is right_1, right_2, divider, and id is assigned first each time, so a missing
    // right_2 image gives a message with its resource name and the divider is not searched.
    missingId: {
      id = R.id.iv_eerduosi_right_1;
      ImageView ivEerduosiRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEerduosiRight1 == null) {
        break missingId;
      }

      id = R.id.iv_eerduosi_right_2;
      ImageView ivEerduosiRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEerduosiRight2 == null) {
        break missingId;
      }

      id = R.id.v_eerduosi_right_divider;
      View vEerduosiRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (vEerduosiRightDivider == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and otherwise throws ClassCastException.
      return new LayoutHomeTitlebarCustomEerduosiBinding((LinearLayout) rootView, ivEerduosiRight1,
          ivEerduosiRight2, vEerduosiRightDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
