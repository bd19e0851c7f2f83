/*
 * Binds the activity_examination layout's views to typed fields: three CardViews, seven
 * ImageViews, two plain Views and thirteen TextViews under a ConstraintLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child by id in a fixed
 * order, casts it and passes all twenty-five, plus the root, to the constructor. A missing child
 * stops binding with a NullPointerException naming that resource, and a root of another class
 * fails the final cast.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityExaminationBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final CardView cardList;

  /**
   * Bound to R.id.iv_bac, a separate id from R.id.iv_back used by ivBack below; the two fields
   * hold different views.
   */
  @NonNull
  public final ImageView ivBac;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivUserLogo;

  /**
   * line1 and line2 are plain Views; bind does no cast for them, so any view class under line_1 or
   * line_2 is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Bound to R.id.tv_1, the same constant ActivityDrawSuccessBinding uses. findChildViewById
   * searches only under the root it is given, so each binding finds its own view.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAnswerTimes;

  @NonNull
  public final TextView tvBottomDescription;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvFirstDescription;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreCount;

  @NonNull
  public final TextView tvSecondDescription;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvThirdDescription;

  @NonNull
  public final TextView tvThirdTitle;

  /**
   * Arguments are stored without checks. Thirteen of them are TextViews and seven are ImageViews,
   * so swapping two arguments of the same type still compiles but binds the wrong views; keep this
   * order in step with the call at the end of bind.
   */
  public ActivityExaminationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBottom, @NonNull CardView cardInfo, @NonNull CardView cardList,
      @NonNull ImageView ivBac, @NonNull ImageView ivBack, @NonNull ImageView ivBottom,
      @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull ImageView ivUserLogo, @NonNull View line1, @NonNull View line2, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAnswerTimes, @NonNull TextView tvBottomDescription,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvFirstDescription,
      @NonNull TextView tvFirstTitle, @NonNull TextView tvScore, @NonNull TextView tvScoreCount,
      @NonNull TextView tvSecondDescription, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvThirdDescription, @NonNull TextView tvThirdTitle) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.cardInfo = cardInfo;
    this.cardList = cardList;
    this.ivBac = ivBac;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivUserLogo = ivUserLogo;
    this.line1 = line1;
    this.line2 = line2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAnswerTimes = tvAnswerTimes;
    this.tvBottomDescription = tvBottomDescription;
    this.tvBottomTitle = tvBottomTitle;
    this.tvFirstDescription = tvFirstDescription;
    this.tvFirstTitle = tvFirstTitle;
    this.tvScore = tvScore;
    this.tvScoreCount = tvScoreCount;
    this.tvSecondDescription = tvSecondDescription;
    this.tvSecondTitle = tvSecondTitle;
    this.tvThirdDescription = tvThirdDescription;
    this.tvThirdTitle = tvThirdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is what reaches bind; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_examination, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block.
    int id;
    // id always holds the id being looked up, so a break leaves it at the first missing one in
    // lookup order. For example, if the three cards and iv_bac are found but iv_back is not, id is
    // R.id.iv_back and the remaining twenty ids are not checked.
    missingId: {
      id = R.id.card_bottom;
      CardView cardBottom = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.card_info;
      CardView cardInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.card_list;
      CardView cardList = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.iv_bac;
      ImageView ivBac = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBac == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      // Found without a cast because the field is a plain View.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_answer_times;
      TextView tvAnswerTimes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTimes == null) {
        break missingId;
      }

      id = R.id.tv_bottom_description;
      TextView tvBottomDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDescription == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_description;
      TextView tvFirstDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDescription == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_count;
      TextView tvScoreCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCount == null) {
        break missingId;
      }

      id = R.id.tv_second_description;
      TextView tvSecondDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDescription == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_third_description;
      TextView tvThirdDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThirdDescription == null) {
        break missingId;
      }

      id = R.id.tv_third_title;
      TextView tvThirdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTitle == null) {
        break missingId;
      }

      // All twenty-five lookups have succeeded by this point. The ConstraintLayout cast can still
      // throw ClassCastException, which is a different failure from the missing-view error. The
      // argument order must match the constructor parameters exactly.
      return new ActivityExaminationBinding((ConstraintLayout) rootView, cardBottom, cardInfo,
          cardList, ivBac, ivBack, ivBottom, ivFirst, ivSecond, ivThird, ivUserLogo, line1, line2,
          tv1, tv2, tvAnswerTimes, tvBottomDescription, tvBottomTitle, tvFirstDescription,
          tvFirstTitle, tvScore, tvScoreCount, tvSecondDescription, tvSecondTitle,
          tvThirdDescription, tvThirdTitle);
    }
    // Only a break reaches this point. getResourceName turns the id into a package:type/entry
    // name, so a missing iv_back yields a message ending in ":id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
