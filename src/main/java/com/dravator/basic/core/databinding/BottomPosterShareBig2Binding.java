/*
 * Binds the bottom_poster_share_big2 layout, a FrameLayout-rooted poster, into sixteen final child
 * references. These are two ConstraintLayouts, a LinearLayout, three ImageViews plus one
 * RCImageView, eight TextViews and one background View. The poster date is split across three
 * TextViews for day, month and year, and each has its own required id. Both inflate overloads end
 * in bind, which resolves the ids in a fixed order. It returns a complete binding or throws,
 * naming the first id it could not find, so no field is ever null.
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

public final class BottomPosterShareBig2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final ImageView ivPosterLine;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout llTextDesc;

  @NonNull
  public final ImageView posterAppLogo;

  @NonNull
  public final TextView posterAppName;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final TextView posterTitle;

  /**
   * textView2 is looked up under the id textView2 and is required just as strictly as every other
   * view. Without it, bind throws.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvLine;

  /**
   * The day, month and year parts are separate views under separate ids, so a layout that merges
   * them into one view fails bind at tv_poster_time_day.
   */
  @NonNull
  public final TextView tvPosterTimeDay;

  @NonNull
  public final TextView tvPosterTimeMonth;

  @NonNull
  public final TextView tvPosterTimeYear;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final View viewBackground;

  /**
   * The seventeen parameters are positional, and eight of them are TextViews. The call at the end
   * of bind must list them in exactly this order, because a swap between arguments of the same
   * type still compiles.
   */
  public BottomPosterShareBig2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg, @NonNull ImageView ivPosterLine,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout llTextDesc,
      @NonNull ImageView posterAppLogo, @NonNull TextView posterAppName,
      @NonNull RCImageView posterImg, @NonNull TextView posterTitle, @NonNull TextView textView2,
      @NonNull TextView tvLine, @NonNull TextView tvPosterTimeDay,
      @NonNull TextView tvPosterTimeMonth, @NonNull TextView tvPosterTimeYear,
      @NonNull TextView tvSlogan, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.ivPosterLine = ivPosterLine;
    this.layoutBottom = layoutBottom;
    this.llTextDesc = llTextDesc;
    this.posterAppLogo = posterAppLogo;
    this.posterAppName = posterAppName;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.textView2 = textView2;
    this.tvLine = tvLine;
    this.tvPosterTimeDay = tvPosterTimeDay;
    this.tvPosterTimeMonth = tvPosterTimeMonth;
    this.tvPosterTimeYear = tvPosterTimeYear;
    this.tvSlogan = tvSlogan;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareBig2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareBig2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for its layout params during inflation. The view is attached by the
    // single addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.bottom_poster_share_big2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareBig2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The lookups follow the order below. If ll_text_desc and tv_slogan were both absent, the
    // first check to fail is ll_text_desc, so only that id is reported.
    missingId: {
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

      id = R.id.iv_poster_line;
      ImageView ivPosterLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPosterLine == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // layout_bottom must be a ConstraintLayout, as cl_poster must be. A view of another type
      // throws ClassCastException instead of a missing-id report.
      ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_text_desc;
      LinearLayout llTextDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextDesc == null) {
        break missingId;
      }

      id = R.id.poster_app_logo;
      ImageView posterAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterAppLogo == null) {
        break missingId;
      }

      id = R.id.poster_app_name;
      TextView posterAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posterAppName == null) {
        break missingId;
      }

      id = R.id.poster_img;
      // The view under poster_img must be an RCImageView or a subclass of it. A plain ImageView
      // fails this cast.
      RCImageView posterImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      id = R.id.tv_slogan;
      TextView tvSlogan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.view_background;
      // viewBackground is stored as plain View, so any view type with this id passes.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, and the arguments follow the
      // constructor order.
      return new BottomPosterShareBig2Binding((FrameLayout) rootView, clPoster, erImg, ivPosterLine,
          layoutBottom, llTextDesc, posterAppLogo, posterAppName, posterImg, posterTitle, textView2,
          tvLine, tvPosterTimeDay, tvPosterTimeMonth, tvPosterTimeYear, tvSlogan, viewBackground);
    }
    // This line is reached only through break, so id is the lookup that returned null. For
    // example, if only tv_slogan is missing, the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
