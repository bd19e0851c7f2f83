/*
 * Gathers typed references to the twenty-six named child views of the activity_video_detail layout
 * under its RelativeLayout root, among them an XYVideoPlayer, a SmartRefreshLayout, a
 * CustomerScrollView and an LRecyclerView. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind resolves every id one after another and keeps each result in a
 * local. Only when all of them are non-null does it pass them to the constructor in one call. A
 * single missing view aborts the whole bind with a NullPointerException naming the resource of the
 * first id that failed.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.ContentGoodsLinkView;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.DetailAvertView;

/**
 * 视频详情
 */
public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned by getRoot; every other field is
   * a view found beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * First field bind looks up, so bb_bottom is the first id checked.
   */
  @NonNull
  public final BottomBar bbBottom;

  @NonNull
  public final ContentGoodsLinkView contentGoodsLink;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivAudioDetailShare;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final LinearLayout llHotRecommend;

  /**
   * A LottieAnimationView from the Lottie library; this class only holds the reference and does
   * not configure it.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final LinearLayout payTagLayout;

  @NonNull
  public final LRecyclerView recyclerviewAbout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IntegralRewardCountDownRing rewardRing;

  @NonNull
  public final LinearLayout rlRelatedContent;

  @NonNull
  public final RelativeLayout rlVideoHead;

  @NonNull
  public final CustomerScrollView scrollView;

  @NonNull
  public final TextView tvAuthor;

  /**
   * A FolderTextView rather than a plain TextView; bind casts the view found under tv_desc to that
   * class.
   */
  @NonNull
  public final FolderTextView tvDesc;

  @NonNull
  public final TextView tvExtension;

  @NonNull
  public final TextView tvOriginalTag;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvRelatedContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTipDetail;

  /**
   * Cast to XYVideoPlayer when bound; if the view under video_view is another class, bind fails
   * with ClassCastException instead of the missing-id message.
   */
  @NonNull
  public final XYVideoPlayer videoView;

  /**
   * Resolved last, so its lookup is the final check before the constructor runs.
   */
  @NonNull
  public final DetailAvertView viewAdvert;

  public ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar bbBottom, @NonNull ContentGoodsLinkView contentGoodsLink,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivAudioDetailShare,
      @NonNull ImageButton leftBtn, @NonNull LinearLayout llHotRecommend,
      @NonNull LottieAnimationView lottieView, @NonNull TextView payStatus,
      @NonNull LinearLayout payTagLayout, @NonNull LRecyclerView recyclerviewAbout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IntegralRewardCountDownRing rewardRing,
      @NonNull LinearLayout rlRelatedContent, @NonNull RelativeLayout rlVideoHead,
      @NonNull CustomerScrollView scrollView, @NonNull TextView tvAuthor,
      @NonNull FolderTextView tvDesc, @NonNull TextView tvExtension,
      @NonNull TextView tvOriginalTag, @NonNull TextView tvReadCount,
      @NonNull TextView tvRelatedContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoTipDetail, @NonNull XYVideoPlayer videoView,
      @NonNull DetailAvertView viewAdvert) {
    this.rootView = rootView;
    this.bbBottom = bbBottom;
    this.contentGoodsLink = contentGoodsLink;
    this.emptyView = emptyView;
    this.ivAudioDetailShare = ivAudioDetailShare;
    this.leftBtn = leftBtn;
    this.llHotRecommend = llHotRecommend;
    this.lottieView = lottieView;
    this.payStatus = payStatus;
    this.payTagLayout = payTagLayout;
    this.recyclerviewAbout = recyclerviewAbout;
    this.refreshLayout = refreshLayout;
    this.rewardRing = rewardRing;
    this.rlRelatedContent = rlRelatedContent;
    this.rlVideoHead = rlVideoHead;
    this.scrollView = scrollView;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvExtension = tvExtension;
    this.tvOriginalTag = tvOriginalTag;
    this.tvReadCount = tvReadCount;
    this.tvRelatedContent = tvRelatedContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVideoTipDetail = tvVideoTipDetail;
    this.videoView = videoView;
    this.viewAdvert = viewAdvert;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the RelativeLayout root; parent is still
    // passed so the root receives layout parameters, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id before searching, so a break leaves id equal to the view that was
    // not found and all later lookups are skipped.
    missingId: {
      // Ids are tried in alphabetical order of their field names, bb_bottom first and view_advert
      // last; if both tv_title and bb_bottom are missing, the exception names bb_bottom because
      // the block exits at the first null.
      id = R.id.bb_bottom;
      BottomBar bbBottom = (BottomBar) ViewBindings.findChildViewById(rootView, id);
      if (bbBottom == null) {
        break missingId;
      }

      id = R.id.content_goods_link;
      ContentGoodsLinkView contentGoodsLink = (ContentGoodsLinkView) ViewBindings.findChildViewById(rootView, id);
      if (contentGoodsLink == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_audio_detail_share;
      ImageView ivAudioDetailShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDetailShare == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_hot_recommend;
      LinearLayout llHotRecommend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHotRecommend == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.pay_tag_layout;
      LinearLayout payTagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (payTagLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_about;
      LRecyclerView recyclerviewAbout = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAbout == null) {
        break missingId;
      }

      // Like R.id.scrollView below, this id is written in camel case; the lookup only finds a view
      // in this layout that carries exactly this id.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_ring;
      IntegralRewardCountDownRing rewardRing = (IntegralRewardCountDownRing) ViewBindings.findChildViewById(rootView,
          id);
      if (rewardRing == null) {
        break missingId;
      }

      id = R.id.rl_related_content;
      LinearLayout rlRelatedContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRelatedContent == null) {
        break missingId;
      }

      id = R.id.rl_video_head;
      RelativeLayout rlVideoHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVideoHead == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomerScrollView scrollView = (CustomerScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FolderTextView tvDesc = (FolderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_extension;
      TextView tvExtension = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExtension == null) {
        break missingId;
      }

      id = R.id.tv_original_tag;
      TextView tvOriginalTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTag == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_related_content;
      TextView tvRelatedContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_tip_detail;
      TextView tvVideoTipDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTipDetail == null) {
        break missingId;
      }

      // Resolved late in the sequence, so a missing video_view is reported only if all twenty-four
      // earlier lookups succeeded.
      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_advert;
      DetailAvertView viewAdvert = (DetailAvertView) ViewBindings.findChildViewById(rootView, id);
      if (viewAdvert == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since many share the TextView or
      // LinearLayout type, swapping two of the same type would still compile and bind the wrong
      // view to a field.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, bbBottom,
          contentGoodsLink, emptyView, ivAudioDetailShare, leftBtn, llHotRecommend, lottieView,
          payStatus, payTagLayout, recyclerviewAbout, refreshLayout, rewardRing, rlRelatedContent,
          rlVideoHead, scrollView, tvAuthor, tvDesc, tvExtension, tvOriginalTag, tvReadCount,
          tvRelatedContent, tvTime, tvTitle, tvVideoTipDetail, videoView, viewAdvert);
    }
    // Reached only after a break; getResourceName turns the failing id into its package:type/name
    // form, so a missing tv_title yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
