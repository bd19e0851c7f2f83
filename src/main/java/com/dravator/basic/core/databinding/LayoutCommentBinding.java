/*
 * Binds the layout_comment layout, a LinearLayout root that holds a divider, a header row, a
 * hot-comment container, an LRecyclerView and four text views. bind looks up eight children by ID
 * in a fixed order and stops at the first one it cannot find, reporting that ID. The root itself
 * is reused as rlCommentList rather than searched for. Callers normally reach bind through
 * inflate, then read the public final fields, which never change after construction.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llCommentHeader;

  @NonNull
  public final LinearLayout llHotCommentContainer;

  /**
   * LRecyclerView comes from the com.github.jdsjlzx library. The cast in bind requires the view
   * under recyclerview_comment to be that class or a subclass of it.
   */
  @NonNull
  public final LRecyclerView recyclerviewComment;

  /**
   * Always the same object as rootView, because bind assigns the root to both, so a change made
   * through one is seen through the other.
   */
  @NonNull
  public final LinearLayout rlCommentList;

  @NonNull
  public final TextView tvCommentList;

  @NonNull
  public final TextView tvCommentSorting;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final TextView tvNoComment;

  public LayoutCommentBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llCommentHeader, @NonNull LinearLayout llHotCommentContainer,
      @NonNull LRecyclerView recyclerviewComment, @NonNull LinearLayout rlCommentList,
      @NonNull TextView tvCommentList, @NonNull TextView tvCommentSorting,
      @NonNull TextView tvHotComment, @NonNull TextView tvNoComment) {
    this.rootView = rootView;
    this.divider = divider;
    this.llCommentHeader = llCommentHeader;
    this.llHotCommentContainer = llHotCommentContainer;
    this.recyclerviewComment = recyclerviewComment;
    this.rlCommentList = rlCommentList;
    this.tvCommentList = tvCommentList;
    this.tvCommentSorting = tvCommentSorting;
    this.tvHotComment = tvHotComment;
    this.tvNoComment = tvNoComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind always sees the LinearLayout itself.
    // Only afterwards is it added to parent, and only when requested.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which error is reported. With divider and ll_comment_header present but
    // llHotCommentContainer absent, id is R.id.llHotCommentContainer at the break, and the later
    // lookups never run.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_comment_header;
      LinearLayout llCommentHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCommentHeader == null) {
        break missingId;
      }

      id = R.id.llHotCommentContainer;
      LinearLayout llHotCommentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHotCommentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      LRecyclerView recyclerviewComment = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      // Taken directly from rootView with no lookup and no change to id, so this step can never
      // trigger the missing-view break. A root that is not a LinearLayout would already have
      // failed the same cast.
      LinearLayout rlCommentList = (LinearLayout) rootView;

      id = R.id.tv_comment_list;
      TextView tvCommentList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentList == null) {
        break missingId;
      }

      id = R.id.tv_comment_sorting;
      TextView tvCommentSorting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSorting == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment;
      TextView tvHotComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      return new LayoutCommentBinding((LinearLayout) rootView, divider, llCommentHeader,
          llHotCommentContainer, recyclerviewComment, rlCommentList, tvCommentList, tvCommentSorting,
          tvHotComment, tvNoComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
