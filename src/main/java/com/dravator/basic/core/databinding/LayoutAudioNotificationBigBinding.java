/*
 * Gives typed access to the layout_audio_notification_big layout, whose RelativeLayout root holds
 * an ImageView for each iv_audio_* id plus a TextView title. inflate builds the layout and calls
 * bind. bind looks up six children by id and constructs the binding, or throws a
 * NullPointerException when one is absent. The root doubles as customNotificationLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutAudioNotificationBigBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes the root itself for this field, so no id lookup is made
   * for it.
   */
  @NonNull
  public final RelativeLayout customNotificationLayout;

  @NonNull
  public final ImageView ivAudioClose;

  @NonNull
  public final ImageView ivAudioCover;

  @NonNull
  public final ImageView ivAudioNext;

  /**
   * ImageView rather than a button type, so bind's cast accepts any ImageView subclass under
   * iv_audio_play.
   */
  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioPrev;

  @NonNull
  public final TextView tvAudioTitle;

  /**
   * Eight parameters, five of them ImageView; reordering the ImageView arguments still compiles,
   * so positions must match the field assignments below.
   */
  public LayoutAudioNotificationBigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customNotificationLayout, @NonNull ImageView ivAudioClose,
      @NonNull ImageView ivAudioCover, @NonNull ImageView ivAudioNext,
      @NonNull ImageView ivAudioPlay, @NonNull ImageView ivAudioPrev,
      @NonNull TextView tvAudioTitle) {
    this.rootView = rootView;
    this.customNotificationLayout = customNotificationLayout;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioCover = ivAudioCover;
    this.ivAudioNext = ivAudioNext;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPrev = ivAudioPrev;
    this.tvAudioTitle = tvAudioTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioNotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag calls
   * parent.addView.
   */
  @NonNull
  public static LayoutAudioNotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater uses parent just for layout params; any attach happens
    // below, before bind.
    View root = inflater.inflate(R.layout.layout_audio_notification_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioNotificationBigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block to the throw, keeping id at the missing view's id.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout customNotificationLayout = (RelativeLayout) rootView;

      id = R.id.iv_audio_close;
      ImageView ivAudioClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioClose == null) {
        break missingId;
      }

      id = R.id.iv_audio_cover;
      ImageView ivAudioCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCover == null) {
        break missingId;
      }

      id = R.id.iv_audio_next;
      ImageView ivAudioNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioNext == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_prev;
      ImageView ivAudioPrev = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPrev == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the second root cast yields the same object as
      // customNotificationLayout.
      return new LayoutAudioNotificationBigBinding((RelativeLayout) rootView,
          customNotificationLayout, ivAudioClose, ivAudioCover, ivAudioNext, ivAudioPlay, ivAudioPrev,
          tvAudioTitle);
    }
    // For example, if only tv_audio_title is missing, five views are found, id ends as
    // R.id.tv_audio_title and the message gives its package:id/tv_audio_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
