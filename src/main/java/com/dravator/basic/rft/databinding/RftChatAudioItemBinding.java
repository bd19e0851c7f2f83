/*
 * Gives typed access to eleven required children of the rft_chat_audio_item layout under a
 * RelativeLayout root, including two of the project's AudioMsgPlayer views. inflate builds the
 * tree without attaching it and passes the root to bind. bind fetches every child by id in a fixed
 * order and returns a holder only if all are found. Views for both the left and right sides are
 * required, so a layout that drops either side cannot be bound by this class.
 */
package com.dravator.basic.rft.databinding;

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

import com.dravator.basic.rft.R;
import com.dravator.basic.rft.widget.AudioMsgPlayer;

public final class RftChatAudioItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AudioMsgPlayer apLeft;

  @NonNull
  public final AudioMsgPlayer apRight;

  @NonNull
  public final ImageView ivImgLeft;

  @NonNull
  public final ImageView ivImgRight;

  @NonNull
  public final ImageView ivVoteTag;

  @NonNull
  public final RelativeLayout llLeftComment;

  @NonNull
  public final LinearLayout llLeftPlayer;

  @NonNull
  public final LinearLayout llRightComment;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightTime;

  public RftChatAudioItemBinding(@NonNull RelativeLayout rootView, @NonNull AudioMsgPlayer apLeft,
      @NonNull AudioMsgPlayer apRight, @NonNull ImageView ivImgLeft,
      @NonNull ImageView ivImgRight, @NonNull ImageView ivVoteTag,
      @NonNull RelativeLayout llLeftComment, @NonNull LinearLayout llLeftPlayer,
      @NonNull LinearLayout llRightComment, @NonNull TextView tvLeftName,
      @NonNull TextView tvLeftTime, @NonNull TextView tvRightTime) {
    this.rootView = rootView;
    this.apLeft = apLeft;
    this.apRight = apRight;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRight = ivImgRight;
    this.ivVoteTag = ivVoteTag;
    this.llLeftComment = llLeftComment;
    this.llLeftPlayer = llLeftPlayer;
    this.llRightComment = llRightComment;
    this.tvLeftName = tvLeftName;
    this.tvLeftTime = tvLeftTime;
    this.tvRightTime = tvRightTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftChatAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form yields a root with no layout params from a container, so the caller
    // supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftChatAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's RelativeLayout root. Attaching
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rft_chat_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftChatAudioItemBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // The two AudioMsgPlayer lookups come first, so a tree missing ap_left is reported as missing
    // ap_left even if every other child is absent too.
    missingId: {
      id = R.id.ap_left;
      AudioMsgPlayer apLeft = ViewBindings.findChildViewById(rootView, id);
      if (apLeft == null) {
        break missingId;
      }

      id = R.id.ap_right;
      AudioMsgPlayer apRight = ViewBindings.findChildViewById(rootView, id);
      if (apRight == null) {
        break missingId;
      }

      id = R.id.iv_img_left;
      ImageView ivImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImgLeft == null) {
        break missingId;
      }

      id = R.id.iv_img_right;
      ImageView ivImgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRight == null) {
        break missingId;
      }

      id = R.id.iv_vote_tag;
      ImageView ivVoteTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteTag == null) {
        break missingId;
      }

      id = R.id.ll_left_comment;
      // llLeftComment is bound as a RelativeLayout while llRightComment below is a LinearLayout. A
      // view of another class under either id fails with ClassCastException at its assignment
      // rather than with the missing-view error.
      RelativeLayout llLeftComment = ViewBindings.findChildViewById(rootView, id);
      if (llLeftComment == null) {
        break missingId;
      }

      id = R.id.ll_left_player;
      LinearLayout llLeftPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llLeftPlayer == null) {
        break missingId;
      }

      id = R.id.ll_right_comment;
      LinearLayout llRightComment = ViewBindings.findChildViewById(rootView, id);
      if (llRightComment == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      TextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed, and the constructor arguments follow
      // field order. The three TextViews at the end would compile in any order, so they must be
      // kept as tvLeftName, tvLeftTime, tvRightTime.
      return new RftChatAudioItemBinding((RelativeLayout) rootView, apLeft, apRight, ivImgLeft,
          ivImgRight, ivVoteTag, llLeftComment, llLeftPlayer, llRightComment, tvLeftName,
          tvLeftTime, tvRightTime);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:id/name for
    // the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
