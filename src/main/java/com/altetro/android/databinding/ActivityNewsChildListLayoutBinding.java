/*
 * Holds typed references to the views of the news child list layout: its root ConstraintLayout, a
 * nested loading/empty binding, a RecyclerView, a pull-to-load-more list and a title bar. Both
 * inflate overloads end in bind, which looks up each required child by id in a fixed order and
 * builds the object only after all four are found. A failed lookup stops the search at once and
 * raises a NullPointerException naming that view's resource.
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

public final class ActivityNewsChildListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final RecyclerView newsTabChild;

  @NonNull
  public final PullLoadMoreRecyclerView rvNews;

  @NonNull
  public final TitleBar titleBar;

  private ActivityNewsChildListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingEmptyLayoutBinding loadEmpty, @NonNull RecyclerView newsTabChild,
      @NonNull PullLoadMoreRecyclerView rvNews, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.loadEmpty = loadEmpty;
    this.newsTabChild = newsTabChild;
    this.rvNews = rvNews;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsChildListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached and no parent layout params are applied
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsChildListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand only when asked, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_child_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsChildListLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Lookups run in field order; for example, if load_empty and news_tab_child exist but rv_news
    // does not, the third check breaks out and the message names rv_news.
    missingId: {
      id = R.id.load_empty;
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      // The field keeps the include's own binding rather than the raw view.
      LoadingEmptyLayoutBinding binding_loadEmpty = LoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.news_tab_child;
      RecyclerView newsTabChild = ViewBindings.findChildViewById(rootView, id);
      if (newsTabChild == null) {
        break missingId;
      }

      id = R.id.rv_news;
      PullLoadMoreRecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityNewsChildListLayoutBinding((ConstraintLayout) rootView, binding_loadEmpty,
          newsTabChild, rvNews, titleBar);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
