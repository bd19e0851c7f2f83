/*
 * Binds a ConstraintLayout-rooted news item with a picture and mask overlay, a love control with
 * counters, a progress bar and text for the title and content. Either inflate overload inflates
 * the layout and passes it to bind, which can also take a view that is already inflated. bind
 * resolves all fifteen child views by id, one after another, and builds the instance only when
 * every one is found. At the first missing id it stops and throws an exception naming that id, so
 * the order of lookups decides which id is reported.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemNuanRongRongBinding implements ViewBinding {
  /**
   * Holds the same object as rlItemRoot, since bind passes the root into both.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNrrLove;

  @NonNull
  public final RCImageView groupIvNewsPicMask;

  @NonNull
  public final Group groupMask;

  @NonNull
  public final TextView groupTvMaskContent;

  @NonNull
  public final TextView groupTvMaskTitle;

  @NonNull
  public final ImageView ivCollecting;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvLoveAfter;

  @NonNull
  public final TextView tvLoveCount;

  @NonNull
  public final TextView tvLoveFront;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final TextView tvNrrLove;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stores the references only. bind is where every argument except the root is checked against
   * null before this is called.
   */
  public NewsItemNuanRongRongBinding(ConstraintLayout rootView, FrameLayout flNrrLove,
      RCImageView groupIvNewsPicMask, Group groupMask, TextView groupTvMaskContent,
      TextView groupTvMaskTitle, ImageView ivCollecting, RCImageView ivNewsPic,
      ProgressBar progressBar, ConstraintLayout rlItemRoot, TextView tvLoveAfter,
      TextView tvLoveCount, TextView tvLoveFront, TextView tvNewsContent,
      SpannableTextView tvNewsTitle, TextView tvNrrLove, TextView tvProgress) {
    this.rootView = rootView;
    this.flNrrLove = flNrrLove;
    this.groupIvNewsPicMask = groupIvNewsPicMask;
    this.groupMask = groupMask;
    this.groupTvMaskContent = groupTvMaskContent;
    this.groupTvMaskTitle = groupTvMaskTitle;
    this.ivCollecting = ivCollecting;
    this.ivNewsPic = ivNewsPic;
    this.progressBar = progressBar;
    this.rlItemRoot = rlItemRoot;
    this.tvLoveAfter = tvLoveAfter;
    this.tvLoveCount = tvLoveCount;
    this.tvLoveFront = tvLoveFront;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNrrLove = tvNrrLove;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNuanRongRongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNuanRongRongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater is told not to attach. Attaching
    // happens only below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_nuan_rong_rong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNuanRongRongBinding bind(@NonNull View rootView) {
    int id;
    // Before each null check, id is set to the id being looked up, so a break out of this block
    // carries exactly the id that was missing.
    missingId: {
      id = R.id.fl_nrr_love;
      FrameLayout flNrrLove = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNrrLove == null) {
        break missingId;
      }

      id = R.id.group_iv_news_pic_mask;
      RCImageView groupIvNewsPicMask = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupIvNewsPicMask == null) {
        break missingId;
      }

      id = R.id.group_mask;
      // The Group is found by id like any other child and is required too, so a layout without
      // group_mask fails binding even if every other view is present.
      Group groupMask = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupMask == null) {
        break missingId;
      }

      id = R.id.group_tv_mask_content;
      TextView groupTvMaskContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTvMaskContent == null) {
        break missingId;
      }

      id = R.id.group_tv_mask_title;
      TextView groupTvMaskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTvMaskTitle == null) {
        break missingId;
      }

      id = R.id.iv_collecting;
      ImageView ivCollecting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollecting == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself, not a lookup, so it needs no null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, but only after the eight lookups
      // above have passed.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_love_after;
      TextView tvLoveAfter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoveAfter == null) {
        break missingId;
      }

      id = R.id.tv_love_count;
      TextView tvLoveCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoveCount == null) {
        break missingId;
      }

      id = R.id.tv_love_front;
      TextView tvLoveFront = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoveFront == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      TextView tvNewsContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      // If a view with this id exists but is not a SpannableTextView, the cast throws
      // ClassCastException rather than taking the missing-id path.
      SpannableTextView tvNewsTitle = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_nrr_love;
      TextView tvNrrLove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNrrLove == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // This point is reached only after all fifteen lookups returned non-null. rootView is cast
      // again so the root field has the ConstraintLayout type.
      return new NewsItemNuanRongRongBinding((ConstraintLayout) rootView, flNrrLove,
          groupIvNewsPicMask, groupMask, groupTvMaskContent, groupTvMaskTitle, ivCollecting,
          ivNewsPic, progressBar, rlItemRoot, tvLoveAfter, tvLoveCount, tvLoveFront, tvNewsContent,
          tvNewsTitle, tvNrrLove, tvProgress);
    }
    // getResourceName turns the saved id into its package:type/entry form. For example, if only
    // tv_progress is missing, every earlier check passes, id ends as R.id.tv_progress, and the
    // message ends with ...:id/tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
