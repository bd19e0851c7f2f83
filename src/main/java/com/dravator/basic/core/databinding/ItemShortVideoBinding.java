/*
 * Binds the views of the item_short_video layout, a larger item holding a video player along with
 * several ConstraintLayout sections and their text and image views, to typed public fields.
 * inflate creates the tree, attaches it only when asked, and then calls bind. bind resolves all
 * twenty-five child ids one after another in a fixed order. The binding is built only if every id
 * is found; the first miss throws. The root must be a RelativeLayout, checked only by the cast at
 * the very end.
 */
package com.dravator.basic.core.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYShortVideoPlayer;

public final class ItemShortVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout baseLayout;

  /**
   * A ConstraintLayout Group is itself a view with an id, so bind finds it like any other child
   * and fails if it is absent.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icOtherClose;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final ImageView ivBlurBgFinish;

  @NonNull
  public final ImageView ivBlurBgOfflive;

  @NonNull
  public final ImageView ivMediaLogo;

  @NonNull
  public final ImageView ivMediaLogoFinish;

  @NonNull
  public final ConstraintLayout liveAnnounce;

  @NonNull
  public final ConstraintLayout liveFinish;

  @NonNull
  public final ConstraintLayout liveOfflive;

  @NonNull
  public final LinearLayout llLiveInfo;

  @NonNull
  public final ImageView otherAppLogo;

  @NonNull
  public final TextView otherAppName;

  @NonNull
  public final TextView tvLiveIntro;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvMediaName;

  @NonNull
  public final TextView tvMediaNameFinish;

  @NonNull
  public final TextView tvMediaOfflive;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWait;

  /**
   * Typed as XYShortVideoPlayer because bind casts to it. A layout that put a different view type
   * under video_view would fail binding with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final XYShortVideoPlayer videoView;

  /**
   * Held as a plain View with no cast, so the layout may place any view type under view_left; only
   * its presence is required.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Assigns every view without validation. Going through bind is what ensures that none are null
   * and that each has the declared type.
   */
  public ItemShortVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout baseLayout, @NonNull Group group, @NonNull ImageView icOtherClose,
      @NonNull ImageView ivBlurBg, @NonNull ImageView ivBlurBgFinish,
      @NonNull ImageView ivBlurBgOfflive, @NonNull ImageView ivMediaLogo,
      @NonNull ImageView ivMediaLogoFinish, @NonNull ConstraintLayout liveAnnounce,
      @NonNull ConstraintLayout liveFinish, @NonNull ConstraintLayout liveOfflive,
      @NonNull LinearLayout llLiveInfo, @NonNull ImageView otherAppLogo,
      @NonNull TextView otherAppName, @NonNull TextView tvLiveIntro,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvMediaName,
      @NonNull TextView tvMediaNameFinish, @NonNull TextView tvMediaOfflive,
      @NonNull TextView tvStartTime, @NonNull TextView tvTime, @NonNull TextView tvWait,
      @NonNull XYShortVideoPlayer videoView, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.group = group;
    this.icOtherClose = icOtherClose;
    this.ivBlurBg = ivBlurBg;
    this.ivBlurBgFinish = ivBlurBgFinish;
    this.ivBlurBgOfflive = ivBlurBgOfflive;
    this.ivMediaLogo = ivMediaLogo;
    this.ivMediaLogoFinish = ivMediaLogoFinish;
    this.liveAnnounce = liveAnnounce;
    this.liveFinish = liveFinish;
    this.liveOfflive = liveOfflive;
    this.llLiveInfo = llLiveInfo;
    this.otherAppLogo = otherAppLogo;
    this.otherAppName = otherAppName;
    this.tvLiveIntro = tvLiveIntro;
    this.tvLiveTitle = tvLiveTitle;
    this.tvMediaName = tvMediaName;
    this.tvMediaNameFinish = tvMediaNameFinish;
    this.tvMediaOfflive = tvMediaOfflive;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvWait = tvWait;
    this.videoView = videoView;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against a container,
    // and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so the addView below is the single point of
    // attachment. A non-null parent still shapes the root's layout parameters. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Any failed lookup below breaks to the code after this block, skipping the return, with id
    // left on the view that was missing. Because checks run top to bottom, when both base_layout
    // and view_right are absent only base_layout is reported.
    missingId: {
      id = R.id.base_layout;
      FrameLayout baseLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.group;
      // Each lookup searches the children of rootView, not rootView itself. A Group placed as the
      // root would therefore not be found under its own id.
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ic_other_close;
      ImageView icOtherClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icOtherClose == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg_finish;
      ImageView ivBlurBgFinish = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBgFinish == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg_offlive;
      ImageView ivBlurBgOfflive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBgOfflive == null) {
        break missingId;
      }

      id = R.id.iv_media_logo;
      ImageView ivMediaLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMediaLogo == null) {
        break missingId;
      }

      id = R.id.iv_media_logo_finish;
      ImageView ivMediaLogoFinish = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMediaLogoFinish == null) {
        break missingId;
      }

      id = R.id.live_announce;
      // The cast is unchecked at compile time. If live_announce exists but is not a
      // ConstraintLayout, ClassCastException escapes here instead of the missing-view exception.
      ConstraintLayout liveAnnounce = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveAnnounce == null) {
        break missingId;
      }

      id = R.id.live_finish;
      ConstraintLayout liveFinish = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveFinish == null) {
        break missingId;
      }

      id = R.id.live_offlive;
      ConstraintLayout liveOfflive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveOfflive == null) {
        break missingId;
      }

      id = R.id.ll_live_info;
      LinearLayout llLiveInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLiveInfo == null) {
        break missingId;
      }

      id = R.id.other_app_logo;
      ImageView otherAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (otherAppLogo == null) {
        break missingId;
      }

      id = R.id.other_app_name;
      TextView otherAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherAppName == null) {
        break missingId;
      }

      id = R.id.tv_live_intro;
      TextView tvLiveIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveIntro == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      id = R.id.tv_media_name_finish;
      TextView tvMediaNameFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaNameFinish == null) {
        break missingId;
      }

      id = R.id.tv_media_offlive;
      TextView tvMediaOfflive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaOfflive == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.video_view;
      // A failure at this cast happens after twenty earlier lookups have already succeeded, so the
      // error reflects the view type, not a missing id.
      XYShortVideoPlayer videoView = (XYShortVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_left;
      // Like view_right below, this is a plain View lookup that cannot fail on type, only on
      // absence.
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root's own cast happens only here, after all children were found. A root that is not a
      // RelativeLayout throws ClassCastException even when every child exists.
      return new ItemShortVideoBinding((RelativeLayout) rootView, baseLayout, group, icOtherClose,
          ivBlurBg, ivBlurBgFinish, ivBlurBgOfflive, ivMediaLogo, ivMediaLogoFinish, liveAnnounce,
          liveFinish, liveOfflive, llLiveInfo, otherAppLogo, otherAppName, tvLiveIntro, tvLiveTitle,
          tvMediaName, tvMediaNameFinish, tvMediaOfflive, tvStartTime, tvTime, tvWait, videoView,
          viewLeft, viewRight);
    }
    // Only reached through a break. The local shares the label's name, which Java permits because
    // labels have a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with a resource name of the form package:id/entry, for
    // example one ending in id/tv_wait.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
