/*
 * Gives typed access to the views of the fragment_child_channel_gnh layout. Both inflate methods
 * build the view tree from that layout and pass its root to bind, which finds eleven required
 * child views by id and keeps them, with the root, in public final fields. bind can also wrap a
 * tree inflated elsewhere, as long as its root is a FrameLayout. A binding is only returned once
 * every lookup has succeeded; otherwise bind throws before any object exists, so callers never
 * receive a partly filled instance.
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

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.carousel.ScrollableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the root plus one reference per required id; each field is set once in the constructor and
 * never reassigned, so the references stay tied to the tree bind was given.
 */
public final class FragmentChildChannelGnhBinding implements ViewBinding {
  /**
   * The same object bind received, returned unchanged by getRoot; adding it to a container shows
   * every view held by the other fields.
   */
  public final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RelativeLayout flMagicIndicatorContainer;

  @NonNull
  public final ImageView ivBgHomeTop;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout llChildChannelNavigation;

  @NonNull
  public final LinearLayout llContent;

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
   * Only stores references and does no lookups or checks, so code calling it directly must pass
   * views that really belong to rootView's tree.
   */
  public FragmentChildChannelGnhBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull RelativeLayout flMagicIndicatorContainer,
      @NonNull ImageView ivBgHomeTop, @NonNull ImageView ivNavigation,
      @NonNull LinearLayout llChildChannelNavigation, @NonNull LinearLayout llContent,
      @NonNull MagicIndicator magicIndicator, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView recyclerViewChildChannel, @NonNull TextView tvNavigation,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flMagicIndicatorContainer = flMagicIndicatorContainer;
    this.ivBgHomeTop = ivBgHomeTop;
    this.ivNavigation = ivNavigation;
    this.llChildChannelNavigation = llChildChannelNavigation;
    this.llContent = llContent;
    this.magicIndicator = magicIndicator;
    this.motionLayout = motionLayout;
    this.recyclerViewChildChannel = recyclerViewChildChannel;
    this.tvNavigation = tvNavigation;
    this.viewPager = viewPager;
  }

  /**
   * Returns the stored root; the FrameLayout return type narrows the plain View that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent and the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentChildChannelGnhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView;
   * with a null parent that call throws NullPointerException.
   */
  @NonNull
  public static FragmentChildChannelGnhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the layout's own root instead of the parent, while
    // a non-null parent still supplies the root's layout params; attaching is then done by hand so
    // bind gets that root.
    View root = inflater.inflate(R.layout.fragment_child_channel_gnh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a layout missing a required view throws here with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first absent one, so the error names only that
   * id; for example, with both magic_indicator and view_pager absent, the message names
   * magic_indicator because it is checked earlier.
   */
  @NonNull
  public static FragmentChildChannelGnhBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the only normal way out is
    // the return at its end.
    missingId: {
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

      id = R.id.iv_bg_home_top;
      ImageView ivBgHomeTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgHomeTop == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new FragmentChildChannelGnhBinding((FrameLayout) rootView, emptyView,
          flMagicIndicatorContainer, ivBgHomeTop, ivNavigation, llChildChannelNavigation,
          llContent, magicIndicator, motionLayout, recyclerViewChildChannel, tvNavigation,
          viewPager);
    }
    // getResourceName yields the full package:type/entry name, so the message reads Missing
    // required view with ID: followed by something like <package>:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and on every field of
    // a binding a caller receives.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
