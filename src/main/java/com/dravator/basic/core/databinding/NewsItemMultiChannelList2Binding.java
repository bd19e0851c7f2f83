/*
 * Binds the news_item_multi_channel_list2 layout: a LinearLayout root with a RecyclerView, a
 * CustomHorizontalRefreshLayout, and a "more" control built from fl_more and tv_more. inflate
 * creates the views and passes the root to bind. bind looks up fl_more, recyclerView,
 * refreshLayout and tv_more in that order. It stops at the first one absent and throws a
 * NullPointerException with that view's resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;

public final class NewsItemMultiChannelList2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMore;

  public NewsItemMultiChannelList2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMore, @NonNull RecyclerView recyclerView,
      @NonNull CustomHorizontalRefreshLayout refreshLayout, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the lines below add it to parent only when asked, and
    // a null parent then throws.
    View root = inflater.inflate(R.layout.news_item_multi_channel_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelList2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The custom refresh layout is resolved the same way as the platform views. The result is
      // cast to the declared type, so a view with this id of another class fails with
      // ClassCastException.
      CustomHorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, checked only after all four children are
      // found.
      return new NewsItemMultiChannelList2Binding((LinearLayout) rootView, flMore, recyclerView,
          refreshLayout, tvMore);
    }
    // id names the first lookup that failed, for example R.id.refreshLayout when the first two
    // views exist but the refresh layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
