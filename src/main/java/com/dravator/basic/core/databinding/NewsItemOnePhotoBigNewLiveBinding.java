/*
 * Gives typed access to the views of the news_item_one_photo_big_new_live layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and pass its root to bind, and bind
 * can also wrap a root inflated elsewhere. bind searches for twelve children by id in a fixed
 * order and builds the instance only if all of them are found, so no field of the result is null.
 * The first child that is not found is named in a NullPointerException.
 */
package com.dravator.basic.core.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class NewsItemOnePhotoBigNewLiveBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot. rlItemRoot refers to this same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind casts this view to LinearLayout, so the layout must declare cvLiveContainer as a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout cvLiveContainer;

  @NonNull
  public final MaterialCardView cvVideoContainer;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivTvLiving;

  @NonNull
  public final ImageView ivTvTitle;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Not found by id: bind assigns the cast root view, so this always equals rootView.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final CountdownTextView tvCountdown;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTvLiveTime;

  @NonNull
  public final Marquee3TextView tvTvTitle;

  @NonNull
  public final XYVideoPlayer videoPlayer;

  public NewsItemOnePhotoBigNewLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cvLiveContainer, @NonNull MaterialCardView cvVideoContainer,
      @NonNull ImageView ivLiveState, @NonNull ImageView ivTvLiving, @NonNull ImageView ivTvTitle,
      @NonNull LinearLayout llTime, @NonNull ConstraintLayout rlItemRoot,
      @NonNull CountdownTextView tvCountdown, @NonNull TextView tvLiving,
      @NonNull TextView tvTimeTip, @NonNull TextView tvTvLiveTime,
      @NonNull Marquee3TextView tvTvTitle, @NonNull XYVideoPlayer videoPlayer) {
    // Assigns the arguments without validating them. Callers other than bind must supply non-null
    // views from one tree themselves.
    this.rootView = rootView;
    this.cvLiveContainer = cvLiveContainer;
    this.cvVideoContainer = cvVideoContainer;
    this.ivLiveState = ivLiveState;
    this.ivTvLiving = ivTvLiving;
    this.ivTvTitle = ivTvTitle;
    this.llTime = llTime;
    this.rlItemRoot = rlItemRoot;
    this.tvCountdown = tvCountdown;
    this.tvLiving = tvLiving;
    this.tvTimeTip = tvTimeTip;
    this.tvTvLiveTime = tvTvLiveTime;
    this.tvTvTitle = tvTvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemOnePhotoBigNewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemOnePhotoBigNewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is supplied. The parent only shapes the layout
    // params, and inflate keeps returning the new root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.news_item_one_photo_big_new_live, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call fail, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemOnePhotoBigNewLiveBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Before each search, id is updated to the view being looked for. A break leaves the block
    // with id naming the missing view, and falling out of the block happens only through a break.
    missingId: {
      id = R.id.cvLiveContainer;
      // A view with this id but of an unrelated class raises ClassCastException on this cast
      // rather than the missing-view exception.
      LinearLayout cvLiveContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvLiveContainer == null) {
        break missingId;
      }

      id = R.id.cvVideoContainer;
      MaterialCardView cvVideoContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.iv_tv_living;
      ImageView ivTvLiving = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTvLiving == null) {
        break missingId;
      }

      id = R.id.iv_tv_title;
      ImageView ivTvTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTvTitle == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // The root itself is used here, so no search is made and id keeps its previous value. A root
      // that is not a ConstraintLayout fails on this cast.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_countdown;
      CountdownTextView tvCountdown = (CountdownTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_tv_live_time;
      TextView tvTvLiveTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_tv_title;
      Marquee3TextView tvTvTitle = (Marquee3TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      XYVideoPlayer videoPlayer = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Runs only after all twelve lookups have returned views. The root object fills both
      // rootView and rlItemRoot.
      return new NewsItemOnePhotoBigNewLiveBinding((ConstraintLayout) rootView, cvLiveContainer,
          cvVideoContainer, ivLiveState, ivTvLiving, ivTvTitle, llTime, rlItemRoot, tvCountdown,
          tvLiving, tvTimeTip, tvTvLiveTime, tvTvTitle, videoPlayer);
    }
    // Looks up the package:type/entry name of the last id tried. If tv_time_tip were the first
    // absent view, its name would be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
