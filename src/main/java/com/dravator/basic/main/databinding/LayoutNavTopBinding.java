package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MagicIndicator2;

/**
 * A view binding for the <code>layout/layout_nav_top.xml</code> layout.
 * <p>
 * This class allows direct access to the view hierarchy and provides type-safe access to views.
 *
 * @see ViewBinding
 */
public final class LayoutNavTopBinding
    implements ViewBinding {

  /**
   * The root view of the layout.
   */
  public final FrameLayout rootLayout;

  /**
   * A view with ID: <code>evenChannelRV</code> from your layout.
   */
  @NonNull
  public final RecyclerView evenChannelRV;

  /**
   * A view with ID: <code>flCustomContainer</code> from your layout.
   */
  @NonNull
  public final FrameLayout flCustomContainer;

  /**
   * A view with ID: <code>fl_title_bar_bg_layer</code> from your layout.
   */
  @NonNull
  public final FrameLayout flTitleBarBgLayer;

  /**
   * A view with ID: <code>iv_add_channel</code> from your layout.
   */
  @NonNull
  public final ImageView ivAddChannel;

  /**
   * A view with ID: <code>ll_double_channel</code> from your layout.
   */
  @NonNull
  public final LinearLayout llDoubleChannel;

  /**
   * The root view of the layout, bound as a named container.
   */
  @NonNull
  public final FrameLayout llRoot;

  /**
   * A view with ID: <code>ll_tab_content</code> from your layout.
   */
  @NonNull
  public final LinearLayout llTabContent;

  /**
   * A view with ID: <code>magic_indicator_content</code> from your layout.
   */
  @NonNull
  public final MagicIndicator2 magicIndicatorContent;

  /**
   * A view with ID: <code>oddChannelRV</code> from your layout.
   */
  @NonNull
  public final RecyclerView oddChannelRV;

  /**
   * When built by bind, llRoot and rootLayout are the same view. Three pairs share a type: the two
   * RecyclerViews, the two FrameLayout children and the two LinearLayouts. Arguments swapped
   * within a pair still compile but bind the wrong views, so the order must match the field
   * meanings.
   */
  public LayoutNavTopBinding(FrameLayout rootLayout, RecyclerView evenChannelRV,
      FrameLayout flCustomContainer, FrameLayout flTitleBarBgLayer, ImageView ivAddChannel,
      LinearLayout llDoubleChannel, FrameLayout llRoot, LinearLayout llTabContent,
      MagicIndicator2 magicIndicatorContent, RecyclerView oddChannelRV) {
    this.rootLayout = rootLayout;
    this.evenChannelRV = evenChannelRV;
    this.flCustomContainer = flCustomContainer;
    this.flTitleBarBgLayer = flTitleBarBgLayer;
    this.ivAddChannel = ivAddChannel;
    this.llDoubleChannel = llDoubleChannel;
    this.llRoot = llRoot;
    this.llTabContent = llTabContent;
    this.magicIndicatorContent = magicIndicatorContent;
    this.oddChannelRV = oddChannelRV;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutNavTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_nav_top, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavTopBinding bind(@NonNull View rootView) {
    int id;
    // Eight IDs are checked in the order written, and the first null leaves the block. For
    // example, if both evenChannelRV and oddChannelRV are absent, only evenChannelRV is named in
    // the exception.
    missingId: {
      id = R.id.evenChannelRV;
      RecyclerView evenChannelRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (evenChannelRV == null) {
        break missingId;
      }

      id = R.id.flCustomContainer;
      FrameLayout flCustomContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCustomContainer == null) {
        break missingId;
      }

      id = R.id.fl_title_bar_bg_layer;
      FrameLayout flTitleBarBgLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTitleBarBgLayer == null) {
        break missingId;
      }

      id = R.id.iv_add_channel;
      ImageView ivAddChannel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddChannel == null) {
        break missingId;
      }

      id = R.id.ll_double_channel;
      LinearLayout llDoubleChannel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDoubleChannel == null) {
        break missingId;
      }

      // The root cast sits between lookups. A non-FrameLayout root throws a ClassCastException
      // here only after the first five IDs were found, and before the last three are checked.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.ll_tab_content;
      LinearLayout llTabContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.magic_indicator_content;
      MagicIndicator2 magicIndicatorContent = (MagicIndicator2) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorContent == null) {
        break missingId;
      }

      id = R.id.oddChannelRV;
      RecyclerView oddChannelRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (oddChannelRV == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Adding or removing a view means
      // changing the fields, the constructor and this call together.
      return new LayoutNavTopBinding((FrameLayout) rootView, evenChannelRV, flCustomContainer,
          flTitleBarBgLayer, ivAddChannel, llDoubleChannel, llRoot, llTabContent,
          magicIndicatorContent, oddChannelRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
