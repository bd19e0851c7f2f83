/*
 * Gives typed fields for two FrameLayouts, an ImageButton, description and title TextViews and a
 * ViewPagerFixed in the fragment_ad_pic layout, under a ConstraintLayout root. inflate creates the
 * layout and passes it to bind, which resolves fl_head, fl_top_title, left_btn, tv_desc, tv_title
 * and viewpager in that order. A binding is returned only when all six are found; otherwise the
 * first missing id is named in a NullPointerException.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.ViewPagerFixed;

public final class FragmentAdPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final FrameLayout flTopTitle;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPagerFixed viewpager;

  public FragmentAdPicBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flHead,
      @NonNull FrameLayout flTopTitle, @NonNull ImageButton leftBtn, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.flTopTitle = flTopTitle;
    this.leftBtn = leftBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only uses the parent for layout params; attaching
    // is left to addView, which cannot work with a null parent.
    View root = inflater.inflate(R.layout.fragment_ad_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.fl_top_title;
      FrameLayout flTopTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTopTitle == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The cast to ViewPagerFixed relies on the layout declaring that custom class for this id;
      // any other view type there would raise a ClassCastException.
      ViewPagerFixed viewpager = (ViewPagerFixed) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentAdPicBinding((ConstraintLayout) rootView, flHead, flTopTitle, leftBtn,
          tvDesc, tvTitle, viewpager);
    }
    // id holds the first id whose search found nothing; with fl_head missing, the message names
    // fl_head even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
