/*
 * Binds the xc_frag_home_news_list_layout resource: an AppBarLayout, a nested loading/empty
 * binding, two RecyclerViews, a BannerIndicatorView, a PullLoadMoreRecyclerView, a
 * SwipeRefreshLayout and a TextView, all under a ConstraintLayout root. inflate creates the tree
 * and bind resolves the eight children in a fixed sequence. When all eight are found, bind passes
 * them to the private constructor. If any is missing, bind throws an exception that names the
 * first absent id, so later views are never checked.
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

public final class XcFragHomeNewsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final XcLoadingEmptyLayoutBinding loadEmpty;

  /**
   * newsTab and newsTabChild share the RecyclerView type and are told apart only by their ids.
   */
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

  /**
   * Despite the name, this lookup expects a TextView. Whatever sits at R.id.titleBar in this
   * layout must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView titleBar;

  private XcFragHomeNewsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull XcLoadingEmptyLayoutBinding loadEmpty,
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
  public static XcFragHomeNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcFragHomeNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToParent true, the caller must supply a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.xc_frag_home_news_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcFragHomeNewsListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // appBarLayout is checked first, so if it and later views are missing, only appBarLayout is
      // reported.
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
      // The nested binding is created as soon as load_empty is found, before the six remaining
      // lookups run.
      XcLoadingEmptyLayoutBinding binding_loadEmpty = XcLoadingEmptyLayoutBinding.bind(loadEmpty);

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
      // Because of the generic return type, a view at this id that is not a TextView fails with
      // ClassCastException at this assignment.
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Argument order must match the constructor. newsTab and newsTabChild are both RecyclerView,
      // so a swap would compile unnoticed and mix the two lists up.
      return new XcFragHomeNewsListLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          binding_loadEmpty, newsTab, newsTabChild, newsTabChildIndicator, rvNews,
          swipeRefreshLayout, titleBar);
    }
    // Only the break path reaches this line. id holds the id of the first null lookup, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
