/*
 * Binds a message-list layout rooted at a ConstraintLayout and exposes an ImageView, a
 * PullLoadMoreRecyclerView, a TitleBar and a nested XcLoadingEmptyLayoutBinding. Both inflate
 * methods lead to bind. bind finds each child by ID in a fixed order and throws naming the first
 * ID that is missing. For the included section, bind finds the view by ID and then passes it to
 * XcLoadingEmptyLayoutBinding.bind, so the field holds a binding rather than a view.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class XcActivityMsgListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClear;

  /**
   * A nested binding built in bind from the view with ID load_empty, not a view itself.
   */
  @NonNull
  public final XcLoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final PullLoadMoreRecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  private XcActivityMsgListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClear, @NonNull XcLoadingEmptyLayoutBinding loadEmpty,
      @NonNull PullLoadMoreRecyclerView rvList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.loadEmpty = loadEmpty;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcActivityMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.xc_activity_msg_list_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityMsgListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.load_empty;
      // Looked up as a plain View because only its presence is checked here. Its own children are
      // handled by the nested bind below.
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here, so it escapes directly instead of
      // producing this method's missing-ID message.
      XcLoadingEmptyLayoutBinding binding_loadEmpty = XcLoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.rv_list;
      PullLoadMoreRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and the nested binding was built. The root cast
      // throws if the root is not a ConstraintLayout.
      return new XcActivityMsgListLayoutBinding((ConstraintLayout) rootView, ivClear,
          binding_loadEmpty, rvList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
