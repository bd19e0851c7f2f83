/*
 * Binds the audio detail item layout, whose root is a ConstraintLayout, to typed final fields for
 * its buttons, labels, seek bar, scroll container, animation view and mask views. inflate creates
 * the layout and passes its root to bind, and bind can also be called on a root the caller already
 * holds. bind looks up each required child in the order the fields are declared and constructs the
 * binding only after all of them are found, so no field of a returned instance is null. A missing
 * child ends the call with a NullPointerException naming the first absent id, and a child of an
 * unexpected class fails with a ClassCastException.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.EndTextView;

public final class ItemAudioDetailBinding implements ViewBinding {
  /**
   * This is the ConstraintLayout passed to bind; getRoot returns it, and itemAudioRoot holds the
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioBack;

  @NonNull
  public final LinearLayout audioCommentLayout;

  @NonNull
  public final LinearLayout audioDetailListLayout;

  /**
   * Typed as LottieAnimationView from the Lottie library, so the layout must place that class or a
   * subclass at audio_lottie_view for the cast in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView audioLottieView;

  @NonNull
  public final ImageView audioPic;

  @NonNull
  public final LinearLayout audioPraiseLayout;

  @NonNull
  public final LinearLayout bottomOperateLayout;

  @NonNull
  public final TextView currentTv;

  /**
   * A ConstraintLayout Group draws nothing itself. It applies its visibility and elevation to the
   * views it references.
   */
  @NonNull
  public final Group gCoverControl;

  @NonNull
  public final CardView groupCard;

  /**
   * Declared as EndTextView rather than TextView, so code using this field can call that widget's
   * own methods; a plain TextView at this id fails the cast in bind.
   */
  @NonNull
  public final EndTextView groupTvAudioDetailDescName;

  @NonNull
  public final TextView groupTvAudioDetailTitleName;

  /**
   * Refers to the root view itself, not a descendant, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemAudioRoot;

  @NonNull
  public final ImageView ivAudioDetailComment;

  @NonNull
  public final ImageView ivAudioDetailShare;

  @NonNull
  public final ImageView ivAudioForwoard;

  @NonNull
  public final ImageView ivAudioLoadNext;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioPraise;

  @NonNull
  public final LinearLayout llAudioBottom;

  @NonNull
  public final LinearLayout llSumary;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final RelativeLayout rlSummary;

  @NonNull
  public final SeekBar sbAudioDetailPlay;

  /**
   * bind requires a NestedScrollView or a subclass at sv_audio_summary_container; a plain
   * ScrollView there fails the cast.
   */
  @NonNull
  public final NestedScrollView svAudioSummaryContainer;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView top;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvAudioDetailComment;

  @NonNull
  public final TextView tvAudioDetailList;

  @NonNull
  public final TextView tvAudioDetailPraise;

  @NonNull
  public final TextView tvAudioDetailTitle;

  @NonNull
  public final TextView tvAudioSummary;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSummaryTitle;

  /**
   * Typed as plain View, so any widget class at v_mask_bottom is accepted; the same holds for
   * vMaskTop and whiteBgView.
   */
  @NonNull
  public final View vMaskBottom;

  @NonNull
  public final View vMaskTop;

  @NonNull
  public final View whiteBgView;

  /**
   * Assigns each argument to its field in one pass and checks nothing, so a direct caller must
   * supply non-null views. bind is the path that confirms each one exists first. The arguments
   * follow field order, with the root first.
   */
  public ItemAudioDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView audioBack,
      @NonNull LinearLayout audioCommentLayout, @NonNull LinearLayout audioDetailListLayout,
      @NonNull LottieAnimationView audioLottieView, @NonNull ImageView audioPic,
      @NonNull LinearLayout audioPraiseLayout, @NonNull LinearLayout bottomOperateLayout,
      @NonNull TextView currentTv, @NonNull Group gCoverControl, @NonNull CardView groupCard,
      @NonNull EndTextView groupTvAudioDetailDescName,
      @NonNull TextView groupTvAudioDetailTitleName, @NonNull ConstraintLayout itemAudioRoot,
      @NonNull ImageView ivAudioDetailComment, @NonNull ImageView ivAudioDetailShare,
      @NonNull ImageView ivAudioForwoard, @NonNull ImageView ivAudioLoadNext,
      @NonNull ImageView ivAudioPlay, @NonNull ImageView ivAudioPraise,
      @NonNull LinearLayout llAudioBottom, @NonNull LinearLayout llSumary,
      @NonNull LinearLayout progressBarLayout, @NonNull RelativeLayout rlSummary,
      @NonNull SeekBar sbAudioDetailPlay, @NonNull NestedScrollView svAudioSummaryContainer,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView top, @NonNull TextView totalTv,
      @NonNull TextView tvAudioDetailComment, @NonNull TextView tvAudioDetailList,
      @NonNull TextView tvAudioDetailPraise, @NonNull TextView tvAudioDetailTitle,
      @NonNull TextView tvAudioSummary, @NonNull TextView tvShare,
      @NonNull TextView tvSummaryTitle, @NonNull View vMaskBottom, @NonNull View vMaskTop,
      @NonNull View whiteBgView) {
    this.rootView = rootView;
    this.audioBack = audioBack;
    this.audioCommentLayout = audioCommentLayout;
    this.audioDetailListLayout = audioDetailListLayout;
    this.audioLottieView = audioLottieView;
    this.audioPic = audioPic;
    this.audioPraiseLayout = audioPraiseLayout;
    this.bottomOperateLayout = bottomOperateLayout;
    this.currentTv = currentTv;
    this.gCoverControl = gCoverControl;
    this.groupCard = groupCard;
    this.groupTvAudioDetailDescName = groupTvAudioDetailDescName;
    this.groupTvAudioDetailTitleName = groupTvAudioDetailTitleName;
    this.itemAudioRoot = itemAudioRoot;
    this.ivAudioDetailComment = ivAudioDetailComment;
    this.ivAudioDetailShare = ivAudioDetailShare;
    this.ivAudioForwoard = ivAudioForwoard;
    this.ivAudioLoadNext = ivAudioLoadNext;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPraise = ivAudioPraise;
    this.llAudioBottom = llAudioBottom;
    this.llSumary = llSumary;
    this.progressBarLayout = progressBarLayout;
    this.rlSummary = rlSummary;
    this.sbAudioDetailPlay = sbAudioDetailPlay;
    this.svAudioSummaryContainer = svAudioSummaryContainer;
    this.titleLayout = titleLayout;
    this.top = top;
    this.totalTv = totalTv;
    this.tvAudioDetailComment = tvAudioDetailComment;
    this.tvAudioDetailList = tvAudioDetailList;
    this.tvAudioDetailPraise = tvAudioDetailPraise;
    this.tvAudioDetailTitle = tvAudioDetailTitle;
    this.tvAudioSummary = tvAudioSummary;
    this.tvShare = tvShare;
    this.tvSummaryTitle = tvSummaryTitle;
    this.vMaskBottom = vMaskBottom;
    this.vMaskTop = vMaskTop;
    this.whiteBgView = whiteBgView;
  }

  /**
   * Narrows ViewBinding's getRoot return type to ConstraintLayout, so callers need no cast to use
   * constraint-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * the view is not attached; callers add it to a hierarchy themselves.
   */
  @NonNull
  public static ItemAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately instead of through the inflater keeps the returned view the inflated
    // root. With attachToRoot true, LayoutInflater would return the parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.item_audio_detail, parent, false);
    // parent is dereferenced only here, so a null parent is accepted when attachToParent is false
    // but raises NullPointerException when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioDetailBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that was not
    // found. Across the thirty-seven lookups, only the first absent view is reported, even if
    // several are missing. For example, if audio_back and audioCommentLayout are found but
    // audioDetailListLayout is not, the block exits with id equal to R.id.audioDetailListLayout,
    // and the thirty-four later lookups never run.
    missingId: {
      id = R.id.audio_back;
      ImageView audioBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioBack == null) {
        break missingId;
      }

      id = R.id.audioCommentLayout;
      LinearLayout audioCommentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioCommentLayout == null) {
        break missingId;
      }

      id = R.id.audioDetailListLayout;
      LinearLayout audioDetailListLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioDetailListLayout == null) {
        break missingId;
      }

      id = R.id.audio_lottie_view;
      LottieAnimationView audioLottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (audioLottieView == null) {
        break missingId;
      }

      id = R.id.audio_pic;
      ImageView audioPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioPic == null) {
        break missingId;
      }

      id = R.id.audioPraiseLayout;
      LinearLayout audioPraiseLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioPraiseLayout == null) {
        break missingId;
      }

      id = R.id.bottomOperateLayout;
      LinearLayout bottomOperateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomOperateLayout == null) {
        break missingId;
      }

      id = R.id.currentTv;
      TextView currentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.g_cover_control;
      // The cast to Group, like every cast here, throws ClassCastException when the view at that
      // id is a different class, before any later lookup runs.
      Group gCoverControl = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gCoverControl == null) {
        break missingId;
      }

      id = R.id.group_card;
      CardView groupCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.group_tv_audio_detail_desc_name;
      EndTextView groupTvAudioDetailDescName = (EndTextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTvAudioDetailDescName == null) {
        break missingId;
      }

      id = R.id.group_tv_audio_detail_title_name;
      TextView groupTvAudioDetailTitleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTvAudioDetailTitleName == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so the root's own field is taken by casting; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout itemAudioRoot = (ConstraintLayout) rootView;

      id = R.id.ivAudioDetailComment;
      ImageView ivAudioDetailComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDetailComment == null) {
        break missingId;
      }

      id = R.id.iv_audio_detail_share;
      ImageView ivAudioDetailShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDetailShare == null) {
        break missingId;
      }

      id = R.id.iv_audio_forwoard;
      ImageView ivAudioForwoard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioForwoard == null) {
        break missingId;
      }

      id = R.id.iv_audio_load_next;
      ImageView ivAudioLoadNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioLoadNext == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_praise;
      ImageView ivAudioPraise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPraise == null) {
        break missingId;
      }

      id = R.id.ll_audio_bottom;
      LinearLayout llAudioBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAudioBottom == null) {
        break missingId;
      }

      id = R.id.ll_sumary;
      LinearLayout llSumary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSumary == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.rl_summary;
      RelativeLayout rlSummary = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSummary == null) {
        break missingId;
      }

      id = R.id.sb_audio_detail_play;
      // The cast needs a SeekBar or a subclass; a plain ProgressBar at sb_audio_detail_play fails
      // even though SeekBar extends ProgressBar.
      SeekBar sbAudioDetailPlay = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbAudioDetailPlay == null) {
        break missingId;
      }

      id = R.id.sv_audio_summary_container;
      NestedScrollView svAudioSummaryContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svAudioSummaryContainer == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tv_audio_detail_comment;
      TextView tvAudioDetailComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDetailComment == null) {
        break missingId;
      }

      id = R.id.tv_audio_detail_list;
      TextView tvAudioDetailList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDetailList == null) {
        break missingId;
      }

      id = R.id.tv_audio_detail_praise;
      TextView tvAudioDetailPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDetailPraise == null) {
        break missingId;
      }

      id = R.id.tv_audio_detail_title;
      TextView tvAudioDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_summary;
      TextView tvAudioSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSummary == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.v_mask_bottom;
      // These three views are not cast, so only their absence, not their class, can make bind fail
      // at these steps.
      View vMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (vMaskBottom == null) {
        break missingId;
      }

      id = R.id.v_mask_top;
      View vMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (vMaskTop == null) {
        break missingId;
      }

      id = R.id.whiteBgView;
      View whiteBgView = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgView == null) {
        break missingId;
      }

      // Passing itemAudioRoot next to the cast root gives both fields the same object. Arguments
      // must stay in constructor order, because many neighbours share a type: swapping two
      // ImageViews or two TextViews would still compile but bind the wrong widget.
      return new ItemAudioDetailBinding((ConstraintLayout) rootView, audioBack, audioCommentLayout,
          audioDetailListLayout, audioLottieView, audioPic, audioPraiseLayout, bottomOperateLayout,
          currentTv, gCoverControl, groupCard, groupTvAudioDetailDescName,
          groupTvAudioDetailTitleName, itemAudioRoot, ivAudioDetailComment, ivAudioDetailShare,
          ivAudioForwoard, ivAudioLoadNext, ivAudioPlay, ivAudioPraise, llAudioBottom, llSumary,
          progressBarLayout, rlSummary, sbAudioDetailPlay, svAudioSummaryContainer, titleLayout,
          top, totalTv, tvAudioDetailComment, tvAudioDetailList, tvAudioDetailPraise,
          tvAudioDetailTitle, tvAudioSummary, tvShare, tvSummaryTitle, vMaskBottom, vMaskTop,
          whiteBgView);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into a string of
    // the form package:id/entry. It throws Resources.NotFoundException instead if the id has no
    // name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
