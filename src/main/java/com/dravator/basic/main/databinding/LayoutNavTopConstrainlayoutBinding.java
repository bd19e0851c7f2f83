/*
 * Wraps an inflated top navigation bar layout whose root is a ConstraintLayout, holding typed,
 * final references to eighteen child views plus the root. An instance comes either from inflate,
 * which inflates the layout resource and hands the result to bind, or from bind called directly on
 * an existing view tree. bind looks up every child by id in a fixed order and stops at the first
 * one that is absent, so any object it returns has every field filled. The constructor only stores
 * what it is given.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutNavTopConstrainlayoutBinding implements ViewBinding {
  /**
   * Same object as constrainLayout, because bind passes the cast root for both arguments; getRoot
   * returns this one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainLayout;

  @NonNull
  public final ImageView ivNavTop1;

  @NonNull
  public final ImageView ivNavTop2;

  /**
   * Declared as a RelativeLayout, so the view under iv_nav_top_indicator must be one or the cast
   * in bind fails.
   */
  @NonNull
  public final RelativeLayout ivNavTopIndicator;

  @NonNull
  public final ImageView ivNavTopMiddle;

  @NonNull
  public final ImageView ivNavTopRight1;

  @NonNull
  public final ImageView ivNavTopRight2;

  @NonNull
  public final ImageView ivSearchBox;

  @NonNull
  public final LinearLayout llyNavTopMiddle;

  @NonNull
  public final MagicIndicator magicIndicatorNavTopMiddle;

  @NonNull
  public final RelativeLayout rlyNavTop1;

  @NonNull
  public final RelativeLayout rlyNavTop2;

  @NonNull
  public final RelativeLayout rlyNavTop4;

  @NonNull
  public final RelativeLayout rlyNavTop5;

  @NonNull
  public final RelativeLayout rlyNavTopMiddle;

  @NonNull
  public final TextView searchNavTopMiddle;

  @NonNull
  public final TextView tvChannelNavTopMiddle;

  @NonNull
  public final TextView tvNavTopMiddle;

  @NonNull
  public final ViewFlipper vfHotWords;

  /**
   * Stores the arguments with no lookup or check, so a caller using it directly must supply
   * non-null views; bind is the path that ensures each one was found under its id and cast to the
   * declared type.
   */
  public LayoutNavTopConstrainlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainLayout, @NonNull ImageView ivNavTop1,
      @NonNull ImageView ivNavTop2, @NonNull RelativeLayout ivNavTopIndicator,
      @NonNull ImageView ivNavTopMiddle, @NonNull ImageView ivNavTopRight1,
      @NonNull ImageView ivNavTopRight2, @NonNull ImageView ivSearchBox,
      @NonNull LinearLayout llyNavTopMiddle, @NonNull MagicIndicator magicIndicatorNavTopMiddle,
      @NonNull RelativeLayout rlyNavTop1, @NonNull RelativeLayout rlyNavTop2,
      @NonNull RelativeLayout rlyNavTop4, @NonNull RelativeLayout rlyNavTop5,
      @NonNull RelativeLayout rlyNavTopMiddle, @NonNull TextView searchNavTopMiddle,
      @NonNull TextView tvChannelNavTopMiddle, @NonNull TextView tvNavTopMiddle,
      @NonNull ViewFlipper vfHotWords) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.ivNavTop1 = ivNavTop1;
    this.ivNavTop2 = ivNavTop2;
    this.ivNavTopIndicator = ivNavTopIndicator;
    this.ivNavTopMiddle = ivNavTopMiddle;
    this.ivNavTopRight1 = ivNavTopRight1;
    this.ivNavTopRight2 = ivNavTopRight2;
    this.ivSearchBox = ivSearchBox;
    this.llyNavTopMiddle = llyNavTopMiddle;
    this.magicIndicatorNavTopMiddle = magicIndicatorNavTopMiddle;
    this.rlyNavTop1 = rlyNavTop1;
    this.rlyNavTop2 = rlyNavTop2;
    this.rlyNavTop4 = rlyNavTop4;
    this.rlyNavTop5 = rlyNavTop5;
    this.rlyNavTopMiddle = rlyNavTopMiddle;
    this.searchNavTopMiddle = searchNavTopMiddle;
    this.tvChannelNavTopMiddle = tvChannelNavTopMiddle;
    this.tvNavTopMiddle = tvNavTopMiddle;
    this.vfHotWords = vfHotWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static LayoutNavTopConstrainlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavTopConstrainlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false: passing parent still lets the inflater build
    // layout params for the root from it, and the call returns the layout's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.layout_nav_top_constrainlayout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavTopConstrainlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; id is assigned just
    // before each lookup, so after a break it holds the id of the first missing view.
    missingId: {
      // The root serves as constrainLayout, so no lookup is made for it; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout constrainLayout = (ConstraintLayout) rootView;

      id = R.id.iv_nav_top_1;
      // A view found under this id but of another type throws ClassCastException from the cast
      // rather than the missing-view error.
      ImageView ivNavTop1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavTop1 == null) {
        break missingId;
      }

      id = R.id.iv_nav_top_2;
      ImageView ivNavTop2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavTop2 == null) {
        break missingId;
      }

      id = R.id.iv_nav_top_indicator;
      RelativeLayout ivNavTopIndicator = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivNavTopIndicator == null) {
        break missingId;
      }

      id = R.id.iv_nav_top_middle;
      ImageView ivNavTopMiddle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.iv_nav_top_right_1;
      ImageView ivNavTopRight1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavTopRight1 == null) {
        break missingId;
      }

      id = R.id.iv_nav_top_right_2;
      ImageView ivNavTopRight2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavTopRight2 == null) {
        break missingId;
      }

      id = R.id.iv_search_box;
      ImageView ivSearchBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBox == null) {
        break missingId;
      }

      id = R.id.lly_nav_top_middle;
      LinearLayout llyNavTopMiddle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llyNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.magic_indicator_nav_top_middle;
      MagicIndicator magicIndicatorNavTopMiddle = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.rly_nav_top_1;
      RelativeLayout rlyNavTop1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlyNavTop1 == null) {
        break missingId;
      }

      id = R.id.rly_nav_top_2;
      RelativeLayout rlyNavTop2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlyNavTop2 == null) {
        break missingId;
      }

      id = R.id.rly_nav_top_4;
      RelativeLayout rlyNavTop4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlyNavTop4 == null) {
        break missingId;
      }

      id = R.id.rly_nav_top_5;
      RelativeLayout rlyNavTop5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlyNavTop5 == null) {
        break missingId;
      }

      id = R.id.rly_nav_top_middle;
      RelativeLayout rlyNavTopMiddle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlyNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.search_nav_top_middle;
      TextView searchNavTopMiddle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.tv_channel_nav_top_middle;
      TextView tvChannelNavTopMiddle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.tv_nav_top_middle;
      TextView tvNavTopMiddle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNavTopMiddle == null) {
        break missingId;
      }

      id = R.id.vf_hot_words;
      ViewFlipper vfHotWords = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (vfHotWords == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root is passed twice, once as
      // rootView and once as constrainLayout.
      return new LayoutNavTopConstrainlayoutBinding((ConstraintLayout) rootView, constrainLayout,
          ivNavTop1, ivNavTop2, ivNavTopIndicator, ivNavTopMiddle, ivNavTopRight1, ivNavTopRight2,
          ivSearchBox, llyNavTopMiddle, magicIndicatorNavTopMiddle, rlyNavTop1, rlyNavTop2,
          rlyNavTop4, rlyNavTop5, rlyNavTopMiddle, searchNavTopMiddle, tvChannelNavTopMiddle,
          tvNavTopMiddle, vfHotWords);
    }
    // Example: if both iv_nav_top_1 and iv_nav_top_2 are absent, the first check breaks with id
    // still set to iv_nav_top_1, so only that entry, in the package:id/iv_nav_top_1 form that
    // getResourceName returns, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException naming the resource, so a caller never
    // receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
