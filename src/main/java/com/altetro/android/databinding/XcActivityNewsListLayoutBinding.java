/*
 * Gives the views of xc_activity_news_list_layout typed fields. inflate builds the tree and passes
 * its root to bind, which looks up nine children by id, from appBarLayout through titleBar,
 * wrapping load_empty in its own nested binding on the way. The constructor takes them in the same
 * order bind finds them. An instance exists only when every lookup succeeds; the first miss is
 * named in a NullPointerException.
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

public final class XcActivityNewsListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final XcLoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final RecyclerView newsTab;

  @NonNull
  public final RecyclerView newsTabChild;

  /**
   * BannerIndicatorView comes from this app's widget package. bind requires the
   * news_tab_child_indicator view to be of that type, or the cast fails.
   */
  @NonNull
  public final BannerIndicatorView newsTabChildIndicator;

  @NonNull
  public final PullLoadMoreRecyclerView rvNews;

  /**
   * Held together with rvNews; both are found by id below, and swipeRefreshLayout is second to
   * last.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  public XcActivityNewsListLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull RoundedImageView ivImg,
      @NonNull XcLoadingEmptyLayoutBinding loadEmpty, @NonNull RecyclerView newsTab,
      @NonNull RecyclerView newsTabChild, @NonNull BannerIndicatorView newsTabChildIndicator,
      @NonNull PullLoadMoreRecyclerView rvNews, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  @NonNull
  public static XcActivityNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the addView below when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.xc_activity_news_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityNewsListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // appBarLayout is checked first, so if it is missing the error names it even when later
      // views are also absent.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Unlike the other children, load_empty is found as a plain View and handed to
      // XcLoadingEmptyLayoutBinding.bind. The nested binding is therefore built before the
      // remaining six lookups run.
      id = R.id.load_empty;
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      XcLoadingEmptyLayoutBinding binding_loadEmpty = XcLoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.news_tab;
      RecyclerView newsTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (newsTab == null) {
        break missingId;
      }

      id = R.id.news_tab_child;
      RecyclerView newsTabChild = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (newsTabChild == null) {
        break missingId;
      }

      // For example, a layout lacking only news_tab_child_indicator passes the first five lookups
      // and breaks here with id set to R.id.news_tab_child_indicator.
      id = R.id.news_tab_child_indicator;
      BannerIndicatorView newsTabChildIndicator = (BannerIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (newsTabChildIndicator == null) {
        break missingId;
      }

      id = R.id.rv_news;
      PullLoadMoreRecyclerView rvNews = (PullLoadMoreRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type, such as newsTab
      // and newsTabChild, so swapping them would still compile.
      return new XcActivityNewsListLayoutBinding((ConstraintLayout) rootView, appBarLayout, ivImg,
          binding_loadEmpty, newsTab, newsTabChild, newsTabChildIndicator, rvNews, swipeRefreshLayout,
          titleBar);
    }
    // getResourceName turns the saved id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
