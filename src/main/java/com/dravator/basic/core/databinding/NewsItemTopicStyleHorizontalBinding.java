/*
 * Binds the views of the news_item_topic_style_horizontal layout, including a
 * CustomHorizontalRefreshLayout that is located by the refreshLayout id. Both inflate methods
 * inflate the layout without attaching it, optionally add it to the parent, and then call bind.
 * bind resolves the nine child ids in a fixed order, takes the root itself as rlItemRoot, and
 * constructs the binding only when every id is found. If an id is missing, it throws a
 * NullPointerException naming the first missing id, so no partially filled binding can exist.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;

public final class NewsItemTopicStyleHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView recommendMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Set from the root cast in bind, so this is always the same object as rootView and not a
   * separate child.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain field assignment with no validation; bind is the path that guarantees that all views are
   * present and belong together.
   */
  public NewsItemTopicStyleHorizontalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llHeader, @NonNull TextView recommendMore,
      @NonNull RecyclerView recyclerView,
      @NonNull CustomHorizontalRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContainer, @NonNull LinearLayout rlItemRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
    this.llHeader = llHeader;
    this.recommendMore = recommendMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.rlItemRoot = rlItemRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicStyleHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicStyleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout's root even when a parent is given,
    // because the parent would be returned if attachToRoot were true. The parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.news_item_topic_style_horizontal, parent, false);
    // Callers must pass a parent whenever this is true, because addView is called on it with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicStyleHorizontalBinding bind(@NonNull View rootView) {
    // Records the id being resolved so that the throw after the labeled block can report which
    // view was missing.
    int id;
    // The labeled block turns each failed lookup into a break, and all of them share the single
    // throw below.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recommend_more;
      TextView recommendMore = ViewBindings.findChildViewById(rootView, id);
      if (recommendMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup returns null when no descendant has this id; the order of the checks decides
      // which id is reported when several are missing.
      CustomHorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast fails. Because there is no lookup, id
      // is not reassigned here.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemTopicStyleHorizontalBinding((LinearLayout) rootView, ivBg, ivLogo,
          llContainer, llHeader, recommendMore, recyclerView, refreshLayout, rlContainer, rlItemRoot,
          tvTitle);
    }
    // For example, a layout that lacks ll_header but has iv_bg and iv_logo breaks with id equal to
    // R.id.ll_header; getResourceName turns that id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
