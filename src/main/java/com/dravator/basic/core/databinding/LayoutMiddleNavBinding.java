/*
 * Binds a LinearLayout root, also exposed as rlItemRoot, that holds a MagicIndicator tab strip and
 * a ViewPager2 for channels. The inflate overloads create the tree and hand it to bind. bind
 * checks the indicator first and the pager second, so if both are absent the exception names only
 * the indicator. Callers usually pair the two views, feeding the pager's page changes to the
 * indicator, though that wiring is done elsewhere.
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
public final class LayoutMiddleNavBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by R.id.indicator and cast to MagicIndicator, so that id must hold this library view.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout rlItemRoot;

  /**
   * Found by R.id.viewPager2_channel; a ViewPager2 needs an adapter set before it shows pages.
   */
  @NonNull
  public final ViewPager2 viewPager2Channel;

  public LayoutMiddleNavBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout rlItemRoot,
      @NonNull ViewPager2 viewPager2Channel) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlItemRoot = rlItemRoot;
    this.viewPager2Channel = viewPager2Channel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent LayoutParams; add the root to a container yourself or use
   * the other overload.
   */
  @NonNull
  public static LayoutMiddleNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so that bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.layout_middle_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which missing id is reported: indicator is checked before
    // viewPager2_channel.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Needs no search because this field is the root, placed between the two lookups in the
      // order the constructor expects.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      return new LayoutMiddleNavBinding((LinearLayout) rootView, indicator, rlItemRoot,
          viewPager2Channel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
