/*
 * Gives typed access to the views of the fragment_child_channel_nuanrongrong layout. inflate
 * builds the tree from that layout and hands the root to bind, which finds eleven required child
 * views, from the app bar and carousel down to the pager, and stores them with the root in public
 * final fields. bind also works on a tree inflated elsewhere if its root is a FrameLayout. If any
 * lookup fails, bind throws and no binding is built, so each instance a caller gets has every
 * field filled.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.carousel.ScrollableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * One reference per required id plus the root, all assigned once in the constructor; nothing here
 * re-checks them later, so views removed from the tree afterwards keep their references.
 */
public final class FragmentChildChannelNuanrongrongBinding implements ViewBinding {
  /**
   * Exactly the view passed to bind, cast to FrameLayout; getRoot hands it back unchanged.
   */
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RelativeLayout flMagicIndicatorContainer;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout llChildChannelNavigation;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerViewChildChannel;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final ScrollableViewPager viewPager;

  /**
   * Plain assignment with no lookups or checks; code calling it directly is responsible for
   * passing views taken from rootView's own tree.
   */
  public FragmentChildChannelNuanrongrongBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CommonCarouselView banner,
      @NonNull EmptyLayout emptyView, @NonNull RelativeLayout flMagicIndicatorContainer,
      @NonNull ImageView ivNavigation, @NonNull LinearLayout llChildChannelNavigation,
      @NonNull MagicIndicator magicIndicator, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView recyclerViewChildChannel, @NonNull TextView tvNavigation,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.emptyView = emptyView;
    this.flMagicIndicatorContainer = flMagicIndicatorContainer;
    this.ivNavigation = ivNavigation;
    this.llChildChannelNavigation = llChildChannelNavigation;
    this.magicIndicator = magicIndicator;
    this.motionLayout = motionLayout;
    this.recyclerViewChildChannel = recyclerViewChildChannel;
    this.tvNavigation = tvNavigation;
    this.viewPager = viewPager;
  }

  /**
   * Returns the stored root typed as FrameLayout rather than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root has no parent
   * layout params and is not attached anywhere.
   */
  @NonNull
  public static FragmentChildChannelNuanrongrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentChildChannelNuanrongrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return this layout's root instead of
    // parent, which bind needs; parent, when given, still sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_child_channel_nuanrongrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView above has already happened, so if bind throws, parent keeps the new root.
    return bind(root);
  }

  /**
   * Looks ids up in a fixed order and stops at the first absent one; for example, if both app_bar
   * and banner are missing, the error names app_bar alone because it is checked first.
   */
  @NonNull
  public static FragmentChildChannelNuanrongrongBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below; falling off the end of the block is
    // impossible because it ends in a return.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      CommonCarouselView banner = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_magic_indicator_container;
      RelativeLayout flMagicIndicatorContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMagicIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.ivNavigation;
      ImageView ivNavigation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.ll_child_channel_navigation;
      LinearLayout llChildChannelNavigation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChildChannelNavigation == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_child_channel;
      RecyclerView recyclerViewChildChannel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildChannel == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      TextView tvNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ScrollableViewPager viewPager = (ScrollableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view; the cast fails with ClassCastException
      // if the root is not a FrameLayout.
      return new FragmentChildChannelNuanrongrongBinding((FrameLayout) rootView, appBar, banner,
          emptyView, flMagicIndicatorContainer, ivNavigation, llChildChannelNavigation,
          magicIndicator, motionLayout, recyclerViewChildChannel, tvNavigation, viewPager);
    }
    // getResourceName gives the package:type/entry form, so the message shows something like
    // <package>:id/banner rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, keeps @NonNull true for bind's result and for every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
