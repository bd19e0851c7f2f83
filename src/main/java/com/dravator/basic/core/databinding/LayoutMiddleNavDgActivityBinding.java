/*
 * Binds a LinearLayout root, also exposed as rlItemRoot, with three required children: a
 * MagicIndicator, a RecyclerView channel list and a ViewPager2 below it. inflate creates the tree
 * from its layout resource and calls bind. bind resolves the indicator, then the list, then the
 * pager. The first that is missing stops the search and is named in a NullPointerException, so
 * later views are never looked up.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * This class implements a {@link ViewBinding} to a given layout resource.
 */
public final class LayoutMiddleNavDgActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by R.id.indicator_bottom; this binding does not check how it relates to
   * viewPager2ChannelBottom.
   */
  @NonNull
  public final MagicIndicator indicatorBottom;

  @NonNull
  public final LinearLayout rlItemRoot;

  /**
   * The RecyclerView under R.id.rv_mid_channel; like the others, it is non-null after bind
   * succeeds.
   */
  @NonNull
  public final RecyclerView rvMidChannel;

  @NonNull
  public final ViewPager2 viewPager2ChannelBottom;

  /**
   * Its five parameters must arrive as root, indicator, item root, list and pager, matching bind's
   * single constructor call.
   */
  public LayoutMiddleNavDgActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicatorBottom, @NonNull LinearLayout rlItemRoot,
      @NonNull RecyclerView rvMidChannel, @NonNull ViewPager2 viewPager2ChannelBottom) {
    this.rootView = rootView;
    this.indicatorBottom = indicatorBottom;
    this.rlItemRoot = rlItemRoot;
    this.rvMidChannel = rvMidChannel;
    this.viewPager2ChannelBottom = viewPager2ChannelBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate; the caller decides where the returned root goes.
   */
  @NonNull
  public static LayoutMiddleNavDgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavDgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate against the parent without attaching, then attach only on request. This keeps
    // LayoutParams correct and returns the layout root.
    View root = inflater.inflate(R.layout.layout_middle_nav_dg_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavDgActivityBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rv_mid_channel is absent, the indicator check passes, id becomes
    // R.id.rv_mid_channel, the search returns null, and the break skips the pager lookup.
    missingId: {
      id = R.id.indicator_bottom;
      MagicIndicator indicatorBottom = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicatorBottom == null) {
        break missingId;
      }

      // The item root is the top LinearLayout itself, so no id is checked. A different root type
      // throws here, before the list or pager are searched.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_mid_channel;
      RecyclerView rvMidChannel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMidChannel == null) {
        break missingId;
      }

      id = R.id.viewPager2_channel_bottom;
      ViewPager2 viewPager2ChannelBottom = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2ChannelBottom == null) {
        break missingId;
      }

      return new LayoutMiddleNavDgActivityBinding((LinearLayout) rootView, indicatorBottom,
          rlItemRoot, rvMidChannel, viewPager2ChannelBottom);
    }
    // Converts the numeric id to its resource name so the message identifies the view; an id
    // unknown to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
