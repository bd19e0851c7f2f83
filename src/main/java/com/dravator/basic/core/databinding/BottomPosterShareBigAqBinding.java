/*
 * Holds a typed reference to each child view that the bottom_poster_share_big_aq layout must
 * contain, under a FrameLayout root. Callers get an instance in one of two ways: inflate the
 * layout through one of the two inflate methods, or pass an existing view tree to bind. Both paths
 * end in bind, which looks up each required id under the root in a fixed order. The constructor
 * only stores the views it receives, so each field is set once and never changes. If any of the
 * thirteen looked-up ids is absent, bind throws and no binding is returned.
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
import com.dravator.basic.core.widget.AqPosterFrameLayout;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class BottomPosterShareBigAqBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; every other field was found inside this tree.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView appImg;

  @NonNull
  public final AqPosterFrameLayout clPoster;

  @NonNull
  public final ImageView erImg;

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

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final FrameLayout vPosterBg;

  @NonNull
  public final View viewBackground;

  /**
   * Only assigns the views it is given and does no lookup or null check itself, so views passed
   * here directly are never checked against the layout.
   */
  public BottomPosterShareBigAqBinding(@NonNull FrameLayout rootView, @NonNull ImageView appImg,
      @NonNull AqPosterFrameLayout clPoster, @NonNull ImageView erImg,
      @NonNull ConstraintLayout layoutBottom, @NonNull RCImageView posterImg,
      @NonNull TextView posterTitle, @NonNull TextView tvLine, @NonNull TextView tvPosterTimeDay,
      @NonNull TextView tvPosterTimeMonth, @NonNull TextView tvPosterTimeYear,
      @NonNull TextView tvSlogan, @NonNull FrameLayout vPosterBg, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.appImg = appImg;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.layoutBottom = layoutBottom;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvLine = tvLine;
    this.tvPosterTimeDay = tvPosterTimeDay;
    this.tvPosterTimeMonth = tvPosterTimeMonth;
    this.tvPosterTimeYear = tvPosterTimeYear;
    this.tvSlogan = tvSlogan;
    this.vPosterBg = vPosterBg;
    this.viewBackground = viewBackground;
  }

  /**
   * Returns the root stored at construction, typed as FrameLayout rather than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container layout parameters
   * until a caller adds it somewhere.
   */
  @NonNull
  public static BottomPosterShareBigAqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so it can supply the root's layout
   * parameters, and attachment then happens by hand only when asked. A true attachToParent needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static BottomPosterShareBigAqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_poster_share_big_aq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing child throws only after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareBigAqBinding bind(@NonNull View rootView) {
    // id keeps the last id tried. When a lookup returns null, the break leaves the labeled block
    // with id still naming that view, and the code after the block turns it into the error
    // message.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first miss wins. For example, if both er_img and
      // tv_slogan are absent, the message names er_img only.
      id = R.id.app_img;
      ImageView appImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appImg == null) {
        break missingId;
      }

      id = R.id.cl_poster;
      AqPosterFrameLayout clPoster = (AqPosterFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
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

      id = R.id.tv_slogan;
      TextView tvSlogan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.v_poster_bg;
      FrameLayout vPosterBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vPosterBg == null) {
        break missingId;
      }

      id = R.id.view_background;
      // Kept as a plain View with no cast, so a view of any type with this id is accepted.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast to FrameLayout here, so
      // a root of another type fails with a ClassCastException, not the missing-view message.
      return new BottomPosterShareBigAqBinding((FrameLayout) rootView, appImg, clPoster, erImg,
          layoutBottom, posterImg, posterTitle, tvLine, tvPosterTimeDay, tvPosterTimeMonth,
          tvPosterTimeYear, tvSlogan, vPosterBg, viewBackground);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException text names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
