/*
 * Holds direct references to the root and twelve child views of the layout_live_preview_banner_lj
 * layout, so callers reach them without repeated lookups. Either inflate overload creates the view
 * tree and hands its root to bind; bind can also be called on a tree inflated elsewhere. bind
 * resolves each child ID in a fixed order, stops at the first one it cannot find and throws, so a
 * returned instance has every field set. The constructor only stores what it is given and checks
 * nothing.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutLivePreviewBannerLjBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLivePreview;

  @NonNull
  public final ConstraintLayout clOnLive;

  @NonNull
  public final CarouselView3 cvLivePreview;

  @NonNull
  public final CarouselView3 cvOnLive;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final RCImageView ivPreview;

  @NonNull
  public final TextView tvLivePlaybackTitle;

  @NonNull
  public final TextView tvLivePreviewCount;

  @NonNull
  public final TextView tvOnLiveCount;

  @NonNull
  public final TextView tvOnLiveState;

  @NonNull
  public final View vThemeBg;

  @NonNull
  public final View viewLine;

  public LayoutLivePreviewBannerLjBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLivePreview, @NonNull ConstraintLayout clOnLive,
      @NonNull CarouselView3 cvLivePreview, @NonNull CarouselView3 cvOnLive,
      @NonNull ImageView ivLive, @NonNull RCImageView ivPreview,
      @NonNull TextView tvLivePlaybackTitle, @NonNull TextView tvLivePreviewCount,
      @NonNull TextView tvOnLiveCount, @NonNull TextView tvOnLiveState, @NonNull View vThemeBg,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clLivePreview = clLivePreview;
    this.clOnLive = clOnLive;
    this.cvLivePreview = cvLivePreview;
    this.cvOnLive = cvOnLive;
    this.ivLive = ivLive;
    this.ivPreview = ivPreview;
    this.tvLivePlaybackTitle = tvLivePlaybackTitle;
    this.tvLivePreviewCount = tvLivePreviewCount;
    this.tvOnLiveCount = tvOnLiveCount;
    this.tvOnLiveState = tvOnLiveState;
    this.vThemeBg = vThemeBg;
    this.viewLine = viewLine;
  }

  /**
   * Overrides ViewBinding.getRoot, which returns View, with the covariant ConstraintLayout type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePreviewBannerLjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePreviewBannerLjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. Passing parent still
    // lets it build layout params for the root, and the attach happens explicitly below. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_live_preview_banner_lj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePreviewBannerLjBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the child that came
    // back null, and the error message reports that ID.
    int id;
    missingId: {
      // Lookups run in field order. If cl_live_preview is found but cl_on_live is not, the block
      // exits with id set to cl_on_live's ID, and later children are never searched.
      id = R.id.cl_live_preview;
      ConstraintLayout clLivePreview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLivePreview == null) {
        break missingId;
      }

      id = R.id.cl_on_live;
      ConstraintLayout clOnLive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOnLive == null) {
        break missingId;
      }

      id = R.id.cv_live_preview;
      CarouselView3 cvLivePreview = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (cvLivePreview == null) {
        break missingId;
      }

      id = R.id.cv_on_live;
      CarouselView3 cvOnLive = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (cvOnLive == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      RCImageView ivPreview = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_live_playback_title;
      TextView tvLivePlaybackTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLivePlaybackTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_count;
      TextView tvLivePreviewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLivePreviewCount == null) {
        break missingId;
      }

      id = R.id.tv_on_live_count;
      TextView tvOnLiveCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveCount == null) {
        break missingId;
      }

      id = R.id.tv_on_live_state;
      TextView tvOnLiveState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveState == null) {
        break missingId;
      }

      id = R.id.v_theme_bg;
      View vThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (vThemeBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is cast only here, so a root of
      // another type fails with ClassCastException only after every child was found.
      return new LayoutLivePreviewBannerLjBinding((ConstraintLayout) rootView, clLivePreview,
          clOnLive, cvLivePreview, cvOnLive, ivLive, ivPreview, tvLivePlaybackTitle,
          tvLivePreviewCount, tvOnLiveCount, tvOnLiveState, vThemeBg, viewLine);
    }
    // Turns the failing numeric ID into its full resource name, in package:type/entry form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException instead of a null return, so callers of
    // bind never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
