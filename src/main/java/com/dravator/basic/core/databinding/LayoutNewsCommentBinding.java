/*
 * Binds R.layout.layout_news_comment, whose RelativeLayout root holds an EmptyLayout, a close
 * ImageView, a nested RelativeLayout, an LRecyclerView and two TextViews. Callers either inflate
 * through one of the inflate overloads or pass an existing root to bind. Both paths end in bind,
 * which resolves the six children in a fixed order. It either returns a binding with every field
 * set or throws NullPointerException naming the first absent id. The fields are final and are
 * never reassigned after construction.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class LayoutNewsCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivClosePop;

  /**
   * Found as a child by id, unlike rootView, so it is a separate RelativeLayout inside the root.
   */
  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final LRecyclerView rlvComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentSorting;

  public LayoutNewsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivClosePop,
      @NonNull RelativeLayout rlComment, @NonNull LRecyclerView rlvComment,
      @NonNull TextView tvComment, @NonNull TextView tvCommentSorting) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivClosePop = ivClosePop;
    this.rlComment = rlComment;
    this.rlvComment = rlvComment;
    this.tvComment = tvComment;
    this.tvCommentSorting = tvCommentSorting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; a null
    // parent with true would fail in addView.
    View root = inflater.inflate(R.layout.layout_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsCommentBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups share one exit: a break jumps past the return to the throw, with id pointing
    // at the view that was not found. For example, it is R.id.rl_comment if the first two lookups
    // succeeded and the third did not.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_close_pop;
      ImageView ivClosePop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClosePop == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlv_comment;
      LRecyclerView rlvComment = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_sorting;
      TextView tvCommentSorting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSorting == null) {
        break missingId;
      }

      return new LayoutNewsCommentBinding((RelativeLayout) rootView, emptyView, ivClosePop,
          rlComment, rlvComment, tvComment, tvCommentSorting);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
