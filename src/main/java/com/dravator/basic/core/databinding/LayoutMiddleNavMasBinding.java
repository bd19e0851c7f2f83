/*
 * Binds a LinearLayout root, also exposed as rlItemRoot, holding a MagicIndicator and a
 * ViewPager2. inflate produces the tree from its layout and hands it to bind. bind finds
 * R.id.indicator and then R.id.viewPager2 below the root, builds the instance, or throws a
 * NullPointerException naming the first id not found. The four fields are final and set once in
 * the constructor.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * This class implements a {@link ViewBinding} to a given layout resource.
 */
public final class LayoutMiddleNavMasBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Holds the root LinearLayout a second time, under the item root name.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  /**
   * The pager found by R.id.viewPager2; it shows nothing until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  public LayoutMiddleNavMasBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout rlItemRoot,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlItemRoot = rlItemRoot;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), which leaves the view without a parent.
   */
  @NonNull
  public static LayoutMiddleNavMasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavMasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the parent were attached during inflate, the inflater would return the parent and bind
    // would search from it. Inflating first and then calling addView avoids that.
    View root = inflater.inflate(R.layout.layout_middle_nav_mas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavMasBinding bind(@NonNull View rootView) {
    int id;
    // Checking the indicator first means a layout missing both children reports only
    // R.id.indicator.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast needs the layout's root to be a
      // LinearLayout.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new LayoutMiddleNavMasBinding((LinearLayout) rootView, indicator, rlItemRoot,
          viewPager2);
    }
    // The message joins a fixed prefix with the resource name, for example "...:id/viewPager2"
    // when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
