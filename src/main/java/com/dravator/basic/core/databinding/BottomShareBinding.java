/*
 * Wraps the bottom_share layout as a view binding. inflate builds the view tree from the layout
 * resource, can attach it to a parent, and passes the root to bind. bind looks up each required
 * child by id and stores it in a final field, so a returned instance holds every child it found.
 * If a child is absent, binding stops with a NullPointerException that names the first missing id.
 * The share_miniprogram_info child is kept as a LayoutMiniprogramInfoBinding rather than as a
 * plain view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.R;

public final class BottomShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fontA;

  @NonNull
  public final TextView fontABig;

  @NonNull
  public final LinearLayout llTvSize;

  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  /**
   * Holds the nested binding that bind creates from the share_miniprogram_info child, not the
   * child view itself.
   */
  @NonNull
  public final LayoutMiniprogramInfoBinding shareMiniprogramInfo;

  @NonNull
  public final LinearLayout tvChangeFont;

  public BottomShareBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView fontA, @NonNull TextView fontABig, @NonNull LinearLayout llTvSize,
      @NonNull RangeBar rangeBar, @NonNull TextView shareCancel,
      @NonNull RecyclerView shareContainerRecycler,
      @NonNull LayoutMiniprogramInfoBinding shareMiniprogramInfo,
      @NonNull LinearLayout tvChangeFont) {
    this.rootView = rootView;
    this.divider = divider;
    this.fontA = fontA;
    this.fontABig = fontABig;
    this.llTvSize = llTvSize;
    this.rangeBar = rangeBar;
    this.shareCancel = shareCancel;
    this.shareContainerRecycler = shareContainerRecycler;
    this.shareMiniprogramInfo = shareMiniprogramInfo;
    this.tvChangeFont = tvChangeFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root and attaches it to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // a separate step because inflating with true would return the parent, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.bottom_share, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShareBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // Children are checked in this order, so the error names the first one missing. For example,
      // if divider is found but font_a is not, id still holds R.id.font_a when the block is left.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.font_a;
      TextView fontA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fontA == null) {
        break missingId;
      }

      id = R.id.font_a_big;
      TextView fontABig = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fontABig == null) {
        break missingId;
      }

      id = R.id.ll_tv_size;
      LinearLayout llTvSize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTvSize == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeBar rangeBar = (RangeBar) ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      TextView shareCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.share_miniprogram_info;
      View shareMiniprogramInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareMiniprogramInfo == null) {
        break missingId;
      }
      // The nested binding is built before tv_change_font is checked, so it is created even if
      // binding then fails on that last id.
      LayoutMiniprogramInfoBinding binding_shareMiniprogramInfo = LayoutMiniprogramInfoBinding.bind(shareMiniprogramInfo);

      id = R.id.tv_change_font;
      LinearLayout tvChangeFont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFont == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new BottomShareBinding((LinearLayout) rootView, divider, fontA, fontABig, llTvSize,
          rangeBar, shareCancel, shareContainerRecycler, binding_shareMiniprogramInfo, tvChangeFont);
    }
    // This line is reached only after a break, so id holds the resource id that was not found, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
