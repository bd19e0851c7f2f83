/*
 * Gives typed access to the views of the news_item_one_photo_big_xa_tv_live layout, whose root is
 * a ConstraintLayout. inflate creates that layout and passes it to bind, and bind can also take a
 * root inflated by other code. bind finds twelve required children by id, one after another, and
 * constructs the instance only when every one exists, so each field of a result is non-null. A
 * missing child ends the search and is reported by its resource name through a
 * NullPointerException.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.dravator.basic.core.widget.media.CoverVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemOnePhotoBigXaTvLiveBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is the same object stored in rlItemRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvLiveContainer;

  @NonNull
  public final MaterialCardView cvVideoContainer;

  @NonNull
  public final RCImageView ivBg;

  @NonNull
  public final ImageView ivTvLiving;

  @NonNull
  public final ImageView ivTvTitle;

  /**
   * Typed as FrameLayout, so the layout's ll_time view must be a FrameLayout or a subclass for
   * bind's cast to succeed.
   */
  @NonNull
  public final FrameLayout llTime;

  /**
   * Set from the root itself rather than from a lookup, so it always equals rootView.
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
  public final CoverVideoPlayer videoPlayer;

  public NewsItemOnePhotoBigXaTvLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvLiveContainer, @NonNull MaterialCardView cvVideoContainer,
      @NonNull RCImageView ivBg, @NonNull ImageView ivTvLiving, @NonNull ImageView ivTvTitle,
      @NonNull FrameLayout llTime, @NonNull ConstraintLayout rlItemRoot,
      @NonNull CountdownTextView tvCountdown, @NonNull TextView tvLiving,
      @NonNull TextView tvTimeTip, @NonNull TextView tvTvLiveTime,
      @NonNull Marquee3TextView tvTvTitle, @NonNull CoverVideoPlayer videoPlayer) {
    // Copies the references in without any checks. Non-null values and a shared view tree are
    // ensured only when the instance comes from bind.
    this.rootView = rootView;
    this.cvLiveContainer = cvLiveContainer;
    this.cvVideoContainer = cvVideoContainer;
    this.ivBg = ivBg;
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
  public static NewsItemOnePhotoBigXaTvLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemOnePhotoBigXaTvLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that inflate returns the new root rather than the parent. The
    // parent argument still supplies matching layout params.
    View root = inflater.inflate(R.layout.news_item_one_photo_big_xa_tv_live, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, because the call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemOnePhotoBigXaTvLiveBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id always holds the id of the current search before that search runs, so a break leaves it
    // pointing at the absent view. Statements after the block run only after a break.
    missingId: {
      id = R.id.cvLiveContainer;
      MaterialCardView cvLiveContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvLiveContainer == null) {
        break missingId;
      }

      id = R.id.cvVideoContainer;
      MaterialCardView cvVideoContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // Fails with ClassCastException rather than the missing-view error if the view with this id
      // is not an RCImageView.
      RCImageView ivBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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
      FrameLayout llTime = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // Involves no search and no change to id. A root that is not a ConstraintLayout throws
      // ClassCastException on this line.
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
      CoverVideoPlayer videoPlayer = (CoverVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have found views. The root is supplied as both
      // rootView and rlItemRoot.
      return new NewsItemOnePhotoBigXaTvLiveBinding((ConstraintLayout) rootView, cvLiveContainer,
          cvVideoContainer, ivBg, ivTvLiving, ivTvTitle, llTime, rlItemRoot, tvCountdown, tvLiving,
          tvTimeTip, tvTvLiveTime, tvTvTitle, videoPlayer);
    }
    // Resolves the id that failed into its package:type/entry resource name. For example, a
    // missing video_player view is named here by that entry rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
