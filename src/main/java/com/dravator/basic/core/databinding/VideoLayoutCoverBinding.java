/*
 * Holds typed references to every view of the video cover layout, so callers can reach the player
 * controls, overlays and text fields without repeated id lookups. The inflate overloads build the
 * view tree from R.layout.video_layout_cover and pass its root to bind. bind resolves each
 * required child id in a fixed order and stops at the first one it cannot find. Once built, the
 * binding keeps only final references and never queries the tree again, so views replaced later
 * are not reflected here. The root also serves as baseVideoLayout, so both fields point at one
 * RelativeLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.video.PointSeekBar;

import moe.codeest.enviews.ENDownloadView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing
 * this layout.
 */
public final class VideoLayoutCoverBinding implements ViewBinding {
  /**
   * Top of the inflated layout; bind casts it to RelativeLayout, so any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * Same object as root: bind assigns the cast rootView to both fields instead of looking up a
   * separate child.
   */
  @NonNull
  public final RelativeLayout baseVideoLayout;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView iconShowSmall;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivPlayThumb;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final FrameLayout payLayout;

  @NonNull
  public final PointSeekBar progress;

  @NonNull
  public final RelativeLayout rlErrorBg;

  @NonNull
  public final RelativeLayout rlNetError;

  @NonNull
  public final ImageView shareBth;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCoverDuration;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvDownloadVideo;

  @NonNull
  public final TextView tvErrorBtn;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvVideoTip;

  @NonNull
  public final Space vReplace;

  @NonNull
  public final TextView videoPayBtn;

  public VideoLayoutCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull RelativeLayout baseVideoLayout,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull ImageView iconShowSmall, @NonNull ImageView ivFull,
      @NonNull ImageView ivNetState, @NonNull ImageView ivPlayThumb, @NonNull ImageView ivVoice,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
      @NonNull FrameLayout payLayout, @NonNull PointSeekBar progress,
      @NonNull RelativeLayout rlErrorBg, @NonNull RelativeLayout rlNetError,
      @NonNull ImageView shareBth, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvCoverDuration, @NonNull TextView tvCoverTitle,
      @NonNull TextView tvDownloadVideo, @NonNull TextView tvErrorBtn, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvNetState, @NonNull TextView tvTotalTime, @NonNull TextView tvVideoTip,
      @NonNull Space vReplace, @NonNull TextView videoPayBtn) {
    this.root = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.baseVideoLayout = baseVideoLayout;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.iconShowSmall = iconShowSmall;
    this.ivFull = ivFull;
    this.ivNetState = ivNetState;
    this.ivPlayThumb = ivPlayThumb;
    this.ivVoice = ivVoice;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.payLayout = payLayout;
    this.progress = progress;
    this.rlErrorBg = rlErrorBg;
    this.rlNetError = rlNetError;
    this.shareBth = shareBth;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tvCoverDuration = tvCoverDuration;
    this.tvCoverTitle = tvCoverTitle;
    this.tvDownloadVideo = tvDownloadVideo;
    this.tvErrorBtn = tvErrorBtn;
    this.tvErrorMsg = tvErrorMsg;
    this.tvNetState = tvNetState;
    this.tvTotalTime = tvTotalTime;
    this.tvVideoTip = tvVideoTip;
    this.vReplace = vReplace;
    this.videoPayBtn = videoPayBtn;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating with no parent and no attach: the root comes back detached, and
   * because no parent is given, its layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for the root from the parent's type, while
   * attach is always false during inflation; attaching happens afterwards only when attachToParent
   * is true, and that path needs a non-null parent.
   */
  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
    if (attachToParent) {
      // Added after inflation so that bind still receives the layout root, not the parent that
      // inflate would have returned had it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required id in a fixed order; any id not found under rootView ends the checks
   * with an exception naming that id, so a binding is either complete or not created at all.
   */
  @NonNull
  public static VideoLayoutCoverBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that
    // failed.
    int id;
    // Labeled block: break missingId jumps past the return to the error path below, so only a full
    // pass reaches the constructor.
    missingId: {
      id = R.id.back;
      // findChildViewById searches among the children of rootView; its generic result is cast to
      // ImageView on assignment, so a view with this id but a different class throws
      // ClassCastException instead of taking the missing-id path.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      // No lookup here: the root itself is used. This cast runs before the later ids are checked,
      // so a root that is not a RelativeLayout fails with ClassCastException even when other views
      // are also missing.
      RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      // Example: if the layout lacks R.id.current, the first three lookups succeed, id is set to
      // R.id.current, the lookup returns null, and the break sends control to the throw, whose
      // message ends with id/current.
      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.icon_show_small;
      ImageView iconShowSmall = ViewBindings.findChildViewById(rootView, id);
      if (iconShowSmall == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_net_state;
      ImageView ivNetState = ViewBindings.findChildViewById(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      id = R.id.iv_play_thumb;
      ImageView ivPlayThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayThumb == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      FrameLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      // The view under this id must be a PointSeekBar or a subclass; a plain SeekBar would fail
      // the assignment cast.
      PointSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_error_bg;
      RelativeLayout rlErrorBg = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorBg == null) {
        break missingId;
      }

      id = R.id.rl_net_error;
      RelativeLayout rlNetError = ViewBindings.findChildViewById(rootView, id);
      if (rlNetError == null) {
        break missingId;
      }

      id = R.id.share_bth;
      ImageView shareBth = ViewBindings.findChildViewById(rootView, id);
      if (shareBth == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_cover_duration;
      TextView tvCoverDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverDuration == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView tvCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_download_video;
      TextView tvDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadVideo == null) {
        break missingId;
      }

      id = R.id.tv_error_btn;
      TextView tvErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBtn == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = ViewBindings.findChildViewById(rootView, id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_video_tip;
      TextView tvVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTip == null) {
        break missingId;
      }

      id = R.id.v_replace;
      Space vReplace = ViewBindings.findChildViewById(rootView, id);
      if (vReplace == null) {
        break missingId;
      }

      id = R.id.video_pay_btn;
      TextView videoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPayBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Several neighbouring parameters share a type, so
      // a swapped argument would still compile; the order here must follow the constructor's
      // parameter list.
      return new VideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny, baseVideoLayout,
          bottomProgressbar, current, fullscreen, iconShowSmall, ivFull, ivNetState, ivPlayThumb,
          ivVoice, layoutBottom, layoutTop, loading, lockScreen, payLayout, progress, rlErrorBg,
          rlNetError, shareBth, smallClose, start, surfaceContainer, thumb, thumbImage, title,
          total, tvCoverDuration, tvCoverTitle, tvDownloadVideo, tvErrorBtn, tvErrorMsg, tvNetState,
          tvTotalTime, tvVideoTip, vReplace, videoPayBtn);
    }
    // getResourceName turns the numeric id into package:type/entry text, and throws
    // Resources.NotFoundException if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
