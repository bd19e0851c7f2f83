/*
 * Wraps the fragment_topic_detail_with_channel_2 layout, whose RelativeLayout root holds a
 * LinearLayout container, an EmptyLayout, a SmartRefreshLayout, a RecyclerView for child channels
 * and a CustomScrollView. Both inflate overloads inflate without attaching, add the root to a
 * parent when asked, and pass the root to bind. bind resolves the five children in a fixed order
 * and throws NullPointerException naming the first missing one.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class FragmentTopicDetailWithChannel2Binding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChildChannel;

  @NonNull
  public final CustomScrollView scrollView;

  public FragmentTopicDetailWithChannel2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull EmptyLayout emptyView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvChildChannel,
      @NonNull CustomScrollView scrollView) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvChildChannel = rvChildChannel;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDetailWithChannel2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicDetailWithChannel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which is what bind
    // expects. addView then attaches it only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_topic_detail_with_channel_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDetailWithChannel2Binding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its id.
    int id;
    // Lookups run container, empty_view, refreshLayout, rvChildChannel, then scrollView. id is
    // updated before each one, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvChildChannel;
      // Worked example: with only rvChildChannel and scrollView missing, the block breaks here and
      // the message names rvChildChannel; scrollView is never checked.
      RecyclerView rvChildChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChildChannel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // All five children are non-null at this point; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new FragmentTopicDetailWithChannel2Binding((RelativeLayout) rootView, container,
          emptyView, refreshLayout, rvChildChannel, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
