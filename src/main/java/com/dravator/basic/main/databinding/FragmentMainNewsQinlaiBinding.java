/*
 * Binds the fragment_main_news_qinlai layout, whose root is a FrameLayout, to typed final fields.
 * inflate builds the tree from the layout and passes the root to bind. bind looks up each required
 * child by id in a fixed order, casts it and builds the binding, or throws naming the first id it
 * cannot find.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.carousel.ScrollableViewPager;

public final class FragmentMainNewsQinlaiBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * Bound as an ImageView: bind casts the iv_huizhou_bg_home_top view in this layout to ImageView,
   * so a view of another class under that id fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivHuizhouBgHomeTop;

  @NonNull
  public final ScrollableViewPager viewPager;

  /**
   * Stores the references without checks; bind rejects any null before calling this.
   */
  public FragmentMainNewsQinlaiBinding(FrameLayout rootView,
      LinearLayout container, CustomTitleBar customTitleBar,
      EmptyLayout emptyView, ImageView ivHuizhouBgHomeTop,
      ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivHuizhouBgHomeTop = ivHuizhouBgHomeTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewsQinlaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewsQinlaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; attaching
    // afterwards with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_news_qinlai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field except rootView comes from a search by id, and id is set before each search, so
   * the first null leaves id naming the missing view. The searches stop there, so at most one
   * missing id is reported.
   */
  @NonNull
  public static FragmentMainNewsQinlaiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_huizhou_bg_home_top;
      ImageView ivHuizhouBgHomeTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHuizhouBgHomeTop == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The cast requires a ScrollableViewPager under view_pager; a view of another class there
      // fails with ClassCastException.
      ScrollableViewPager viewPager = (ScrollableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five children are found, so a root of
      // another class fails only once every lookup has passed.
      return new FragmentMainNewsQinlaiBinding((FrameLayout) rootView, container, customTitleBar,
          emptyView, ivHuizhouBgHomeTop, viewPager);
    }
    // Example: if container, custom_title_bar and empty_view are found but iv_huizhou_bg_home_top
    // is absent, id stays at that id, view_pager is never checked, and the message ends in
    // ":id/iv_huizhou_bg_home_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
