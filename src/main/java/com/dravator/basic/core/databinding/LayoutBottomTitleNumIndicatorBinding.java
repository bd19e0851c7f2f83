/*
 * Wraps the layout_bottom_title_num_indicator layout in typed view references. inflate builds the
 * tree and hands the root to bind, which looks up three child views and stores them with the root
 * in final fields. flContent is the root FrameLayout itself, so it and rootView are one object. A
 * missing child ends bind with a NullPointerException naming the first absent ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutBottomTitleNumIndicatorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as plain View, so bind applies no cast to it and any view class under this ID is
   * accepted; viewBg2 is treated the same way.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  public LayoutBottomTitleNumIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView tvNum, @NonNull View viewBg,
      @NonNull View viewBg2) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvNum = tvNum;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTitleNumIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTitleNumIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView below; attachToParent true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_bottom_title_num_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTitleNumIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the exception after this block names the exact ID that
    // failed.
    missingId: {
      // Cast of the root, not a lookup; throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.tvNum;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // No cast here, so this step can fail only by finding nothing.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      return new LayoutBottomTitleNumIndicatorBinding((FrameLayout) rootView, flContent, tvNum,
          viewBg, viewBg2);
    }
    // Only reached through a break; the ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
