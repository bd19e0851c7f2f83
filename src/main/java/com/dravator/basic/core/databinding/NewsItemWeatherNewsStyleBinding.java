/*
 * Binds an inflated news_item_weather_news_style layout to a RelativeLayout root and eight
 * children: three FrameLayouts, an ImageView, a LinearLayout and three TextViews. The inflate
 * overloads build the tree and call bind, which finds the children by id in alphabetical field
 * order, reuses the root as rlItemRoot, and throws at the first absent id. A returned binding
 * therefore holds every view, with rootView and rlItemRoot referring to the same object.
 */
package com.dravator.basic.core.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemWeatherNewsStyleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final FrameLayout flEnd;

  @NonNull
  public final FrameLayout flFirst;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFirst;

  public NewsItemWeatherNewsStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCenter, @NonNull FrameLayout flEnd, @NonNull FrameLayout flFirst,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTitleContainer,
      @NonNull RelativeLayout rlItemRoot, @NonNull TextView tvCenter, @NonNull TextView tvEnd,
      @NonNull TextView tvFirst) {
    this.rootView = rootView;
    this.flCenter = flCenter;
    this.flEnd = flEnd;
    this.flFirst = flFirst;
    this.ivClose = ivClose;
    this.llTitleContainer = llTitleContainer;
    this.rlItemRoot = rlItemRoot;
    this.tvCenter = tvCenter;
    this.tvEnd = tvEnd;
    this.tvFirst = tvFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemWeatherNewsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemWeatherNewsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters while leaving the
    // attach step to attachToParent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_weather_news_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemWeatherNewsStyleBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.fl_center;
      // Order matters for the error message: with fl_end and tv_first both absent, the exception
      // names fl_end because it is checked first.
      FrameLayout flCenter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCenter == null) {
        break missingId;
      }

      id = R.id.fl_end;
      FrameLayout flEnd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flEnd == null) {
        break missingId;
      }

      id = R.id.fl_first;
      FrameLayout flFirst = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFirst == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // A view with this id that is not an ImageView throws ClassCastException here, not the
      // missing-view exception.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      // No lookup and no id update happen here; the root doubles as rlItemRoot, and a root that is
      // not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_center;
      TextView tvCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      // rlItemRoot and rootView are the same RelativeLayout.
      return new NewsItemWeatherNewsStyleBinding((RelativeLayout) rootView, flCenter, flEnd, flFirst,
          ivClose, llTitleContainer, rlItemRoot, tvCenter, tvEnd, tvFirst);
    }
    // Reached only by a break; id holds the failed lookup, and getResourceName turns it into the
    // full resource name quoted in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
