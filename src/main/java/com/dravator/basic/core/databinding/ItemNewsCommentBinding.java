/*
 * Keeps typed references to the views of the item_news_comment row so that callers don't have to
 * look them up again. Both inflate overloads inflate that layout and pass the root to bind. bind
 * finds the twelve required children by id and hands them to the constructor. bind can also be
 * called directly on a view that was inflated elsewhere. Every field is final and set once, so
 * each binding instance describes exactly one inflated row.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class ItemNewsCommentBinding implements ViewBinding {
  /**
   * This is the root of the row, and getRoot returns it. bind casts whatever view it receives to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView ivCommentAction;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * This is a nested list inside the row. Nothing here sets its adapter or layout manager, so the
   * caller must configure it after binding.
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
  public final TextView tvTop;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor stores the views as given and checks none of them. Only bind guarantees that
   * every argument was actually found, so code calling this directly must supply non-null views
   * itself.
   */
  public ItemNewsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivCommentAction, @NonNull ImageView ivHead, @NonNull ImageView ivMore,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llInfo,
      @NonNull LRecyclerView rlvChildComment, @NonNull ShrinkTextView tvCommentContent,
      @NonNull TextView tvCommentDate, @NonNull TextView tvCommentIp,
      @NonNull TextView tvCommentPraise, @NonNull TextView tvTop, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCommentAction = ivCommentAction;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llCount = llCount;
    this.llInfo = llInfo;
    this.rlvChildComment = rlvChildComment;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentIp = tvCommentIp;
    this.tvCommentPraise = tvCommentPraise;
    this.tvTop = tvTop;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand passes no parent, so the row gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attach set to false, so the root still receives
    // layout params from parent. It is then added by hand only if asked. Passing attachToParent
    // true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.item_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the returned object points at the same views
    // that now sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemNewsCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id being searched. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      // The lookups run in this fixed order, so only the first missing view is reported. For
      // example, if iv_head and tv_top are both absent, the message names iv_head.
      id = R.id.iv_comment_action;
      TextView ivCommentAction = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentAction == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemNewsCommentBinding((RelativeLayout) rootView, ivCommentAction, ivHead, ivMore,
          llCount, llInfo, rlvChildComment, tvCommentContent, tvCommentDate, tvCommentIp,
          tvCommentPraise, tvTop, tvUserName);
    }
    // This turns the numeric id back into its full resource name, so the message reads like
    // "Missing required view with ID: <package>:id/iv_head".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
