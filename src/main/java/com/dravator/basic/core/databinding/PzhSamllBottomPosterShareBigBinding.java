/*
 * Gives typed access to the children of the pzh_samll_bottom_poster_share_big layout. inflate
 * creates the tree, and bind checks eleven ids one after another. The first absent id stops the
 * checks and raises a NullPointerException, so callers either receive a holder with every field
 * set or no holder at all. The root doubles as itemRoot, so both fields name the same
 * ConstraintLayout.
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

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

@SuppressWarnings("all")
public final class PzhSamllBottomPosterShareBigBinding implements ViewBinding {
  /**
   * This is the same object as itemRoot, since bind casts the root once and passes it for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appImg;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivBlurredBackground;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * bind casts the view found under poster_img to RCImageView, so any other class there ends in a
   * ClassCastException.
   */
  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPosterTimeDay;

  @NonNull
  public final TextView tvPosterTimeMonth;

  @NonNull
  public final TextView tvPosterTimeYear;

  /**
   * This is a FrameLayout rather than an ImageView, and the cast in bind depends on the layout
   * declaring v_poster_bg with that type.
   */
  @NonNull
  public final FrameLayout vPosterBg;

  public PzhSamllBottomPosterShareBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appImg, @NonNull ImageView erImg, @NonNull ConstraintLayout itemRoot,
      @NonNull ImageView ivBlurredBackground, @NonNull ConstraintLayout layoutBottom,
      @NonNull RCImageView posterImg, @NonNull TextView posterTitle, @NonNull TextView tvLine,
      @NonNull TextView tvPosterTimeDay, @NonNull TextView tvPosterTimeMonth,
      @NonNull TextView tvPosterTimeYear, @NonNull FrameLayout vPosterBg) {
    this.rootView = rootView;
    this.appImg = appImg;
    this.erImg = erImg;
    this.itemRoot = itemRoot;
    this.ivBlurredBackground = ivBlurredBackground;
    this.layoutBottom = layoutBottom;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvLine = tvLine;
    this.tvPosterTimeDay = tvPosterTimeDay;
    this.tvPosterTimeMonth = tvPosterTimeMonth;
    this.tvPosterTimeYear = tvPosterTimeYear;
    this.vPosterBg = vPosterBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attachment; the caller must
   * add the root to a container itself.
   */
  @NonNull
  public static PzhSamllBottomPosterShareBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails on the addView call.
   */
  @NonNull
  public static PzhSamllBottomPosterShareBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to false, inflate returns the layout root even when parent is given,
    // which is the view bind needs; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.pzh_samll_bottom_poster_share_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The holder is built after any attachment, so its root may already be in parent by the time
    // this returns.
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout whose descendants carry all eleven ids; each lookup
   * searches beneath rootView, not rootView itself.
   */
  @NonNull
  public static PzhSamllBottomPosterShareBigBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so a failed check leaves it naming the view that was
    // missing.
    int id;
    // Any null result breaks out of this block and skips the constructor call; only a complete set
    // of views reaches the return.
    missingId: {
      id = R.id.app_img;
      ImageView appImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appImg == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      // This is a cast of the root, not a search, so it cannot be null and is not checked.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_blurred_background;
      ImageView ivBlurredBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlurredBackground == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.poster_img;
      RCImageView posterImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_day;
      TextView tvPosterTimeDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_month;
      TextView tvPosterTimeMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeMonth == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_year;
      TextView tvPosterTimeYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeYear == null) {
        break missingId;
      }

      id = R.id.v_poster_bg;
      FrameLayout vPosterBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vPosterBg == null) {
        break missingId;
      }

      return new PzhSamllBottomPosterShareBigBinding((ConstraintLayout) rootView, appImg, erImg,
          itemRoot, ivBlurredBackground, layoutBottom, posterImg, posterTitle, tvLine,
          tvPosterTimeDay, tvPosterTimeMonth, tvPosterTimeYear, vPosterBg);
    }
    // If layout_bottom is missing, for instance, id still equals R.id.layout_bottom, the later
    // lookups never run, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
