/*
 * Binds the bottom_poster_share_big3 layout, a FrameLayout root that holds a poster, into twelve
 * final child references. clPoster is an RCRelativeLayout, and vPosterBg is a ConstraintLayout
 * rather than a plain View. Both inflate overloads funnel into bind, which looks up each id in a
 * fixed order. It returns a binding only when every view is found, and otherwise throws, naming
 * the first missing id.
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
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class BottomPosterShareBig3Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Here clPoster is an RCRelativeLayout, while the other poster bindings in this package type it
   * as ConstraintLayout. Code that moves between these bindings cannot assume the field type is
   * shared.
   */
  @NonNull
  public final RCRelativeLayout clPoster;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ConstraintLayout layoutBottom;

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
   * vPosterBg is a ConstraintLayout, so a view under v_poster_bg of any other type fails the cast
   * in bind.
   */
  @NonNull
  public final ConstraintLayout vPosterBg;

  @NonNull
  public final View viewBackground;

  /**
   * The thirteen parameters are positional, and the three date TextViews sit next to each other.
   * Swapping day, month or year arguments compiles but fills the wrong fields.
   */
  public BottomPosterShareBig3Binding(@NonNull FrameLayout rootView,
      @NonNull RCRelativeLayout clPoster, @NonNull ImageView erImg, @NonNull ImageView ivSlogan,
      @NonNull ConstraintLayout layoutBottom, @NonNull RCImageView posterImg,
      @NonNull TextView posterTitle, @NonNull TextView tvLine, @NonNull TextView tvPosterTimeDay,
      @NonNull TextView tvPosterTimeMonth, @NonNull TextView tvPosterTimeYear,
      @NonNull ConstraintLayout vPosterBg, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.ivSlogan = ivSlogan;
    this.layoutBottom = layoutBottom;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvLine = tvLine;
    this.tvPosterTimeDay = tvPosterTimeDay;
    this.tvPosterTimeMonth = tvPosterTimeMonth;
    this.tvPosterTimeYear = tvPosterTimeYear;
    this.vPosterBg = vPosterBg;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareBig3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareBig3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so its layout params apply, without attaching. The addView below
    // attaches the view, and attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.bottom_poster_share_big3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareBig3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id at the failing entry. If
    // layout_bottom and view_background were both missing, only layout_bottom is reported.
    missingId: {
      id = R.id.cl_poster;
      // The view under cl_poster must be an RCRelativeLayout. A ConstraintLayout there throws
      // ClassCastException instead of being reported as missing.
      RCRelativeLayout clPoster = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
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
      ConstraintLayout vPosterBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vPosterBg == null) {
        break missingId;
      }

      id = R.id.view_background;
      // No cast is needed because viewBackground is stored as plain View.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, and the arguments follow the constructor's
      // parameter order.
      return new BottomPosterShareBig3Binding((FrameLayout) rootView, clPoster, erImg, ivSlogan,
          layoutBottom, posterImg, posterTitle, tvLine, tvPosterTimeDay, tvPosterTimeMonth,
          tvPosterTimeYear, vPosterBg, viewBackground);
    }
    // This line runs only after a break, and getResourceName turns the failed id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
