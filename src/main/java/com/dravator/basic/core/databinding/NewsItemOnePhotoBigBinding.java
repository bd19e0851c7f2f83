/*
 * Gives typed access to the views of the news_item_one_photo_big layout. The inflate overloads
 * build that layout from its resource and pass the new root to bind, and bind can also be called
 * on a root inflated somewhere else. bind looks up each required child by id in a fixed order and
 * calls the constructor only after every lookup has succeeded, so every field of a returned
 * instance is non-null. The first absent child stops the search and is reported by its resource
 * name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemOnePhotoBigBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. It is the same object as
   * rlItemRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CountdownTextView countdownTv;

  @NonNull
  public final ImageView ivAtlas;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final LinearLayout llAtlas;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * Filled without an id lookup: bind casts the root itself, so this field always references the
   * same view as rootView.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final ConstraintLayout rlNewsPic;

  @NonNull
  public final RelativeLayout rlVoteTime;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvAtlas;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final TextView tvPicTag;

  @NonNull
  public final LinearLayout tvRadioLayout;

  @NonNull
  public final TextView tvVoteTime;

  /**
   * Declared as a plain View, so bind makes no cast for it and accepts a view of any class with
   * this id.
   */
  @NonNull
  public final View viewVoice;

  public NewsItemOnePhotoBigBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownTextView countdownTv, @NonNull ImageView ivAtlas,
      @NonNull ImageView ivLiveState, @NonNull RCImageView ivNewsPic,
      @NonNull LinearLayout llAtlas, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlItemRoot, @NonNull ConstraintLayout rlNewsPic,
      @NonNull RelativeLayout rlVoteTime, @NonNull TextView tvAppointment,
      @NonNull TextView tvAtlas, @NonNull SpannableTextView tvNewsTitle,
      @NonNull TextView tvPicTag, @NonNull LinearLayout tvRadioLayout,
      @NonNull TextView tvVoteTime, @NonNull View viewVoice) {
    // Stores the references exactly as given and checks none of them. Only bind guarantees that
    // they are non-null and all come from one inflated tree.
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.ivAtlas = ivAtlas;
    this.ivLiveState = ivLiveState;
    this.ivNewsPic = ivNewsPic;
    this.llAtlas = llAtlas;
    this.rlImg = rlImg;
    this.rlItemRoot = rlItemRoot;
    this.rlNewsPic = rlNewsPic;
    this.rlVoteTime = rlVoteTime;
    this.tvAppointment = tvAppointment;
    this.tvAtlas = tvAtlas;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPicTag = tvPicTag;
    this.tvRadioLayout = tvRadioLayout;
    this.tvVoteTime = tvVoteTime;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemOnePhotoBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemOnePhotoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, but attach is always
    // false here. If it were true, inflate would return the parent instead of the new root, and
    // bind would search the wrong view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.news_item_one_photo_big, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemOnePhotoBigBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each search, so when a break leaves the block, id names the view that was
    // not found. The code after the block runs only after such a break, because a full pass
    // returns from inside it.
    missingId: {
      id = R.id.countdownTv;
      // The cast also checks the view's class: a view with this id but an unrelated type throws
      // ClassCastException here instead of the missing-view error. Checks run in field order, so
      // if both countdownTv and iv_atlas were absent, only countdownTv would be reported.
      CountdownTextView countdownTv = (CountdownTextView) ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.iv_atlas;
      ImageView ivAtlas = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAtlas == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.ll_atlas;
      LinearLayout llAtlas = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAtlas == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      // No search happens here and id is left unchanged: the root is cast directly, which throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.rl_news_pic;
      ConstraintLayout rlNewsPic = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNewsPic == null) {
        break missingId;
      }

      id = R.id.rl_vote_time;
      RelativeLayout rlVoteTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVoteTime == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_atlas;
      TextView tvAtlas = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAtlas == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_pic_tag;
      TextView tvPicTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPicTag == null) {
        break missingId;
      }

      id = R.id.tvRadioLayout;
      LinearLayout tvRadioLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvRadioLayout == null) {
        break missingId;
      }

      id = R.id.tv_vote_time;
      TextView tvVoteTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTime == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have found a view. The root is passed twice, once as
      // rootView and once as rlItemRoot.
      return new NewsItemOnePhotoBigBinding((RelativeLayout) rootView, countdownTv, ivAtlas,
          ivLiveState, ivNewsPic, llAtlas, rlImg, rlItemRoot, rlNewsPic, rlVoteTime, tvAppointment,
          tvAtlas, tvNewsTitle, tvPicTag, tvRadioLayout, tvVoteTime, viewVoice);
    }
    // Converts the numeric id into its full package:type/entry resource name, so the message names
    // the missing view instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
