/*
 * Binds R.layout.layout_middle_nav_shsj to typed fields for its MagicIndicator and ViewPager2, and
 * its root must be a LinearLayout. Inflation goes through inflate and then bind, which looks up
 * each child in turn and stops at the first one absent, throwing NullPointerException with that
 * view's resource name.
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

public final class LayoutMiddleNavShsjBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager2Channel;

  public LayoutMiddleNavShsjBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager2 viewPager2Channel) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager2Channel = viewPager2Channel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavShsjBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and never attaches, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavShsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_middle_nav_shsj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavShsjBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if both views are absent, id still holds R.id.indicator at the
    // break, so only that one is reported.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, and it is reached
      // only after both children were found.
      return new LayoutMiddleNavShsjBinding((LinearLayout) rootView, indicator, viewPager2Channel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
