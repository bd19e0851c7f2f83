/*
 * Binds the layout fragment_me_jx_ykb, whose root must be a NestedScrollView, to public typed
 * fields for its required child views, so callers can reach each view without their own lookups. A
 * binding is built either through inflate, which inflates the layout and hands the root to bind,
 * or through bind on a root that is already inflated. bind looks up every required id in a fixed
 * order and calls the constructor only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The fields are final and set once,
 * and getRoot returns the top of the tree they came from.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.RightFadeHorizontalScrollView;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.ActivitySignInView;
import com.dravator.carousel.CarouselView3;

/**
 * Holds only view references and no other state; keeping an instance alive keeps the whole view
 * tree reachable through rootView and the child fields.
 */
public final class FragmentMeJxYkbBinding implements ViewBinding {
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Typed as the custom CarouselView3, so bind's cast fails with ClassCastException if the layout
   * declares cv_daily_task as some other view class.
   */
  @NonNull
  public final CarouselView3 cvDailyTask;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Like cvDailyTask, this custom type must match the class the layout declares for hsv_user_info,
   * or the cast in bind fails.
   */
  @NonNull
  public final RightFadeHorizontalScrollView hsvUserInfo;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final ImageView ivUserLogoInReview;

  @NonNull
  public final ImageView ivUserLogoWarning;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llLayoutCommmon;

  @NonNull
  public final LinearLayout llLayoutDailyTask;

  @NonNull
  public final LinearLayout llLayoutMore;

  @NonNull
  public final LinearLayout llLayoutReporter;

  @NonNull
  public final LinearLayout llNewBean;

  @NonNull
  public final LinearLayout llUid;

  @NonNull
  public final LinearLayout llUserInfoContainer;

  /**
   * This class only locates the RecyclerViews; it sets no adapter or layout manager on any of
   * them.
   */
  @NonNull
  public final RecyclerView rvAqSlide;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvDailyTask;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvReporter;

  @NonNull
  public final TextView tvIntegralPrompt;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMeIntegralPrompt;

  @NonNull
  public final TextView tvMediaHome;

  @NonNull
  public final TextView tvNewBeansDetail;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final TextView tvScoreDetail;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvUseIntegral;

  @NonNull
  public final TextView tvUserNameInReview;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVerifyGo;

  /**
   * Another custom view type; the layout must declare v_activity_sign_in with this class or a
   * subclass for bind's cast to pass.
   */
  @NonNull
  public final ActivitySignInView vActivitySignIn;

  @NonNull
  public final ImageView vHeadBg;

  /**
   * Declared as plain View, so bind looks it up without a cast and any view class in the layout
   * fits.
   */
  @NonNull
  public final View vHeadBottom;

