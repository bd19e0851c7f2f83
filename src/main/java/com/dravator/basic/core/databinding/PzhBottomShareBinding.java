/*
 * Binds the pzh_bottom_share layout and the layouts included in it. inflate inflates the tree and
 * delegates to bind, which looks up fourteen children by id. Four of them are included layouts
 * whose views are passed to the bind method of their own binding classes, so those fields hold
 * nested bindings rather than views. A missing top-level child aborts with a NullPointerException
 * naming its id. The binding is built only when every lookup and nested bind completes.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.R;

public final class PzhBottomShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView fontA;

  @NonNull
  public final TextView fontABig;

  @NonNull
  public final FrameLayout layoutInvisibleView;

  @NonNull
  public final LinearLayout layoutSharePosterSmallImage;

  @NonNull
  public final LinearLayout llTvSize;

  @NonNull
  public final RecyclerView pzhSharePosterRv;

  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  /**
   * Holds the binding built from the view with id share_miniprogram_info, not that view itself.
   */
  @NonNull
  public final LayoutMiniprogramInfoBinding shareMiniprogramInfo;

  @NonNull
  public final LinearLayout tvChangeFont;

  /**
   * Filled from the view with id view_small_share_small; the two fields after it follow the same
   * pattern for the _3 and _big includes.
   */
  @NonNull
  public final PzhSmallBottomPosterShareSmallBinding viewSmallShareSmall;

  @NonNull
  public final PzhSmallBottomPosterShare3Binding viewSmallShareSmall3;

  @NonNull
  public final PzhSamllBottomPosterShareBigBinding viewSmallShareSmallBig;

  public PzhBottomShareBinding(@NonNull FrameLayout rootView, @NonNull TextView fontA,
      @NonNull TextView fontABig, @NonNull FrameLayout layoutInvisibleView,
      @NonNull LinearLayout layoutSharePosterSmallImage, @NonNull LinearLayout llTvSize,
      @NonNull RecyclerView pzhSharePosterRv, @NonNull RangeBar rangeBar,
      @NonNull TextView shareCancel, @NonNull RecyclerView shareContainerRecycler,
      @NonNull LayoutMiniprogramInfoBinding shareMiniprogramInfo,
      @NonNull LinearLayout tvChangeFont,
      @NonNull PzhSmallBottomPosterShareSmallBinding viewSmallShareSmall,
      @NonNull PzhSmallBottomPosterShare3Binding viewSmallShareSmall3,
      @NonNull PzhSamllBottomPosterShareBigBinding viewSmallShareSmallBig) {
    this.rootView = rootView;
    this.fontA = fontA;
    this.fontABig = fontABig;
    this.layoutInvisibleView = layoutInvisibleView;
    this.layoutSharePosterSmallImage = layoutSharePosterSmallImage;
    this.llTvSize = llTvSize;
    this.pzhSharePosterRv = pzhSharePosterRv;
    this.rangeBar = rangeBar;
    this.shareCancel = shareCancel;
    this.shareContainerRecycler = shareContainerRecycler;
    this.shareMiniprogramInfo = shareMiniprogramInfo;
    this.tvChangeFont = tvChangeFont;
    this.viewSmallShareSmall = viewSmallShareSmall;
    this.viewSmallShareSmall3 = viewSmallShareSmall3;
    this.viewSmallShareSmallBig = viewSmallShareSmallBig;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzhBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzhBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; adding to it happens below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.pzh_bottom_share, parent, false);
    // attachToParent set to true with a null parent throws, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzhBottomShareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // id tracks the current lookup. If font_a and share_cancel were both absent, the break happens
    // at font_a and the message names it, never reaching later ids.
    missingId: {
      id = R.id.font_a;
      TextView fontA = ViewBindings.findChildViewById(rootView, id);
      if (fontA == null) {
        break missingId;
      }

      id = R.id.font_a_big;
      TextView fontABig = ViewBindings.findChildViewById(rootView, id);
      if (fontABig == null) {
        break missingId;
      }

      id = R.id.layout_invisible_view;
      FrameLayout layoutInvisibleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvisibleView == null) {
        break missingId;
      }

      id = R.id.layout_share_poster_small_image;
      LinearLayout layoutSharePosterSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSharePosterSmallImage == null) {
        break missingId;
      }

      id = R.id.ll_tv_size;
      LinearLayout llTvSize = ViewBindings.findChildViewById(rootView, id);
      if (llTvSize == null) {
        break missingId;
      }

      id = R.id.pzh_share_poster_rv;
      RecyclerView pzhSharePosterRv = ViewBindings.findChildViewById(rootView, id);
      if (pzhSharePosterRv == null) {
        break missingId;
      }

      // This id resource is camel case, rangeBar, unlike the snake-case ids around it; renaming it
      // in the layout means changing this reference too.
      id = R.id.rangeBar;
      RangeBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.share_miniprogram_info;
      View shareMiniprogramInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareMiniprogramInfo == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, skipping the
      // missing-view message below, and later ids such as tv_change_font are then not checked.
      LayoutMiniprogramInfoBinding binding_shareMiniprogramInfo = LayoutMiniprogramInfoBinding.bind(shareMiniprogramInfo);

      id = R.id.tv_change_font;
      LinearLayout tvChangeFont = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFont == null) {
        break missingId;
      }

      id = R.id.view_small_share_small;
      View viewSmallShareSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewSmallShareSmall == null) {
        break missingId;
      }
      // The children of the included view are resolved by
      // PzhSmallBottomPosterShareSmallBinding.bind; this method only checks that the include
      // itself is present.
      PzhSmallBottomPosterShareSmallBinding binding_viewSmallShareSmall = PzhSmallBottomPosterShareSmallBinding.bind(viewSmallShareSmall);

      id = R.id.view_small_share_small_3;
      View viewSmallShareSmall3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSmallShareSmall3 == null) {
        break missingId;
      }
      PzhSmallBottomPosterShare3Binding binding_viewSmallShareSmall3 = PzhSmallBottomPosterShare3Binding.bind(viewSmallShareSmall3);

      id = R.id.view_small_share_small_big;
      View viewSmallShareSmallBig = ViewBindings.findChildViewById(rootView, id);
      if (viewSmallShareSmallBig == null) {
        break missingId;
      }
      // Last lookup; once it succeeds no break remains possible, and the constructor call below is
      // reached after this nested bind returns.
      PzhSamllBottomPosterShareBigBinding binding_viewSmallShareSmallBig = PzhSamllBottomPosterShareBigBinding.bind(viewSmallShareSmallBig);

      // The three nested bindings and the miniprogram binding are passed instead of the raw
      // included views, matching the constructor's parameter types.
      return new PzhBottomShareBinding((FrameLayout) rootView, fontA, fontABig, layoutInvisibleView,
          layoutSharePosterSmallImage, llTvSize, pzhSharePosterRv, rangeBar, shareCancel,
          shareContainerRecycler, binding_shareMiniprogramInfo, tvChangeFont,
          binding_viewSmallShareSmall, binding_viewSmallShareSmall3, binding_viewSmallShareSmallBig);
    }
    // Only missing top-level children reach this line; the id is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
