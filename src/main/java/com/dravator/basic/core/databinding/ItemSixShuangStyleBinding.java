/*
 * Wraps one inflated item_six_shuang_style tree and keeps direct references to its image,
 * indicator, two text views and carousel pager, so callers do not repeat lookups. Callers either
 * inflate, which creates the tree and then calls bind, or call bind on a tree they already have.
 * bind looks up each required child by id, stops at the first one absent, and hands them all to
 * the constructor. The object only holds final references into the tree it was given.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemSixShuangStyleBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  /** Inflater function for the binding. */
  @NonNull
  public static ItemSixShuangStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflater function for the binding. */
  @NonNull
  public static ItemSixShuangStyleBinding inflate(
      @NonNull LayoutInflater inflater , @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params from
    // it without attaching; attaching is then done separately. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View view = inflater.inflate(R.layout.item_six_shuang_style, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the view. */
  @NonNull
  public static ItemSixShuangStyleBinding bind(@NonNull View view) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still holds
    // the first child not found and the message below names it.
    missingId: {
      id = R.id.iv_six_top_img;
      ImageView ivSixTopImg = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivSixTopImg == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot be missing; a root of another type
      // throws ClassCastException here, but only after the two earlier lookups succeed.
      ConstraintLayout shuangRoot = (ConstraintLayout) view;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CarouselViewPager viewPager = (CarouselViewPager) ViewBindings.findChildViewById(view, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemSixShuangStyleBinding((ConstraintLayout) view, ivSixTopImg, magicIndicator,
          shuangRoot, tvContent, tvTitle, viewPager);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemSixShuangStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSixTopImg, @NonNull MagicIndicator magicIndicator,
      @NonNull ConstraintLayout shuangRoot, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull CarouselViewPager viewPager) {
    this.rootLayout = rootView;
    this.ivSixTopImg = ivSixTopImg;
    this.magicIndicator = magicIndicator;
    this.shuangRoot = shuangRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public final ImageView ivSixTopImg;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Same object as rootLayout, since bind casts the one root view for both.
   */
  @NonNull
  public final ConstraintLayout shuangRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CarouselViewPager viewPager;
}
