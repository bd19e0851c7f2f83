/*
 * Binds the activity_aq_leader_detail layout to typed final fields: a FrameLayout root plus
 * sixteen child views, among them an app bar with a collapsing toolbar, several images and texts,
 * a divider and a fragment container. A binding is made through inflate or bind. inflate creates
 * the view tree and hands it to bind, which looks up every required child in a fixed order and
 * either builds the binding or throws. Fields are assigned once in the constructor and never
 * change, so one instance always refers to the same view tree.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.main.R;

public final class ActivityAqLeaderDetailBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView cardViewImg;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * Typed as FragmentContainerView, the AndroidX view meant to host fragments.
   */
  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJobIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Takes views that are already resolved and does no lookups or null checks itself, so code
   * calling it directly must supply views from one matching tree.
   */
  public ActivityAqLeaderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialCardView cardViewImg,
      @NonNull ConstraintLayout clContainer, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull FragmentContainerView flContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivImg, @NonNull ImageView ivTitleBg,
      @NonNull Toolbar toolbar, @NonNull TextView tvJobIntro, @NonNull TextView tvName,
      @NonNull TextView tvPost, @NonNull TextView tvSign, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardViewImg = cardViewImg;
    this.clContainer = clContainer;
    this.collapsingLayout = collapsingLayout;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.ivTitleBg = ivTitleBg;
    this.toolbar = toolbar;
    this.tvJobIntro = tvJobIntro;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAqLeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAqLeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false keeps it
    // detached; attaching happens only in the next step, when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aq_leader_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAqLeaderDetailBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress; each break leaves it at the first view
    // that was not found, and the error message after the block reports that view.
    int id;
    missingId: {
      id = R.id.appbar;
      // Lookups run in field order and stop at the first null, so if both appbar and toolbar are
      // absent, only appbar is reported.
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.card_view_img;
      MaterialCardView cardViewImg = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewImg == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FragmentContainerView flContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_job_intro;
      TextView tvJobIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // vDivider is taken as plain View, so no cast can fail here whatever widget class the layout
      // uses.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only once all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the root of the given tree is not a FrameLayout.
      return new ActivityAqLeaderDetailBinding((FrameLayout) rootView, appbar, cardViewImg,
          clContainer, collapsingLayout, flContainer, ivBack, ivBg, ivImg, ivTitleBg, toolbar,
          tvJobIntro, tvName, tvPost, tvSign, tvTitle, vDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message carries a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
