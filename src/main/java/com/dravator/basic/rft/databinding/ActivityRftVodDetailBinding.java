/*
 * Binds the activity_rft_vod_detail layout to sixteen typed child-view fields plus its
 * RelativeLayout root. The inflate overloads build the view tree and hand its root to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind looks up every child by id
 * and only constructs the binding once all of them are found. A single absent view stops binding
 * with a NullPointerException naming that id, so a partially filled binding is never returned.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRftVodDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts the root view to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectTime;

  @NonNull
  public final ImageView ivVideoShare;

  /**
   * Typed as a plain View, so the layout element with this id may be any view class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llCalendarContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final RelativeLayout rlMagic;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvCloseCalendar;

  @NonNull
  public final FolderTextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the given views without any checks. bind calls this only after confirming that each
   * lookup returned non-null.
   */
  public ActivityRftVodDetailBinding(@NonNull RelativeLayout root,
      @NonNull MaterialCalendarView calendarView, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSelectTime, @NonNull ImageView ivVideoShare,
      @NonNull View line1, @NonNull LinearLayout llCalendarContainer,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView programTitle,
      @NonNull RelativeLayout rlMagic, @NonNull TextView tvActivity,
      @NonNull TextView tvCloseCalendar, @NonNull FolderTextView tvSummary,
      @NonNull TextView tvTitle, @NonNull XYVideoPlayer videoView, @NonNull ViewPager viewPager) {
    this.root = root;
    this.calendarView = calendarView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivSelectTime = ivSelectTime;
    this.ivVideoShare = ivVideoShare;
    this.line1 = line1;
    this.llCalendarContainer = llCalendarContainer;
    this.magicIndicator = magicIndicator;
    this.programTitle = programTitle;
    this.rlMagic = rlMagic;
    this.tvActivity = tvActivity;
    this.tvCloseCalendar = tvCloseCalendar;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Because no parent is given, the root element's layout_ attributes are not turned into layout
   * params.
   */
  @NonNull
  public static ActivityRftVodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRftVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. Attaching stays false so
    // the inflater returns the layout's own root rather than parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_rft_vod_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first null result breaks out of the labeled block. When
   * several views are missing, only the earliest one in this order is reported.
   */
  @NonNull
  public static ActivityRftVodDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = (MaterialCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // Example: if calendarView is found but empty_view is absent, id holds R.id.empty_view at
      // the break, and the exception message names that resource.
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_time;
      ImageView ivSelectTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTime == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llCalendarContainer;
      LinearLayout llCalendarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCalendarContainer == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.rl_magic;
      RelativeLayout rlMagic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMagic == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvCloseCalendar;
      TextView tvCloseCalendar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCalendar == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      FolderTextView tvSummary = (FolderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, for instance when the view came from another layout
      // whose ids happen to match.
      return new ActivityRftVodDetailBinding((RelativeLayout) rootView, calendarView, emptyView,
          ivBack, ivSelectTime, ivVideoShare, line1, llCalendarContainer, magicIndicator,
          programTitle, rlMagic, tvActivity, tvCloseCalendar, tvSummary, tvTitle, videoView,
          viewPager);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
