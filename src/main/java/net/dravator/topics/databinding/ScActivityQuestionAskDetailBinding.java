/*
 * Gives typed, direct access to the question detail layout's views, resolved once so screen code
 * does not call findViewById. inflate turns the layout into a view tree without attaching it
 * inside the inflater, optionally adds it to a parent, and passes the root to bind. bind resolves
 * seventeen child views by id, one after another. It either builds the binding or throws with the
 * first absent id. The root must be a CoordinatorLayout.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import net.dravator.topics.R;

/**
 * Binding for R.layout.sc_activity_question_ask_detail, the question-and-answer topic page: a collapsing header
 * (background, cover, title, content, follow button, comment count) over tabs and a pager, a toolbar
 * that fades in, and a bottom bar with share and "pass an opinion".
 */
public final class ScActivityQuestionAskDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout, matching the cast bind applies to the view it is
   * given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout scQABg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvQaTitle;

  @NonNull
  public final TextView scContent;

  @NonNull
  public final TextView scQaFollow;

  /**
   * Typed as plain View, so bind accepts a view of any class under v_shadow, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View vShadow;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TabLayout tlTabs;

  /**
   * The androidx appcompat Toolbar, not the framework one; an AppCompatActivity's
   * setSupportActionBar takes this type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView scFollow;

  @NonNull
  public final ViewPager2 scViewPager;

  @NonNull
  public final ImageView ivBottomShare;

  @NonNull
  public final TextView tvPassAnOpinion;

  /**
   * Only bind calls this, after confirming every argument is non-null, which is what lets each
   * field carry NonNull.
   */
  private ScActivityQuestionAskDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout scQABg, @NonNull ImageView ivImage, @NonNull TextView tvQaTitle, @NonNull TextView scContent, @NonNull TextView scQaFollow, @NonNull View vShadow, @NonNull TextView tvCommentNum, @NonNull TabLayout tlTabs, @NonNull Toolbar toolbar, @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull TextView tvTitle, @NonNull TextView scFollow, @NonNull ViewPager2 scViewPager, @NonNull ImageView ivBottomShare, @NonNull TextView tvPassAnOpinion) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.scQABg = scQABg;
    this.ivImage = ivImage;
    this.tvQaTitle = tvQaTitle;
    this.scContent = scContent;
    this.scQaFollow = scQaFollow;
    this.vShadow = vShadow;
    this.tvCommentNum = tvCommentNum;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
    this.scFollow = scFollow;
    this.scViewPager = scViewPager;
    this.ivBottomShare = ivBottomShare;
    this.tvPassAnOpinion = tvPassAnOpinion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityQuestionAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's own layout width and height attributes,
    // so the caller gives it a place, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityQuestionAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated CoordinatorLayout. With true,
    // LayoutInflater would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.sc_activity_question_ask_detail, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the layout's root. rootView itself is never matched by a lookup, since
   * findChildViewById only searches below it.
   */
  @NonNull
  public static ScActivityQuestionAskDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // The declared variable type fixes what findChildViewById casts to. A view of another class
      // under appbar_layout throws ClassCastException here instead of reaching the missing-id
      // path.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.sc_q_a_bg;
      ConstraintLayout scQABg = ViewBindings.findChildViewById(rootView, id);
      if (scQABg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_qa_title;
      TextView tvQaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQaTitle == null) {
        break missingId;
      }

      id = R.id.sc_content;
      TextView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.sc_qa_follow;
      TextView scQaFollow = ViewBindings.findChildViewById(rootView, id);
      if (scQaFollow == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.sc_follow;
      TextView scFollow = ViewBindings.findChildViewById(rootView, id);
      if (scFollow == null) {
        break missingId;
      }

      id = R.id.sc_view_pager;
      ViewPager2 scViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scViewPager == null) {
        break missingId;
      }

      id = R.id.iv_bottom_share;
      ImageView ivBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShare == null) {
        break missingId;
      }

      id = R.id.tv_pass_an_opinion;
      TextView tvPassAnOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvPassAnOpinion == null) {
        break missingId;
      }

      // The seventeen arguments follow the constructor's order. Several share a type (ImageView,
      // TextView), so a swap would still compile. The cast throws ClassCastException if the view
      // passed to bind is not a CoordinatorLayout.
      return new ScActivityQuestionAskDetailBinding((CoordinatorLayout) rootView, appbarLayout, scQABg, ivImage, tvQaTitle, scContent, scQaFollow, vShadow, tvCommentNum, tlTabs, toolbar, ivBack, ivMore, tvTitle, scFollow, scViewPager, ivBottomShare, tvPassAnOpinion);
    }
    // id is the failed lookup. Example: if tl_tabs is absent, the eight views before it are found,
    // id becomes R.id.tl_tabs, and the message ends with its package:id/tl_tabs resource name. Ids
    // after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
