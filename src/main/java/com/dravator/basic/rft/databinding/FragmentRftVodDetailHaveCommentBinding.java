/*
 * Binds the views of the layout fragment_rft_vod_detail_have_comment to typed final fields. Either
 * inflate overload builds the layout and hands its root to bind, which looks up fifteen child
 * views by id in a fixed order and passes them with the root to the constructor. bind can also be
 * called on a root inflated elsewhere. A binding returned by bind holds no null field, because
 * bind throws as soon as one lookup fails.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

public final class FragmentRftVodDetailHaveCommentBinding implements ViewBinding {
  /**
   * The layout's root, the same object getRoot returns; bind casts it to RelativeLayout only after
   * every lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivVideoShare;

  /**
   * line1 and viewLine are plain View fields, so bind takes whatever view class carries those ids
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final RelativeLayout rlCommentList;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final FolderTextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views as given and checks nothing; only bind guarantees each argument was actually
   * found.
   */
  public FragmentRftVodDetailHaveCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FragmentContainerView flContainer,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack, @NonNull ImageView ivCancel,
      @NonNull ImageView ivVideoShare, @NonNull View line1, @NonNull TextView programTitle,
      @NonNull RelativeLayout rlCommentList, @NonNull TextView tvComment,
      @NonNull TextView tvCommentTitle, @NonNull FolderTextView tvSummary,
      @NonNull TextView tvTitle, @NonNull XYVideoPlayer videoView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flContainer = flContainer;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivVideoShare = ivVideoShare;
    this.line1 = line1;
    this.programTitle = programTitle;
    this.rlCommentList = rlCommentList;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftVodDetailHaveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated by a parent ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftVodDetailHaveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return parent instead of the
    // layout's own root, and bind needs that root. Passing parent still lets the root get matching
    // layout params.
    View root = inflater.inflate(R.layout.fragment_rft_vod_detail_have_comment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftVodDetailHaveCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id before its lookup, so a null result that breaks out of this block
    // leaves id naming the first missing view. Example: if empty_view and fl_container are found
    // but fl_content is not, the block exits with id equal to R.id.fl_content and the remaining
    // twelve lookups never run.
    missingId: {
      id = R.id.empty_view;
      // findChildViewById searches rootView's descendants; the cast throws ClassCastException if
      // the view under that id is of another class.
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FragmentContainerView flContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.rl_comment_list;
      RelativeLayout rlCommentList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCommentList == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      FolderTextView tvSummary = (FolderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new FragmentRftVodDetailHaveCommentBinding((RelativeLayout) rootView, emptyView,
          flContainer, flContent, ivBack, ivCancel, ivVideoShare, line1, programTitle,
          rlCommentList, tvComment, tvCommentTitle, tvSummary, tvTitle, videoView, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // layout's id name, for example one ending in id/fl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
