/*
 * Holds typed references to the root ConstraintLayout of fragment_gnh_qu_xian and ten views found
 * inside it. Among them are a CpnViewPager, a MagicIndicator2 and an EmptyLayout. Creation always
 * runs one way: inflate builds the tree without attaching it, adds it to the parent only if asked,
 * then hands it to bind. bind looks up every child by id in a fixed order and either returns a
 * fully populated binding or throws. No state is shared between instances; each binding keeps only
 * the views it was built from.
 */
package com.dravator.basic.main.databinding;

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

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.MagicIndicator2;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * points at. A new view tree needs a new inflate or bind call.
 */
public final class FragmentGnhQuXianBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final MagicIndicator2 magicIndicatorContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeatherLocation;

  @NonNull
  public final CpnViewPager viewPager;

  @NonNull
  public final View viewTopBg;

  public FragmentGnhQuXianBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivWeather, @NonNull MagicIndicator2 magicIndicatorContent,
      @NonNull TextView tvLocation, @NonNull TextView tvSearch, @NonNull TextView tvWeather,
      @NonNull TextView tvWeatherLocation, @NonNull CpnViewPager viewPager,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.emptyView = emptyView;
    this.ivWeather = ivWeather;
    this.magicIndicatorContent = magicIndicatorContent;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
    this.tvWeather = tvWeather;
    this.tvWeatherLocation = tvWeatherLocation;
    this.viewPager = viewPager;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGnhQuXianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGnhQuXianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build matching layout params, but attachToRoot is
    // false. The manual addView below therefore requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_gnh_qu_xian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGnhQuXianBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block. id keeps the id that was tried last,
    // so the exception names the first absent view in this order.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.magic_indicator_content;
      MagicIndicator2 magicIndicatorContent = (MagicIndicator2) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorContent == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather_location;
      TextView tvWeatherLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLocation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CpnViewPager viewPager = (CpnViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      // viewTopBg is kept as a plain View, so no cast is made and any view type with this id is
      // accepted.
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reaching this point means all ten lookups succeeded. The root cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentGnhQuXianBinding((ConstraintLayout) rootView, clContainer, emptyView,
          ivWeather, magicIndicatorContent, tvLocation, tvSearch, tvWeather, tvWeatherLocation,
          viewPager, viewTopBg);
    }
    // getResourceName turns the failing int id into its resource name for the message. If the id
    // has no name, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
