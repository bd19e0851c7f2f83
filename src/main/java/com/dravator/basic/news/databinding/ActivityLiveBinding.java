/*
 * Holds typed references to the views of the live layout so callers can reach each one without
 * their own lookups. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or they call bind directly on a root they already have. bind
 * looks up forty-two child views by id in a fixed order and stops at the first one that is absent.
 * Otherwise it passes all of them, with the root, to the constructor. When built through bind,
 * every field is non-null, and since all fields are final a binding never changes which views it
 * points at.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.basic.common.widget.heart.HeartLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLiveBinding implements ViewBinding {
  /**
   * The layout's own root, cast to RelativeLayout in bind; getRoot returns this view, and every
   * other field is found beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bannerTop, viewDividerScene and viewLineTop are kept as plain View, so bind looks them up
   * without a cast and accepts any view class under those ids.
   */
  @NonNull
  public final View bannerTop;

  @NonNull
  public final CarouselView2 carousel;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final ConstraintLayout clMagicIndicator;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RCImageView, so bind's cast requires that class or a subclass under the ivBusiness
   * id, or it throws ClassCastException.
   */
  @NonNull
  public final RCImageView ivBusiness;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivReportType;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final RelativeLayout layoutTopLive;

  @NonNull
  public final LinearLayout llCommentHeart;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerScene;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Declared as LinearLayout, so the view under rl_live_start_time must be a LinearLayout for
   * bind's cast to succeed.
   */
  @NonNull
  public final LinearLayout rlLiveStartTime;

  @NonNull
  public final RelativeLayout rlTextLive;

  @NonNull
  public final RelativeLayout rlVideoImg;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as ExpandableTextView rather than TextView, so the cast in bind fails if the layout
   * holds a plain TextView under tv_description.
   */
  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final TextView tvLiveTimeBottom;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWatchNum;

  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final View viewDividerScene;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each reference as given, without checks; only bind verifies that none is null, so code
   * calling this constructor directly takes on that duty itself.
   */
  public ActivityLiveBinding(@NonNull RelativeLayout rootView, @NonNull View bannerTop,
      @NonNull CarouselView2 carousel, @NonNull CoordinatorLayout clContainer,
      @NonNull ConstraintLayout clMagicIndicator, @NonNull FrameLayout contentFrame,
      @NonNull EmptyLayout emptyView, @NonNull HeartLayout heartLayout, @NonNull ImageView ivBack,
      @NonNull RCImageView ivBusiness, @NonNull ImageView ivCollect, @NonNull ImageView ivGift,
      @NonNull ImageView ivHeart, @NonNull ImageView ivImg, @NonNull ImageView ivReportType,
      @NonNull ImageView ivShare, @NonNull ImageView ivVideoShare,
      @NonNull RelativeLayout layoutTopLive, @NonNull LinearLayout llCommentHeart,
      @NonNull LinearLayout llDescription, @NonNull LottieAnimationView lottieView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerScene,
      @NonNull RelativeLayout rlHead, @NonNull LinearLayout rlLiveStartTime,
      @NonNull RelativeLayout rlTextLive, @NonNull RelativeLayout rlVideoImg,
      @NonNull TextView tvActivity, @NonNull TextView tvAd, @NonNull TextView tvAppointment,
      @NonNull TextView tvClose, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull ExpandableTextView tvDescription, @NonNull TextView tvLiveTimeBottom,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvShare, @NonNull TextView tvVideoTitle,
      @NonNull TextView tvWatchNum, @NonNull XYVideoPlayer videoView,
      @NonNull View viewDividerScene, @NonNull View viewLineTop, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.carousel = carousel;
    this.clContainer = clContainer;
    this.clMagicIndicator = clMagicIndicator;
    this.contentFrame = contentFrame;
    this.emptyView = emptyView;
    this.heartLayout = heartLayout;
    this.ivBack = ivBack;
    this.ivBusiness = ivBusiness;
    this.ivCollect = ivCollect;
    this.ivGift = ivGift;
    this.ivHeart = ivHeart;
    this.ivImg = ivImg;
    this.ivReportType = ivReportType;
    this.ivShare = ivShare;
    this.ivVideoShare = ivVideoShare;
    this.layoutTopLive = layoutTopLive;
    this.llCommentHeart = llCommentHeart;
    this.llDescription = llDescription;
    this.lottieView = lottieView;
    this.magicIndicator = magicIndicator;
    this.recyclerScene = recyclerScene;
    this.rlHead = rlHead;
    this.rlLiveStartTime = rlLiveStartTime;
    this.rlTextLive = rlTextLive;
    this.rlVideoImg = rlVideoImg;
    this.tvActivity = tvActivity;
    this.tvAd = tvAd;
    this.tvAppointment = tvAppointment;
    this.tvClose = tvClose;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvLiveTimeBottom = tvLiveTimeBottom;
    this.tvLiveTitle = tvLiveTitle;
    this.tvShare = tvShare;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWatchNum = tvWatchNum;
    this.videoView = videoView;
    this.viewDividerScene = viewDividerScene;
    this.viewLineTop = viewLineTop;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root instance on every call, the one bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached anywhere and gets no layout params from a
   * parent; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it directly.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for. Passing the parent still
    // lets the root take layout params from it, and the call returns the layout's own root rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    // Adding the view here gives the same hierarchy as an attached inflate, while root keeps
    // pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws here; when attachToParent was true, the root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Fails fast: any single absent id throws, so a binding either holds every view or is never
   * created. Lookups run in a fixed order, which decides the id named when several are absent. For
   * example, with iv_gift and tv_ad both gone, the message names only iv_gift.
   */
  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed check jumps to one shared error path after the block, so the throw is written
    // once rather than once per view.
    missingId: {
      // id is set before each lookup, not after, so at a break it still holds the id of the check
      // that failed.
      id = R.id.banner_top;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root view would not be found.
      View bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.carousel;
      // The cast is not checked against the layout. A view of another class under this id throws
      // ClassCastException here, not the NullPointerException used for absent views.
      CarouselView2 carousel = (CarouselView2) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.cl_container;
      CoordinatorLayout clContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_magic_indicator;
      ConstraintLayout clMagicIndicator = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMagicIndicator == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.heart_layout;
      HeartLayout heartLayout = (HeartLayout) ViewBindings.findChildViewById(rootView, id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBusiness;
      RCImageView ivBusiness = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_report_type;
      ImageView ivReportType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReportType == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.layout_top_live;
      RelativeLayout layoutTopLive = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLive == null) {
        break missingId;
      }

      id = R.id.ll_comment_heart;
      LinearLayout llCommentHeart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCommentHeart == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_scene;
      RecyclerView recyclerScene = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerScene == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_live_start_time;
      LinearLayout rlLiveStartTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLiveStartTime == null) {
        break missingId;
      }

      id = R.id.rl_text_live;
      RelativeLayout rlTextLive = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTextLive == null) {
        break missingId;
      }

      id = R.id.rl_video_img;
      RelativeLayout rlVideoImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVideoImg == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      ExpandableTextView tvDescription = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_live_time_bottom;
      TextView tvLiveTimeBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimeBottom == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_divider_scene;
      View viewDividerScene = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerScene == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A ViewPager, unlike the ViewPager2 bound in the report picture layout, so adapter and
      // callback code cannot be shared between the two as is.
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all forty-two lookups succeed. The root cast throws ClassCastException
      // unless the layout's top element is a RelativeLayout. Arguments must follow the
      // constructor's parameter order: many neighbouring parameters share a type, so a swap would
      // still compile.
      return new ActivityLiveBinding((RelativeLayout) rootView, bannerTop, carousel, clContainer,
          clMagicIndicator, contentFrame, emptyView, heartLayout, ivBack, ivBusiness, ivCollect,
          ivGift, ivHeart, ivImg, ivReportType, ivShare, ivVideoShare, layoutTopLive, llCommentHeart,
          llDescription, lottieView, magicIndicator, recyclerScene, rlHead, rlLiveStartTime,
          rlTextLive, rlVideoImg, tvActivity, tvAd, tvAppointment, tvClose, tvComment, tvContent,
          tvDescription, tvLiveTimeBottom, tvLiveTitle, tvShare, tvVideoTitle, tvWatchNum,
          videoView, viewDividerScene, viewLineTop, viewPager);
    }
    // Resolved only on failure, so a successful bind never touches resources. getResourceName
    // gives the full package:type/name form and throws Resources.NotFoundException if the id is
    // unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive null fields; the
    // message carries the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
