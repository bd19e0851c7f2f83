/*
 * Binds the home news list layout: a ConstraintLayout root holding an AppBarLayout, two
 * RecyclerViews for tabs and sub-tabs, a BannerIndicatorView, a SwipeRefreshLayout, a
 * PullLoadMoreRecyclerView for the news items, a TextView title and an included loading/empty
 * view. bind looks up seven ids in a fixed order and wraps the include in a
 * LoadingEmptyLayoutBinding along the way. The first absent id ends the lookups and is named in
 * the exception, so a layout edit that drops or renames any of these ids breaks inflation of the
 * whole screen.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.altetro.android.R;
import com.altetro.android.widget.BannerIndicatorView;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class FragHomeNewsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding over R.id.load_empty, made by LoadingEmptyLayoutBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final LoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final RecyclerView newsTab;

  @NonNull
  public final RecyclerView newsTabChild;

  /**
   * A widget from the app's own widget package.
   */
  @NonNull
  public final BannerIndicatorView newsTabChildIndicator;

  @NonNull
  public final PullLoadMoreRecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Here R.id.titleBar is typed as a plain TextView, unlike the TitleBar of the same id in the
   * other bindings, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView titleBar;

  private FragHomeNewsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LoadingEmptyLayoutBinding loadEmpty,
      @NonNull RecyclerView newsTab, @NonNull RecyclerView newsTabChild,
      @NonNull BannerIndicatorView newsTabChildIndicator,
      @NonNull PullLoadMoreRecyclerView rvNews, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loadEmpty = loadEmpty;
    this.newsTab = newsTab;
    this.newsTabChild = newsTabChild;
    this.newsTabChildIndicator = newsTabChildIndicator;
    this.rvNews = rvNews;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the news layout's own root, so bind receives
    // that root and not the parent.
    View root = inflater.inflate(R.layout.frag_home_news_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeNewsListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order of checks: appBarLayout, load_empty (then its nested bind), news_tab, news_tab_child,
    // news_tab_child_indicator, rv_news, swipeRefreshLayout, titleBar. Example: if news_tab is
    // found but news_tab_child is not, the block exits with id set to R.id.news_tab_child and the
    // later views are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.load_empty;
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      // This nested bind runs before news_tab is checked, so an error inside the include shows up
      // ahead of any missing tab list.
      LoadingEmptyLayoutBinding binding_loadEmpty = LoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.news_tab;
      RecyclerView newsTab = ViewBindings.findChildViewById(rootView, id);
      if (newsTab == null) {
        break missingId;
      }

      id = R.id.news_tab_child;
      RecyclerView newsTabChild = ViewBindings.findChildViewById(rootView, id);
      if (newsTabChild == null) {
        break missingId;
      }

      id = R.id.news_tab_child_indicator;
      // The generic lookup casts to BannerIndicatorView at this assignment, so a view of another
      // type with this id throws ClassCastException here.
      BannerIndicatorView newsTabChildIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newsTabChildIndicator == null) {
        break missingId;
      }

      id = R.id.rv_news;
      PullLoadMoreRecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Because the target type is TextView, any TextView subclass placed at R.id.titleBar passes
      // this lookup.
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs only after all seven lookups and the
      // nested bind have succeeded.
      return new FragHomeNewsListLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          binding_loadEmpty, newsTab, newsTabChild, newsTabChildIndicator, rvNews,
          swipeRefreshLayout, titleBar);
    }
    // Turns the numeric id into its package:type/entry resource name for the message, such as
    // com.altetro.android:id/news_tab.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so both inflate overloads pass it on to their caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
