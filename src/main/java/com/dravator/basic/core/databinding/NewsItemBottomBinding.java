/*
 * Holds typed references to the views of the news_item_bottom layout, so callers reach them as
 * fields instead of by id lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind can also be called directly on a view that is already inflated. It looks up each
 * required child by id in a fixed order and hands them all to the constructor. The first id that
 * is not found ends the lookup with a NullPointerException naming that id, so bind never returns a
 * partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemBottomBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind requires it to be a LinearLayout and casts it
   * without checking, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivNewsClose;

  @NonNull
  public final ImageView ivPaywall;

  @NonNull
  public final ImageView ivPlayNews;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  /**
   * Not looked up by id: bind stores the same object as rootView here, so both fields point at one
   * view and a change made through one shows through the other.
   */
  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llNewsProperty;

  @NonNull
  public final TextView tvNewsCommentNum;

  @NonNull
  public final TextView tvNewsPrice;

  @NonNull
  public final TextView tvNewsSource;

  @NonNull
  public final TextView tvNewsSpecial1;

  @NonNull
  public final TextView tvNewsSpecial2;

  @NonNull
  public final TextView tvNewsSpecial3;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTimeFront;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvRelationChannel;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvVisit;

  /**
   * Stores the given views as they are, with no checks; bind is the path that makes sure each one
   * was found first.
   */
  public NewsItemBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivNewsClose, @NonNull ImageView ivPaywall, @NonNull ImageView ivPlayNews,
      @NonNull ImageView ivTag1, @NonNull ImageView ivTag2, @NonNull ImageView ivTag3,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llNewsProperty,
      @NonNull TextView tvNewsCommentNum, @NonNull TextView tvNewsPrice,
      @NonNull TextView tvNewsSource, @NonNull TextView tvNewsSpecial1,
      @NonNull TextView tvNewsSpecial2, @NonNull TextView tvNewsSpecial3,
      @NonNull TextView tvNewsTime, @NonNull TextView tvNewsTimeFront,
      @NonNull TextView tvPraiseCount, @NonNull TextView tvRelationChannel, @NonNull TextView tvTop,
      @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivNewsClose = ivNewsClose;
    this.ivPaywall = ivPaywall;
    this.ivPlayNews = ivPlayNews;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.llBottomContainer = llBottomContainer;
    this.llNewsProperty = llNewsProperty;
    this.tvNewsCommentNum = tvNewsCommentNum;
    this.tvNewsPrice = tvNewsPrice;
    this.tvNewsSource = tvNewsSource;
    this.tvNewsSpecial1 = tvNewsSpecial1;
    this.tvNewsSpecial2 = tvNewsSpecial2;
    this.tvNewsSpecial3 = tvNewsSpecial3;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTimeFront = tvNewsTimeFront;
    this.tvPraiseCount = tvPraiseCount;
    this.tvRelationChannel = tvRelationChannel;
    this.tvTop = tvTop;
    this.tvVisit = tvVisit;
  }

  /**
   * Satisfies ViewBinding; the returned root is the same object as llBottomContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_* attributes on the root of the
   * layout and the caller must attach the returned root itself.
   */
  @NonNull
  public static NewsItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView runs afterwards only when
   * attachToParent is true. Passing parent still lets the root's layout params be built for that
   * parent type. attachToParent set to true needs a non-null parent, since addView is called on
   * it.
   */
  @NonNull
  public static NewsItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child id in turn and casts it to the field's type; a view found with the wrong
   * type throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public static NewsItemBottomBinding bind(@NonNull View rootView) {
    // Always holds the id checked last, so after a break it names the view that was missing.
    int id;
    // Each break leaves this labeled block and skips the return, landing on the throw below.
    missingId: {
      id = R.id.iv_calendar;
      ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_news_close;
      ImageView ivNewsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      id = R.id.iv_paywall;
      ImageView ivPaywall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaywall == null) {
        break missingId;
      }

      id = R.id.iv_play_news;
      ImageView ivPlayNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNews == null) {
        break missingId;
      }

      id = R.id.iv_tag_1;
      ImageView ivTag1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag_2;
      ImageView ivTag2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.iv_tag_3;
      ImageView ivTag3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag3 == null) {
        break missingId;
      }

      // The root itself fills this field, so no child lookup and no missing-id check happen for
      // it.
      LinearLayout llBottomContainer = (LinearLayout) rootView;

      id = R.id.ll_news_property;
      LinearLayout llNewsProperty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNewsProperty == null) {
        break missingId;
      }

      id = R.id.tv_news_comment_num;
      TextView tvNewsCommentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_news_price;
      TextView tvNewsPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsPrice == null) {
        break missingId;
      }

      id = R.id.tv_news_source;
      TextView tvNewsSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSource == null) {
        break missingId;
      }

      id = R.id.tv_news_special1;
      TextView tvNewsSpecial1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSpecial1 == null) {
        break missingId;
      }

      id = R.id.tv_news_special2;
      TextView tvNewsSpecial2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSpecial2 == null) {
        break missingId;
      }

      id = R.id.tv_news_special3;
      TextView tvNewsSpecial3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSpecial3 == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_news_time_front;
      TextView tvNewsTimeFront = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTimeFront == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_relation_channel;
      TextView tvRelationChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelationChannel == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new NewsItemBottomBinding((LinearLayout) rootView, ivCalendar, ivNewsClose, ivPaywall,
          ivPlayNews, ivTag1, ivTag2, ivTag3, llBottomContainer, llNewsProperty, tvNewsCommentNum,
          tvNewsPrice, tvNewsSource, tvNewsSpecial1, tvNewsSpecial2, tvNewsSpecial3, tvNewsTime,
          tvNewsTimeFront, tvPraiseCount, tvRelationChannel, tvTop, tvVisit);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_top yields a message
    // ending in id/tv_top after the package prefix. Only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
