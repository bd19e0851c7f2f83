/*
 * Gives typed access to the seven child views of the fragment_main_beihai layout, whose root is a
 * FrameLayout. Inflation goes through inflate, which hands the new root to bind; bind looks up
 * each child by id in a fixed order and builds the binding only when all are present. Otherwise it
 * reports the first missing id as a NullPointerException, so a binding produced by bind never
 * carries a null field.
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
import com.dravator.basic.main.widget.HuiZhouHomeViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainBeihaiBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers typically hand this view to the framework as the fragment's
   * content.
   */
  public final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivEarnSeashell;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutHomeHeader;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final HuiZhouHomeViewPager viewPager;

  public FragmentMainBeihaiBinding(FrameLayout rootView, EmptyLayout emptyView,
      ImageView ivEarnSeashell, ImageView ivScan, ImageView ivSearch,
      LinearLayout layoutHomeHeader, MagicIndicator magicIndicator,
      HuiZhouHomeViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivEarnSeashell = ivEarnSeashell;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.layoutHomeHeader = layoutHomeHeader;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBeihaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBeihaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not parent, and bind can search
    // under it; attaching happens by hand below, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_beihai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBeihaiBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.empty_view;
      // A view found under this id but of another type makes the cast throw ClassCastException
      // rather than reporting the id as missing.
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_earn_seashell;
      ImageView ivEarnSeashell = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEarnSeashell == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_home_header;
      LinearLayout layoutHomeHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeHeader == null) {
        break missingId;
      }

      // The id name is camel case in the layout, unlike the snake-case ids around it, so a rename
      // there must be matched here.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HuiZhouHomeViewPager viewPager = (HuiZhouHomeViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a non-FrameLayout root is
      // detected last and throws ClassCastException.
      return new FragmentMainBeihaiBinding((FrameLayout) rootView, emptyView, ivEarnSeashell,
          ivScan, ivSearch, layoutHomeHeader, magicIndicator, viewPager);
    }
    // Only the first missing id in lookup order is named; if both iv_scan and iv_search are
    // absent, the message names iv_scan alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
