/*
 * Exposes the left, center and right containers and the elevation view of the
 * layout_title_bar_common layout as typed fields. Both inflate methods end in bind. The title bar
 * container is not looked up like the others: bind casts the root to RelativeLayout and uses it
 * both as the root returned by getRoot and as mTitleBarContainer, so those two always refer to the
 * same view. If any of the four looked-up views is missing, bind throws with that id's name.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;

public final class LayoutTitleBarCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mTitleBarCenterContainer;

  @NonNull
  public final RelativeLayout mTitleBarContainer;

  /**
   * Typed as plain View with no cast in bind, so any view class under this id is accepted.
   */
  @NonNull
  public final View mTitleBarElevation;

  @NonNull
  public final LinearLayout mTitleBarLeftContainer;

  @NonNull
  public final LinearLayout mTitleBarRightContainer;

  private LayoutTitleBarCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mTitleBarCenterContainer,
      @NonNull RelativeLayout mTitleBarContainer, @NonNull View mTitleBarElevation,
      @NonNull LinearLayout mTitleBarLeftContainer,
      @NonNull LinearLayout mTitleBarRightContainer) {
    this.rootView = rootView;
    this.mTitleBarCenterContainer = mTitleBarCenterContainer;
    this.mTitleBarContainer = mTitleBarContainer;
    this.mTitleBarElevation = mTitleBarElevation;
    this.mTitleBarLeftContainer = mTitleBarLeftContainer;
    this.mTitleBarRightContainer = mTitleBarRightContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment is left to the addView below.
    // That addView throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_bar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was absent.
    missingId: {
      id = R.id.m_title_bar_center_container;
      FrameLayout mTitleBarCenterContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarCenterContainer == null) {
        break missingId;
      }

      // The root view itself is the title bar container.
      RelativeLayout mTitleBarContainer = (RelativeLayout) rootView;

      id = R.id.m_title_bar_elevation;
      View mTitleBarElevation = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarElevation == null) {
        break missingId;
      }

      id = R.id.m_title_bar_left_container;
      LinearLayout mTitleBarLeftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarLeftContainer == null) {
        break missingId;
      }

      id = R.id.m_title_bar_right_container;
      LinearLayout mTitleBarRightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarRightContainer == null) {
        break missingId;
      }

      // mTitleBarContainer is passed twice, once as rootView and once as the public field. A root
      // that is not a RelativeLayout throws a ClassCastException at the earlier cast, but only
      // after the center container has been found.
      return new LayoutTitleBarCommonBinding(mTitleBarContainer, mTitleBarCenterContainer,
          mTitleBarContainer, mTitleBarElevation, mTitleBarLeftContainer, mTitleBarRightContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
