/*
 * Binds the item_today_news layout to typed fields for its ten child views plus its LinearLayout
 * root. inflate builds the tree from the layout, optionally adds it to a parent, then passes the
 * root to bind. bind looks up each id in a fixed order and either returns a binding holding all of
 * them or throws for the first id it cannot find. The instance fields are final and set once by
 * the constructor, so a binding never changes which views it points to.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;

public final class ItemTodayNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivPic;

  /**
   * Typed as a plain View, so bind does no cast for it; vLine is handled the same way.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoteTime;

  @NonNull
  public final View vLine;

  @NonNull
  public final XYVideoPlayer videoPlay;

  public ItemTodayNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDot,
      @NonNull ImageView ivPic, @NonNull View topLine, @NonNull TextView tvAuthor,
      @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVoteTime, @NonNull View vLine, @NonNull XYVideoPlayer videoPlay) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivPic = ivPic;
    this.topLine = topLine;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVoteTime = tvVoteTime;
    this.vLine = vLine;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemTodayNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater make layout params of the parent's type for the root, while
   * the inflater's own attach flag stays false. Attaching happens through addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemTodayNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_today_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayNewsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one
    int id;
    // Lookups run in the order below, so when several ids are missing the error names the
    // earliest. With both tv_author and tv_date absent, the block breaks at tv_author and the
    // message names it.
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_vote_time;
      TextView tvVoteTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.video_play;
      // A view with id video_play that is not an XYVideoPlayer makes this cast throw
      // ClassCastException rather than the missing-view error.
      XYVideoPlayer videoPlay = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      return new ItemTodayNewsBinding((LinearLayout) rootView, ivDot, ivPic, topLine, tvAuthor,
          tvDate, tvTime, tvTitle, tvVoteTime, vLine, videoPlay);
    }
    // Reached only through a break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
