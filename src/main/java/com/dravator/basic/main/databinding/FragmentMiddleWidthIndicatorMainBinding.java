/*
 * Holds typed references to the views of the fragment_middle_width_indicator_main layout. inflate
 * builds the tree and passes its root to bind, which finds each required child by id, casts it and
 * hands all of them to the constructor; getRoot returns that root. Fields are final and set once,
 * so an instance tracks a single inflated tree.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.ElasticIndicator;

public final class FragmentMiddleWidthIndicatorMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ElasticIndicator indicator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final FrameLayout layoutIndicator;

  /**
   * This is the same object as rootView. bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout mainFragmentRoot;

  @NonNull
  public final ImageView titleBarMask;

  /**
   * The view under view_pager must be a CpnViewPager or a subclass of it, or bind's cast throws
   * ClassCastException.
   */
  @NonNull
  public final CpnViewPager viewPager;

  /**
   * Only assigns fields. The guarantee that no argument is null comes from bind's checks before it
   * calls this.
   */
  public FragmentMiddleWidthIndicatorMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull ElasticIndicator indicator, @NonNull ImageView ivBg,
      @NonNull FrameLayout layoutIndicator, @NonNull RelativeLayout mainFragmentRoot,
      @NonNull ImageView titleBarMask, @NonNull CpnViewPager viewPager) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.layoutIndicator = layoutIndicator;
    this.mainFragmentRoot = mainFragmentRoot;
    this.titleBarMask = titleBarMask;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiddleWidthIndicatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only to derive layout params, since its own attach flag is
   * fixed to false. Attaching is done explicitly afterwards, and a true flag with a null parent
   * fails at addView.
   */
  @NonNull
  public static FragmentMiddleWidthIndicatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_middle_width_indicator_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was attached stays in the parent.
    return bind(root);
  }

  /**
   * Works on any root that is already inflated, not only one from inflate. Every id below must be
   * present beneath that root, and the root must be a RelativeLayout.
   */
  @NonNull
  public static FragmentMiddleWidthIndicatorMainBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its id.
    int id;
    // Lookups stop at the first miss in this order, so if both indicator and view_pager are
    // missing, only indicator is reported.
    missingId: {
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

      id = R.id.indicator;
      ElasticIndicator indicator = (ElasticIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      FrameLayout layoutIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      // Taken straight from the root, so this step cannot fail the null check, and id stays
      // layout_indicator until it is reassigned.
      RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

      id = R.id.title_bar_mask;
      ImageView titleBarMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarMask == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CpnViewPager viewPager = (CpnViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMiddleWidthIndicatorMainBinding((RelativeLayout) rootView, customTitleBar,
          emptyView, indicator, ivBg, layoutIndicator, mainFragmentRoot, titleBarMask, viewPager);
    }
    // id still holds the value set just before the failed lookup, so the message carries that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
