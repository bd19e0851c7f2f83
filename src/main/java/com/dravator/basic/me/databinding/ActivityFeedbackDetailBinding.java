/*
 * Binds the activity_feedback_detail layout, whose top element is a NestedScrollView, to nine
 * required child views found by id. inflate builds the tree and then goes through bind, which
 * checks the ids in a fixed order and either returns the holder with every field set or throws for
 * the first id it cannot find. The divider is held as a plain View with no subtype cast, while
 * each other child is cast to the type declared for its field.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivNoReply;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final TextView tvNoReply;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyContain;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up without a cast, so a view of any class carrying the view_comment_divider id
   * satisfies the binding.
   */
  @NonNull
  public final View viewCommentDivider;

  public ActivityFeedbackDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivNoReply, @NonNull RecyclerView recyclerViewImage,
      @NonNull TextView tvNoReply, @NonNull TextView tvReply, @NonNull TextView tvReplyContain,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewCommentDivider) {
    this.rootView = rootView;
    this.ivNoReply = ivNoReply;
    this.recyclerViewImage = recyclerViewImage;
    this.tvNoReply = tvNoReply;
    this.tvReply = tvReply;
    this.tvReplyContain = tvReplyContain;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCommentDivider = viewCommentDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params from a container until
    // it is attached somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params without attaching; the explicit
    // addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, and a null at any step skips the remaining lookups and
    // the constructor call, so a partly filled binding is never returned.
    missingId: {
      id = R.id.iv_no_reply;
      ImageView ivNoReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoReply == null) {
        break missingId;
      }

      id = R.id.recyclerView_image;
      RecyclerView recyclerViewImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.tv_no_reply;
      TextView tvNoReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoReply == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_contain;
      TextView tvReplyContain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContain == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_comment_divider;
      View viewCommentDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDivider == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView means bind accepts only a tree whose top element is
      // that type; any other root throws ClassCastException.
      return new ActivityFeedbackDetailBinding((NestedScrollView) rootView, ivNoReply,
          recyclerViewImage, tvNoReply, tvReply, tvReplyContain, tvStatus, tvTime, tvTitle,
          viewCommentDivider);
    }
    // The message uses the id left by the failed step: if the first five lookups succeed and
    // tv_status is missing, the exception names tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
