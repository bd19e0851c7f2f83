/*
 * Keeps typed references to the views of the item_news_pop_comment row: an avatar image, a nested
 * LRecyclerView, a ShrinkTextView, four TextViews and the RelativeLayout root. This is the same
 * set of views as the comment row binding, minus the action, more, count, info and top views. The
 * inflate overloads inflate the layout and pass it to bind. bind resolves the seven children by id
 * in order and either constructs the binding or throws naming the first missing id.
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
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class ItemNewsPopCommentBinding implements ViewBinding {
  /**
   * bind casts the received view to RelativeLayout, so a layout whose top element is another type
   * fails with a ClassCastException.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * This is a nested list within the row. No adapter or layout manager is set here, so the caller
   * must set them after binding.
   */
  @NonNull
  public final LRecyclerView rlvChildComment;

  @NonNull
  public final ShrinkTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvCommentIp;

  @NonNull
  public final TextView tvCommentPraise;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor assigns the arguments without any checks. bind is the path that ensures each
   * one was found.
   */
  public ItemNewsPopCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull LRecyclerView rlvChildComment, @NonNull ShrinkTextView tvCommentContent,
      @NonNull TextView tvCommentDate, @NonNull TextView tvCommentIp,
      @NonNull TextView tvCommentPraise, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlvChildComment = rlvChildComment;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentIp = tvCommentIp;
    this.tvCommentPraise = tvCommentPraise;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsPopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsPopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent only for layout params and then attached manually if
    // attachToParent is true. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_news_pop_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsPopCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, so the code after the
    // block knows which view is missing.
    missingId: {
      // The lookups run in this order. If rlv_child_comment and tv_user_name are both absent, only
      // rlv_child_comment is reported.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rlv_child_comment;
      LRecyclerView rlvChildComment = ViewBindings.findChildViewById(rootView, id);
      if (rlvChildComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      ShrinkTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_comment_ip;
      TextView tvCommentIp = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIp == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise;
      TextView tvCommentPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPraise == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every lookup above has returned non-null when this line runs, so all of the constructor's
      // non-null arguments hold.
      return new ItemNewsPopCommentBinding((RelativeLayout) rootView, ivHead, rlvChildComment,
          tvCommentContent, tvCommentDate, tvCommentIp, tvCommentPraise, tvUserName);
    }
    // The failing id is resolved to its full resource name, and a NullPointerException is thrown
    // instead of returning a binding with missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
