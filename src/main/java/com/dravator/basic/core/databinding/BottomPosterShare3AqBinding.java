/*
 * Binds the bottom_poster_share_3_aq layout, a FrameLayout-rooted poster, into fifteen final child
 * references. These are two ConstraintLayout containers, several ImageViews including one
 * RCImageView, a LinearLayout, six TextViews and two plain background Views. Both inflate
 * overloads end in bind, which resolves each id in a fixed sequence. It either returns a binding
 * with every field filled or throws, naming the first id it could not find. The constructor sets
 * each field once, and callers reach the views directly through the public final fields.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class BottomPosterShare3AqBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final LinearLayout llTime;

  /**
   * posterImg is typed as RCImageView, so the layout's poster_img must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPosterTextOne;

  @NonNull
  public final TextView tvPosterTextTwo;

  @NonNull
  public final TextView tvTime;

  /**
   * vPosterBg and viewBackground are held only as View, so bind accepts any view type for those
   * two ids.
   */
  @NonNull
  public final View vPosterBg;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView viewFullScreen;

  /**
   * The sixteen parameters are positional, and many TextViews sit next to each other. The order
   * must match the call at the end of bind, because swapping two TextView arguments compiles but
   * crosses the fields.
   */
  public BottomPosterShare3AqBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clPoster,
      @NonNull ImageView erImg, @NonNull ImageView ivSlogan, @NonNull LinearLayout llTime,
      @NonNull RCImageView posterImg, @NonNull TextView posterTitle, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvPosterTextOne, @NonNull TextView tvPosterTextTwo,
      @NonNull TextView tvTime, @NonNull View vPosterBg, @NonNull View viewBackground,
      @NonNull ImageView viewFullScreen) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.ivSlogan = ivSlogan;
    this.llTime = llTime;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvPosterTextOne = tvPosterTextOne;
    this.tvPosterTextTwo = tvPosterTextTwo;
    this.tvTime = tvTime;
    this.vPosterBg = vPosterBg;
    this.viewBackground = viewBackground;
    this.viewFullScreen = viewFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShare3AqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShare3AqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for its layout params but without attaching, so the addView below
    // is the only place the view is attached. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.bottom_poster_share_3_aq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShare3AqBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The fifteen lookups run in the order of the field declarations. The block ends either by
    // returning the binding or by break, which falls through to the throw with id unchanged.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_poster;
      ConstraintLayout clPoster = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.poster_img;
      // A view found under poster_img that is not an RCImageView throws ClassCastException, not
      // the missing-id NullPointerException.
      RCImageView posterImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_poster_text_one;
      TextView tvPosterTextOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTextOne == null) {
        break missingId;
      }

      id = R.id.tv_poster_text_two;
      TextView tvPosterTextTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTextTwo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_poster_bg;
      // No cast is needed here because the field type is plain View.
      View vPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (vPosterBg == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_full_screen;
      ImageView viewFullScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewFullScreen == null) {
        break missingId;
      }

      // Casting the root to FrameLayout needs the layout's top element to be one. The arguments
      // follow the constructor's parameter order exactly.
      return new BottomPosterShare3AqBinding((FrameLayout) rootView, clContainer, clPoster, erImg,
          ivSlogan, llTime, posterImg, posterTitle, tvDay, tvMonth, tvPosterTextOne, tvPosterTextTwo,
          tvTime, vPosterBg, viewBackground, viewFullScreen);
    }
    // For example, if tv_time were absent, id equals R.id.tv_time here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