  public FragmentMeJxYkbBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CarouselView3 cvDailyTask,
      @NonNull FrameLayout flContent, @NonNull RightFadeHorizontalScrollView hsvUserInfo,
      @NonNull ImageButton ivBack, @NonNull ImageView ivEdit, @NonNull ImageView ivUserLogo,
      @NonNull ImageView ivUserLogoInReview, @NonNull ImageView ivUserLogoWarning,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llLayoutCommmon,
      @NonNull LinearLayout llLayoutDailyTask, @NonNull LinearLayout llLayoutMore,
      @NonNull LinearLayout llLayoutReporter, @NonNull LinearLayout llNewBean,
      @NonNull LinearLayout llUid, @NonNull LinearLayout llUserInfoContainer,
      @NonNull RecyclerView rvAqSlide, @NonNull RecyclerView rvCard,
      @NonNull RecyclerView rvCommon, @NonNull RecyclerView rvDailyTask,
      @NonNull RecyclerView rvMore, @NonNull RecyclerView rvReporter,
      @NonNull TextView tvIntegralPrompt, @NonNull TextView tvLevel,
      @NonNull TextView tvMeIntegralPrompt, @NonNull TextView tvMediaHome,
      @NonNull TextView tvNewBeansDetail, @NonNull TextView tvPassport,
      @NonNull TextView tvScoreDetail, @NonNull TextView tvSetting, @NonNull TextView tvUid,
      @NonNull TextView tvUseIntegral, @NonNull TextView tvUserNameInReview,
      @NonNull TextView tvUsername, @NonNull TextView tvVerifyGo,
      @NonNull ActivitySignInView vActivitySignIn, @NonNull ImageView vHeadBg,
      @NonNull View vHeadBottom) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvDailyTask = cvDailyTask;
    this.flContent = flContent;
    this.hsvUserInfo = hsvUserInfo;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivUserLogo = ivUserLogo;
    this.ivUserLogoInReview = ivUserLogoInReview;
    this.ivUserLogoWarning = ivUserLogoWarning;
    this.llIntegral = llIntegral;
    this.llLayoutCommmon = llLayoutCommmon;
    this.llLayoutDailyTask = llLayoutDailyTask;
    this.llLayoutMore = llLayoutMore;
    this.llLayoutReporter = llLayoutReporter;
    this.llNewBean = llNewBean;
    this.llUid = llUid;
    this.llUserInfoContainer = llUserInfoContainer;
    this.rvAqSlide = rvAqSlide;
    this.rvCard = rvCard;
    this.rvCommon = rvCommon;
    this.rvDailyTask = rvDailyTask;
    this.rvMore = rvMore;
    this.rvReporter = rvReporter;
    this.tvIntegralPrompt = tvIntegralPrompt;
    this.tvLevel = tvLevel;
    this.tvMeIntegralPrompt = tvMeIntegralPrompt;
    this.tvMediaHome = tvMediaHome;
    this.tvNewBeansDetail = tvNewBeansDetail;
    this.tvPassport = tvPassport;
    this.tvScoreDetail = tvScoreDetail;
    this.tvSetting = tvSetting;
    this.tvUid = tvUid;
    this.tvUseIntegral = tvUseIntegral;
    this.tvUserNameInReview = tvUserNameInReview;
    this.tvUsername = tvUsername;
    this.tvVerifyGo = tvVerifyGo;
    this.vActivitySignIn = vActivitySignIn;
    this.vHeadBg = vHeadBg;
    this.vHeadBottom = vHeadBottom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView given to the constructor, the top of the inflated tree,
    // which is the view a host places on screen or adds to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentMeJxYkbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // result stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeJxYkbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_me_jx_ykb, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be
    // non-null, because that branch calls parent.addView directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMeJxYkbBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; when a lookup fails, the break leaves it naming
    // that id, which the code after the block reports.
    int id;
    // Each required view is looked up in turn, and a null result breaks out of this labeled block;
    // reaching the return inside it means every lookup succeeded.
    missingId: {
      id = R.id.cl_container;
      // findChildViewById searches rootView's descendants for the id; the cast throws
      // ClassCastException rather than giving null if the view found has another type.
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cv_daily_task;
      CarouselView3 cvDailyTask = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (cvDailyTask == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.hsv_user_info;
      RightFadeHorizontalScrollView hsvUserInfo = (RightFadeHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsvUserInfo == null) {
        break missingId;
      }

      // Worked case: if iv_back is absent, the four earlier lookups succeed, id stays R.id.iv_back
      // when the break fires, and none of the later ids are searched, so only the first missing
      // view is ever reported.
      id = R.id.iv_back;
      ImageButton ivBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_logo_in_review;
      ImageView ivUserLogoInReview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogoInReview == null) {
        break missingId;
      }

      id = R.id.iv_user_logo_warning;
      ImageView ivUserLogoWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogoWarning == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_layout_commmon;
      LinearLayout llLayoutCommmon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayoutCommmon == null) {
        break missingId;
      }

      id = R.id.ll_layout_daily_task;
      LinearLayout llLayoutDailyTask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayoutDailyTask == null) {
        break missingId;
      }

      id = R.id.ll_layout_more;
      LinearLayout llLayoutMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayoutMore == null) {
        break missingId;
      }

      id = R.id.ll_layout_reporter;
      LinearLayout llLayoutReporter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayoutReporter == null) {
        break missingId;
      }

      id = R.id.ll_new_bean;
      LinearLayout llNewBean = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNewBean == null) {
        break missingId;
      }

      id = R.id.ll_uid;
      LinearLayout llUid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUid == null) {
        break missingId;
      }

      id = R.id.ll_user_info_container;
      LinearLayout llUserInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.rv_aq_slide;
      RecyclerView rvAqSlide = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAqSlide == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.rv_daily_task;
      RecyclerView rvDailyTask = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTask == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.rv_reporter;
      RecyclerView rvReporter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReporter == null) {
        break missingId;
      }

      id = R.id.tv_integral_prompt;
      TextView tvIntegralPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_me_integral_prompt;
      TextView tvMeIntegralPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_media_home;
      TextView tvMediaHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaHome == null) {
        break missingId;
      }

      id = R.id.tv_new_beans_detail;
      TextView tvNewBeansDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewBeansDetail == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.tv_score_detail;
      TextView tvScoreDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_use_integral;
      TextView tvUseIntegral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseIntegral == null) {
        break missingId;
      }

      id = R.id.tv_user_name_in_review;
      TextView tvUserNameInReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameInReview == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The layout id here is tvVerifyGo exactly as written, so a rename in the layout must be
      // matched in this lookup.
      id = R.id.tvVerifyGo;
      TextView tvVerifyGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyGo == null) {
        break missingId;
      }

      id = R.id.v_activity_sign_in;
      ActivitySignInView vActivitySignIn = (ActivitySignInView) ViewBindings.findChildViewById(rootView, id);
      if (vActivitySignIn == null) {
        break missingId;
      }

      id = R.id.v_head_bg;
      ImageView vHeadBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      id = R.id.v_head_bottom;
      // No cast is needed because the field type is View.
      View vHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBottom == null) {
        break missingId;
      }

      // rootView is cast only here, after all children were found, so a root that is not a
      // NestedScrollView fails with ClassCastException instead of the missing-view message.
      return new FragmentMeJxYkbBinding((NestedScrollView) rootView, clContainer, cvDailyTask,
          flContent, hsvUserInfo, ivBack, ivEdit, ivUserLogo, ivUserLogoInReview, ivUserLogoWarning,
          llIntegral, llLayoutCommmon, llLayoutDailyTask, llLayoutMore, llLayoutReporter,
          llNewBean, llUid, llUserInfoContainer, rvAqSlide, rvCard, rvCommon, rvDailyTask, rvMore,
          rvReporter, tvIntegralPrompt, tvLevel, tvMeIntegralPrompt, tvMediaHome, tvNewBeansDetail,
          tvPassport, tvScoreDetail, tvSetting, tvUid, tvUseIntegral, tvUserNameInReview,
          tvUsername, tvVerifyGo, vActivitySignIn, vHeadBg, vHeadBottom);
    }
    // getResourceName gives the full package:type/entry form, for instance a name ending in
    // id/iv_back, so the message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Apart from a failed cast, this is the only way bind ends without returning a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
