/*
 * Binds the sc_dialog_post_comment_reply layout to final fields: a RelativeLayout root holding a
 * BottomBar, an ImageView, a RecyclerView, a TextView and two dividers. inflate builds the tree
 * and calls bind. bind looks up six children by id, takes scRlContainer from the root itself and
 * passes everything to the constructor. A missing child ends in a NullPointerException naming its
 * id, so a returned binding has every field set.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.BottomBar;

import net.dravator.topics.R;

public final class ScDialogPostCommentReplyBinding implements ViewBinding {
  /**
   * Also passed as scRlContainer, so both fields refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomBar scBbBottom;

  @NonNull
  public final ImageView scIvClose;

  @NonNull
  public final RecyclerView scRecyclerView;

  /**
   * Not looked up by id: bind assigns the root view here, so it is always identical to rootView.
   */
  @NonNull
  public final RelativeLayout scRlContainer;

  @NonNull
  public final TextView scTvReplyCount;

  @NonNull
  public final View scViewDividerComment;

  @NonNull
  public final View scViewDividerTitle;

  public ScDialogPostCommentReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar scBbBottom, @NonNull ImageView scIvClose,
      @NonNull RecyclerView scRecyclerView, @NonNull RelativeLayout scRlContainer,
      @NonNull TextView scTvReplyCount, @NonNull View scViewDividerComment,
      @NonNull View scViewDividerTitle) {
    this.rootView = rootView;
    this.scBbBottom = scBbBottom;
    this.scIvClose = scIvClose;
    this.scRecyclerView = scRecyclerView;
    this.scRlContainer = scRlContainer;
    this.scTvReplyCount = scTvReplyCount;
    this.scViewDividerComment = scViewDividerComment;
    this.scViewDividerTitle = scViewDividerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDialogPostCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDialogPostCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind casts, while parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.sc_dialog_post_comment_reply, parent, false);
    // When true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDialogPostCommentReplyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each step records its id before the lookup, so a break leaves id naming the absent view.
      id = R.id.sc_bb_bottom;
      // A view with this id that is not a BottomBar fails the cast with ClassCastException.
      BottomBar scBbBottom = (BottomBar) ViewBindings.findChildViewById(rootView, id);
      if (scBbBottom == null) {
        break missingId;
      }

      id = R.id.sc_iv_close;
      ImageView scIvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scIvClose == null) {
        break missingId;
      }

      id = R.id.sc_recycler_view;
      RecyclerView scRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (scRecyclerView == null) {
        break missingId;
      }

      // The root is the container, so no lookup or null check is needed; this cast and the one in
      // the return both require a RelativeLayout root.
      RelativeLayout scRlContainer = (RelativeLayout) rootView;

      id = R.id.sc_tv_reply_count;
      TextView scTvReplyCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scTvReplyCount == null) {
        break missingId;
      }

      id = R.id.sc_view_divider_comment;
      View scViewDividerComment = ViewBindings.findChildViewById(rootView, id);
      if (scViewDividerComment == null) {
        break missingId;
      }

      id = R.id.sc_view_divider_title;
      View scViewDividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (scViewDividerTitle == null) {
        break missingId;
      }

      return new ScDialogPostCommentReplyBinding((RelativeLayout) rootView, scBbBottom, scIvClose,
          scRecyclerView, scRlContainer, scTvReplyCount, scViewDividerComment, scViewDividerTitle);
    }
    // Example: if sc_bb_bottom, sc_iv_close and sc_recycler_view are found but sc_tv_reply_count
    // is not, id is R.id.sc_tv_reply_count and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
