/*
 * Binds the sc_item_post_comment layout: a ConstraintLayout root with twelve child views, namely
 * one RCImageView, one ImageView, one LinearLayout and nine TextViews. Both inflate overloads
 * funnel into bind, which resolves every child by id in the order of the constructor's parameters
 * and stops at the first one missing. The constructor only stores references, so a fully populated
 * holder exists only when bind reaches its final return or a caller passes the views in directly.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemPostCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView scIvHead;

  @NonNull
  public final ImageView scIvMore;

  @NonNull
  public final LinearLayout scLlReply;

  @NonNull
  public final TextView scTvChildNum;

  @NonNull
  public final TextView scTvContent;

  @NonNull
  public final TextView scTvName;

  @NonNull
  public final TextView scTvPraise;

  @NonNull
  public final TextView scTvReplyFirst;

  @NonNull
  public final TextView scTvReplyMore;

  @NonNull
  public final TextView scTvReplySecond;

  @NonNull
  public final TextView scTvTime;

  @NonNull
  public final TextView tvCommentIp;

  public ScItemPostCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView scIvHead, @NonNull ImageView scIvMore, @NonNull LinearLayout scLlReply,
      @NonNull TextView scTvChildNum, @NonNull TextView scTvContent, @NonNull TextView scTvName,
      @NonNull TextView scTvPraise, @NonNull TextView scTvReplyFirst,
      @NonNull TextView scTvReplyMore, @NonNull TextView scTvReplySecond,
      @NonNull TextView scTvTime, @NonNull TextView tvCommentIp) {
    this.rootView = rootView;
    this.scIvHead = scIvHead;
    this.scIvMore = scIvMore;
    this.scLlReply = scLlReply;
    this.scTvChildNum = scTvChildNum;
    this.scTvContent = scTvContent;
    this.scTvName = scTvName;
    this.scTvPraise = scTvPraise;
    this.scTvReplyFirst = scTvReplyFirst;
    this.scTvReplyMore = scTvReplyMore;
    this.scTvReplySecond = scTvReplySecond;
    this.scTvTime = scTvTime;
    this.tvCommentIp = tvCommentIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout parameters. With attachToParent true it also
    // receives the root through addView and must then be non-null.
    View root = inflater.inflate(R.layout.sc_item_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostCommentBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Twelve lookups run one after another, each first storing its id; any null breaks out with id
    // still naming that view. For instance, if sc_iv_head through sc_tv_content are found but
    // sc_tv_name is not, five views have been resolved, the sixth fails, and the message names
    // sc_tv_name.
    missingId: {
      id = R.id.sc_iv_head;
      RCImageView scIvHead = ViewBindings.findChildViewById(rootView, id);
      if (scIvHead == null) {
        break missingId;
      }

      id = R.id.sc_iv_more;
      ImageView scIvMore = ViewBindings.findChildViewById(rootView, id);
      if (scIvMore == null) {
        break missingId;
      }

      id = R.id.sc_ll_reply;
      LinearLayout scLlReply = ViewBindings.findChildViewById(rootView, id);
      if (scLlReply == null) {
        break missingId;
      }

      id = R.id.sc_tv_child_num;
      TextView scTvChildNum = ViewBindings.findChildViewById(rootView, id);
      if (scTvChildNum == null) {
        break missingId;
      }

      id = R.id.sc_tv_content;
      TextView scTvContent = ViewBindings.findChildViewById(rootView, id);
      if (scTvContent == null) {
        break missingId;
      }

      id = R.id.sc_tv_name;
      TextView scTvName = ViewBindings.findChildViewById(rootView, id);
      if (scTvName == null) {
        break missingId;
      }

      id = R.id.sc_tv_praise;
      TextView scTvPraise = ViewBindings.findChildViewById(rootView, id);
      if (scTvPraise == null) {
        break missingId;
      }

      id = R.id.sc_tv_reply_first;
      TextView scTvReplyFirst = ViewBindings.findChildViewById(rootView, id);
      if (scTvReplyFirst == null) {
        break missingId;
      }

      id = R.id.sc_tv_reply_more;
      TextView scTvReplyMore = ViewBindings.findChildViewById(rootView, id);
      if (scTvReplyMore == null) {
        break missingId;
      }

      id = R.id.sc_tv_reply_second;
      TextView scTvReplySecond = ViewBindings.findChildViewById(rootView, id);
      if (scTvReplySecond == null) {
        break missingId;
      }

      id = R.id.sc_tv_time;
      TextView scTvTime = ViewBindings.findChildViewById(rootView, id);
      if (scTvTime == null) {
        break missingId;
      }

      // tv_comment_ip is checked last, so its absence is reported only when all eleven earlier
      // views were found.
      id = R.id.tv_comment_ip;
      TextView tvCommentIp = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIp == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order. Most arguments are
      // TextViews, so swapping two of them would still compile but bind the wrong views.
      return new ScItemPostCommentBinding((ConstraintLayout) rootView, scIvHead, scIvMore,
          scLlReply, scTvChildNum, scTvContent, scTvName, scTvPraise, scTvReplyFirst, scTvReplyMore,
          scTvReplySecond, scTvTime, tvCommentIp);
    }
    // The resource name lookup runs only on failure, so a successful bind never touches the
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
