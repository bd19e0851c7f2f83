/*
 * Gives the views of xc_activity_news_child_list_layout typed fields: inflate builds the tree and
 * passes its root to bind, which finds load_empty, news_tab_child, rv_news and titleBar by id in
 * that order. load_empty is wrapped in its own nested binding as soon as it is found, and the
 * constructor is called only after every lookup succeeds.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class XcActivityNewsChildListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final XcLoadingEmptyLayoutBinding loadEmpty;

  /**
   * The layout holds two lists. This plain RecyclerView sits under news_tab_child, and rvNews, a
   * PullLoadMoreRecyclerView, sits under rv_news.
   */
  @NonNull
  public final RecyclerView newsTabChild;

  @NonNull
  public final PullLoadMoreRecyclerView rvNews;

  @NonNull
  public final TitleBar titleBar;

  public XcActivityNewsChildListLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull XcLoadingEmptyLayoutBinding loadEmpty, @NonNull RecyclerView newsTabChild,
      @NonNull PullLoadMoreRecyclerView rvNews, @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.loadEmpty = loadEmpty;
    this.newsTabChild = newsTabChild;
    this.rvNews = rvNews;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static XcActivityNewsChildListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityNewsChildListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params. The
    // add itself happens below, and only on request.
    View root = inflater.inflate(R.layout.xc_activity_news_child_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityNewsChildListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.load_empty;
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      XcLoadingEmptyLayoutBinding binding_loadEmpty = XcLoadingEmptyLayoutBinding.bind(loadEmpty);

      // Reached only after load_empty was found and its nested binding built. A missing
      // news_tab_child leaves id at R.id.news_tab_child for the message.
      id = R.id.news_tab_child;
      RecyclerView newsTabChild = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (newsTabChild == null) {
        break missingId;
      }

      id = R.id.rv_news;
      PullLoadMoreRecyclerView rvNews = (PullLoadMoreRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new XcActivityNewsChildListLayoutBinding((ConstraintLayout) rootView, binding_loadEmpty,
          newsTabChild, rvNews, titleBar);
    }
    // The message is the fixed prefix plus the full resource name, so a missing rv_news yields a
    // name ending in id/rv_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
