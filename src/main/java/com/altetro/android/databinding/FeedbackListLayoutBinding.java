/*
 * Binds feedback_list_layout: a ConstraintLayout root holding a TitleBar, a
 * PullLoadMoreRecyclerView list, two TextViews and an included loading/empty view. bind resolves
 * five ids in a fixed order and wraps the include in a LoadingEmptyLayoutBinding. The first id
 * that is not found stops the lookups and is named in a NullPointerException. Both inflate
 * overloads route through bind, so each instance carries all six references.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class FeedbackListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingEmptyLayoutBinding loadEmpty;

  /**
   * A PullLoadMoreRecyclerView, not a plain RecyclerView.
   */
  @NonNull
  public final PullLoadMoreRecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTel;

  private FeedbackListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingEmptyLayoutBinding loadEmpty, @NonNull PullLoadMoreRecyclerView rvList,
      @NonNull TitleBar titleBar, @NonNull TextView tvAdd, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.loadEmpty = loadEmpty;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feedback_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if tv_add and tv_tel are both absent, the break happens with id set to R.id.tv_add,
    // so only tv_add appears in the message.
    missingId: {
      id = R.id.load_empty;
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      // A missing view inside the include throws from this nested bind, before rv_list, titleBar,
      // tv_add or tv_tel are checked.
      LoadingEmptyLayoutBinding binding_loadEmpty = LoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.rv_list;
      // findChildViewById is generic, so the cast to PullLoadMoreRecyclerView happens at this
      // assignment; a view of another type under rv_list throws ClassCastException here, not the
      // missing-view exception.
      PullLoadMoreRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; all five lookups have passed by now.
      return new FeedbackListLayoutBinding((ConstraintLayout) rootView, binding_loadEmpty, rvList,
          titleBar, tvAdd, tvTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
