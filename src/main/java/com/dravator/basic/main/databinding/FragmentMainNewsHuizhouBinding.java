/*
 * Binds the fragment_main_news_huizhou layout, whose root is a RelativeLayout, to typed final
 * fields. inflate builds the tree from the layout and passes the root to bind. bind looks up each
 * required child by id in a fixed order, casts it and passes the results to the constructor, or
 * throws naming the first id it cannot find. The root is also exposed a second time as
 * mainFragmentRoot, so two fields point at the same view.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.carousel.ScrollableViewPager;

public final class FragmentMainNewsHuizhouBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * Despite the iv prefix this is a FrameLayout, and bind casts the iv_huizhou_bg_home_top view to
   * FrameLayout; code that treats it as an ImageView would not compile against this field.
   */
  @NonNull
  public final FrameLayout ivHuizhouBgHomeTop;

  /**
   * Not found by id: bind stores the root view itself here, so this field and rootView always
   * refer to one view.
   */
  @NonNull
  public final RelativeLayout mainFragmentRoot;

  @NonNull
  public final CoordinatorLayout viewCoordinatorlayout;

  @NonNull
  public final ScrollableViewPager viewPager;

  /**
   * Stores the references without checks; bind rejects any null before calling this.
   */
  public FragmentMainNewsHuizhouBinding(RelativeLayout rootView,
      AppBarLayout appBar, CollapsingToolbarLayout ctl,
      CustomTitleBar customTitleBar, EmptyLayout emptyView,
      FrameLayout ivHuizhouBgHomeTop, RelativeLayout mainFragmentRoot,
      CoordinatorLayout viewCoordinatorlayout, ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ctl = ctl;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivHuizhouBgHomeTop = ivHuizhouBgHomeTop;
    this.mainFragmentRoot = mainFragmentRoot;
    this.viewCoordinatorlayout = viewCoordinatorlayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewsHuizhouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewsHuizhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; attaching
    // afterwards with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_news_huizhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so a null result breaks out with id naming that view.
   * Order is fixed and the first null ends the search, so only one missing id is reported. A view
   * found under an id but of another class fails its cast with ClassCastException.
   */
  @NonNull
  public static FragmentMainNewsHuizhouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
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
      FrameLayout ivHuizhouBgHomeTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivHuizhouBgHomeTop == null) {
        break missingId;
      }

      // The root is used as is rather than searched for; id is not updated, so this step cannot
      // produce the missing-view message, and a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

      id = R.id.view_coordinatorlayout;
      CoordinatorLayout viewCoordinatorlayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCoordinatorlayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ScrollableViewPager viewPager = (ScrollableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All children are non-null here; the root cast repeats the one made for mainFragmentRoot,
      // so both fields receive the same object.
      return new FragmentMainNewsHuizhouBinding((RelativeLayout) rootView, appBar, ctl,
          customTitleBar, emptyView, ivHuizhouBgHomeTop, mainFragmentRoot, viewCoordinatorlayout,
          viewPager);
    }
    // Example: if app_bar and ctl are found but custom_title_bar is absent, id stays
    // R.id.custom_title_bar and the message ends in ":id/custom_title_bar"; the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
