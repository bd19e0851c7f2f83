/*
 * Holds typed references to the views of the fragment_shot_detail layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up seventeen required child views and builds the object only if every one is found;
 * otherwise it throws, naming the first id it could not find. All fields are final and set once in
 * the constructor.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.me.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the root is always a
 * LinearLayout here because bind casts it to one.
 */
public final class FragmentShotDetailBinding implements ViewBinding {
  /**
   * The root of the inflated tree, the same object passed to bind; it is cast rather than looked
   * up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emotionSend;

  @NonNull
  public final NineGridView imgShot;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlComment;

  @NonNull
  public final ConstraintLayout shotContentView;

  /**
   * Typed as a plain View, so bind applies no cast to it and any view type with the id title_line
   * is accepted.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvBrowserCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvShotNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XYVideoPlayer videoplayer;

  public FragmentShotDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView emotionSend,
      @NonNull NineGridView imgShot, @NonNull LinearLayout llFeedback,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlComment,
      @NonNull ConstraintLayout shotContentView, @NonNull View titleLine,
      @NonNull TextView tvBottomComment, @NonNull TextView tvBrowserCount,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvFeedbackContent,
      @NonNull TextView tvFeedbackTime, @NonNull TextView tvShotNumber, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull XYVideoPlayer videoplayer) {
    this.rootView = rootView;
    this.emotionSend = emotionSend;
    this.imgShot = imgShot;
    this.llFeedback = llFeedback;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.shotContentView = shotContentView;
    this.titleLine = titleLine;
    this.tvBottomComment = tvBottomComment;
    this.tvBrowserCount = tvBrowserCount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvShotNumber = tvShotNumber;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, because inflate with true would
    // return the parent rather than the layout root; the parent is used only to build layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_shot_detail, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShotDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the id
    // that failed; checks run in field order and no later view is searched after a miss.
    missingId: {
      id = R.id.emotion_send;
      TextView emotionSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emotionSend == null) {
        break missingId;
      }

      id = R.id.img_shot;
      NineGridView imgShot = (NineGridView) ViewBindings.findChildViewById(rootView, id);
      if (imgShot == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      LinearLayout rlComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.shot_content_view;
      ConstraintLayout shotContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shotContentView == null) {
        break missingId;
      }

      id = R.id.title_line;
      // No cast here, matching the plain View type of the titleLine field.
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comment;
      TextView tvBottomComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tv_browser_count;
      TextView tvBrowserCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrowserCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content;
      TextView tvFeedbackContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_time;
      TextView tvFeedbackTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tv_shot_number;
      TextView tvShotNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShotNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      XYVideoPlayer videoplayer = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, and this
      // happens only after all child lookups have succeeded.
      return new FragmentShotDetailBinding((LinearLayout) rootView, emotionSend, imgShot, llFeedback,
          refreshLayout, rlComment, shotContentView, titleLine, tvBottomComment, tvBrowserCount,
          tvContent, tvDate, tvFeedbackContent, tvFeedbackTime, tvShotNumber, tvStatus, tvTitle,
          videoplayer);
    }
    // Reached only through a break. For example, if emotion_send and img_shot are found but
    // ll_feedback is not, the third step breaks with id = R.id.ll_feedback, and getResourceName
    // turns it into the full package:type/entry name ending in ll_feedback for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
