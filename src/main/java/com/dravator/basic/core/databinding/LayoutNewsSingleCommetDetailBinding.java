/*
 * Wraps the comment-detail layout so callers reach its seventeen views through typed final fields
 * instead of repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an existing view to bind directly. bind resolves each
 * required child by id in a fixed order and builds the instance only when every lookup succeeds;
 * otherwise it throws, naming the first absent id. The instance only holds references, so the
 * views stay owned by whatever hierarchy contains the root.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class LayoutNewsSingleCommetDetailBinding implements ViewBinding {
  /**
   * The view at the root of the hierarchy.
   */
  public final RelativeLayout root;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentTitle;

  @NonNull
  public final LRecyclerView rlvChild;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentAction;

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

  public LayoutNewsSingleCommetDetailBinding(RelativeLayout root, EmptyLayout emptyView,
      ImageView ivHead, ImageView ivMore, LinearLayout llCount, RelativeLayout rlComment,
      RelativeLayout rlCommentTitle, LRecyclerView rlvChild, SmartRefreshLayout smartRefresh,
      View titleDivider, TextView tvComment, TextView tvCommentAction,
      ShrinkTextView tvCommentContent, TextView tvCommentDate, TextView tvCommentIp,
      TextView tvCommentPraise, TextView tvUserName) {
    this.root = root;
    this.emptyView = emptyView;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llCount = llCount;
    this.rlComment = rlComment;
    this.rlCommentTitle = rlCommentTitle;
    this.rlvChild = rlvChild;
    this.smartRefresh = smartRefresh;
    this.titleDivider = titleDivider;
    this.tvComment = tvComment;
    this.tvCommentAction = tvCommentAction;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentIp = tvCommentIp;
    this.tvCommentPraise = tvCommentPraise;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same RelativeLayout that bind cast rootView to, which callers add to a parent or
   * set as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNewsSingleCommetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root in XML are not resolved
    // against any container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsSingleCommetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root rather than the
    // parent; parent is still passed so the root's layout params are generated for it.
    View root = inflater.inflate(R.layout.layout_news_single_commet_detail, parent, false);
    // Attachment happens by hand after inflation; with attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsSingleCommetDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the throw below.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first miss: if iv_head is found but iv_more is
      // absent, the third check breaks with id equal to R.id.iv_more and the exception names that
      // id.
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_comment_title;
      RelativeLayout rlCommentTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCommentTitle == null) {
        break missingId;
      }

      id = R.id.rlv_child;
      LRecyclerView rlvChild = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvChild == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_divider;
      // Kept as a plain View, so no cast is made and a view of any type with this id is accepted.
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_action;
      TextView tvCommentAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAction == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      // The cast requires this id to belong to a ShrinkTextView; a plain TextView here raises
      // ClassCastException rather than the missing-view error.
      ShrinkTextView tvCommentContent = (ShrinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      TextView tvCommentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_comment_ip;
      TextView tvCommentIp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIp == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise;
      TextView tvCommentPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPraise == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so bind also requires the layout's top-level
      // view to be of that type.
      return new LayoutNewsSingleCommetDetailBinding((RelativeLayout) rootView, emptyView, ivHead,
          ivMore, llCount, rlComment, rlCommentTitle, rlvChild, smartRefresh, titleDivider,
          tvComment, tvCommentAction, tvCommentContent, tvCommentDate, tvCommentIp, tvCommentPraise,
          tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
