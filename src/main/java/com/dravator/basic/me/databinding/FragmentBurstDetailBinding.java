/*
 * Holds typed references to the views of the fragment_burst_detail layout, whose root is a
 * NestedScrollView. inflate builds the tree and passes its root to bind, which looks up thirteen
 * children by ID in field order and builds the holder from them. The first child it cannot find
 * stops the search and causes a NullPointerException naming that ID. Besides eight text views, the
 * holder carries a NineGridView, an XYVideoPlayer, two RelativeLayout containers and one plain
 * View. All fields are final and set once by the constructor.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.me.R;

public final class FragmentBurstDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout constrainLayout;

  @NonNull
  public final NineGridView imgBurst;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final TextView tvCheckExplain;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRelayStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final XYVideoPlayer videoplayer;

  /**
   * Kept as a plain View, so no cast is applied when it is found, and callers get only View
   * methods without casting.
   */
  @NonNull
  public final View view;

  public FragmentBurstDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout constrainLayout, @NonNull NineGridView imgBurst,
      @NonNull RelativeLayout rlFile, @NonNull TextView tvCheckExplain,
      @NonNull TextView tvCheckTime, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvRelayStatus, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull XYVideoPlayer videoplayer, @NonNull View view) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.imgBurst = imgBurst;
    this.rlFile = rlFile;
    this.tvCheckExplain = tvCheckExplain;
    this.tvCheckTime = tvCheckTime;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvRelayStatus = tvRelayStatus;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.videoplayer = videoplayer;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBurstDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBurstDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The tree is attached to it solely by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_burst_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBurstDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so breaking out leaves id on the first
    // missing view, and later views are not looked up.
    missingId: {
      id = R.id.constrain_layout;
      // This cast throws ClassCastException if the view with this ID is not a RelativeLayout; the
      // same holds for each typed lookup below.
      RelativeLayout constrainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      id = R.id.img_burst;
      NineGridView imgBurst = (NineGridView) ViewBindings.findChildViewById(rootView, id);
      if (imgBurst == null) {
        break missingId;
      }

      id = R.id.rl_file;
      RelativeLayout rlFile = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.tv_check_explain;
      TextView tvCheckExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckExplain == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_relay_status;
      TextView tvRelayStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelayStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // The layout entry must be an XYVideoPlayer or a subclass for this cast to pass, just as
      // img_burst must be a NineGridView.
      XYVideoPlayer videoplayer = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast needs a NestedScrollView. Any other root type throws ClassCastException, but
      // only after all thirteen lookups have succeeded.
      return new FragmentBurstDetailBinding((NestedScrollView) rootView, constrainLayout, imgBurst,
          rlFile, tvCheckExplain, tvCheckTime, tvContent, tvDate, tvRelayStatus, tvStatus, tvTitle,
          tvUserName, videoplayer, view);
    }
    // The resource name tells which entry is missing; for example, it ends in id/tv_status when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
