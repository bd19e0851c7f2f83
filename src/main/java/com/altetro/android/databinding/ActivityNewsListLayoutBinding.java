/*
 * Holds typed references to the views of the news list layout that this code reaches, all under a
 * ConstraintLayout root. They are an app bar, a rounded image, a nested loading/empty binding, two
 * tab RecyclerViews, a banner indicator, a pull-to-load-more list, a swipe refresh container and a
 * title bar. Inflating always goes through bind, which resolves the nine children by id one after
 * another. The object is built only when every lookup succeeds. The first miss ends the search and
 * raises a NullPointerException that names the missing resource, so later ids are never checked.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.altetro.android.R;
import com.altetro.android.widget.BannerIndicatorView;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class ActivityNewsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final RecyclerView newsTab;

  @NonNull
  public final RecyclerView newsTabChild;

  @NonNull
  public final BannerIndicatorView newsTabChildIndicator;

  @NonNull
  public final PullLoadMoreRecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityNewsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RoundedImageView ivImg,
      @NonNull LoadingEmptyLayoutBinding loadEmpty, @NonNull RecyclerView newsTab,
      @NonNull RecyclerView newsTabChild, @NonNull BannerIndicatorView newsTabChildIndicator,
      @NonNull PullLoadMoreRecyclerView rvNews, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivImg = ivImg;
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
  public static ActivityNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root whose layout params are not taken from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView after inflation, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Order matters only for the message: with appBarLayout and iv_img present but load_empty
    // absent, the third check breaks out and the exception names load_empty even if later views
    // are also missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.load_empty;
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding class before the remaining lookups; the
      // field exposes that binding, not the view.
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
      // The assignment casts to BannerIndicatorView, so the view under this id must be of that
      // class.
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
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; the nine children are
      // passed in declaration order.
      return new ActivityNewsListLayoutBinding((ConstraintLayout) rootView, appBarLayout, ivImg,
          binding_loadEmpty, newsTab, newsTabChild, newsTabChildIndicator, rvNews,
          swipeRefreshLayout, titleBar);
    }
    // Only reached by a break, so id holds the last id that was tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
