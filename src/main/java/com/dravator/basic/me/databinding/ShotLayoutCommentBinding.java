/*
 * Holds typed references to the shot_layout_comment layout: a LinearLayout root, an LRecyclerView
 * and two text views. Inflating builds the tree and bind looks up three children by id, while the
 * root itself fills the rlCommentList field instead of a child lookup. A missing child raises
 * NullPointerException naming its id; otherwise the binding is returned with every field set.
 */
package com.dravator.basic.me.databinding;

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
import com.dravator.basic.me.R;

public final class ShotLayoutCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LRecyclerView recyclerviewComment;

  /**
   * Refers to the same LinearLayout object as rootView, so changes made through either field act
   * on one view.
   */
  @NonNull
  public final LinearLayout rlCommentList;

  @NonNull
  public final TextView tvCommentList;

  @NonNull
  public final TextView tvNoComment;

  public ShotLayoutCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView recyclerviewComment, @NonNull LinearLayout rlCommentList,
      @NonNull TextView tvCommentList, @NonNull TextView tvNoComment) {
    this.rootView = rootView;
    this.recyclerviewComment = recyclerviewComment;
    this.rlCommentList = rlCommentList;
    this.tvCommentList = tvCommentList;
    this.tvNoComment = tvNoComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShotLayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShotLayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root layout params here; addView below attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shot_layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShotLayoutCommentBinding bind(@NonNull View rootView) {
    // id keeps the lookup last tried, recyclerview_comment, tv_comment_list, then tv_no_comment,
    // so after a break it names the first missing child.
    int id;
    missingId: {
      id = R.id.recyclerview_comment;
      LRecyclerView recyclerviewComment = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      // The root layout itself is the comment list container
      LinearLayout rlCommentList = (LinearLayout) rootView;

      // The root was cast to LinearLayout just above, so a root of another type throws
      // ClassCastException before these text lookups ever run.
      id = R.id.tv_comment_list;
      TextView tvCommentList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentList == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlCommentList, so both fields hold
      // the same view.
      return new ShotLayoutCommentBinding((LinearLayout) rootView, recyclerviewComment,
          rlCommentList, tvCommentList, tvNoComment);
    }
    // If tv_no_comment alone is missing, id is R.id.tv_no_comment and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
