/*
 * Wraps an inflated layout_rtf_broadcast_contral view tree in an object whose final fields hold
 * its RelativeLayout root and nine required child views: two TextViews, a SeekBar, two ImageViews,
 * two RCImageViews and a FrameLayout. Callers either use one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind resolves every child
 * by id in a fixed order and hands the views to the constructor, so a returned instance never
 * holds a null view. If any id is absent, no binding is returned and a NullPointerException names
 * that id instead.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutRtfBroadcastContralBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView ivFastForward15;

  @NonNull
  public final ImageView ivFastRewind15;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RCImageView startNext;

  @NonNull
  public final RCImageView startPre;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView total;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * actually found.
   */
  public LayoutRtfBroadcastContralBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView current, @NonNull ImageView ivFastForward15,
      @NonNull ImageView ivFastRewind15, @NonNull SeekBar progress, @NonNull ImageView start,
      @NonNull RCImageView startNext, @NonNull RCImageView startPre,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView total) {
    this.rootView = rootView;
    this.current = current;
    this.ivFastForward15 = ivFastForward15;
    this.ivFastRewind15 = ivFastRewind15;
    this.progress = progress;
    this.start = start;
    this.startNext = startNext;
    this.startPre = startPre;
    this.surfaceContainer = surfaceContainer;
    this.total = total;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRtfBroadcastContralBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRtfBroadcastContralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent, which is what bind expects; parent still supplies layout params, and the attach,
    // when requested, is done by addView.
    View root = inflater.inflate(R.layout.layout_rtf_broadcast_contral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRtfBroadcastContralBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so after a null result breaks out of this block, id
    // still names the view that was not found; for example, if the SeekBar is absent, the first
    // three lookups succeed and id holds R.id.progress.
    missingId: {
      id = R.id.current;
      TextView current = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward_15;
      ImageView ivFastForward15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward15 == null) {
        break missingId;
      }

      id = R.id.iv_fast_rewind_15;
      ImageView ivFastRewind15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFastRewind15 == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_next;
      RCImageView startNext = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (startNext == null) {
        break missingId;
      }

      id = R.id.start_pre;
      RCImageView startPre = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (startPre == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutRtfBroadcastContralBinding((RelativeLayout) rootView, current,
          ivFastForward15, ivFastRewind15, progress, start, startNext, startPre, surfaceContainer,
          total);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
