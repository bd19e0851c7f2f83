/*
 * Wraps the layout_audio_notification layout in typed view references. inflate builds the view
 * tree and passes its root to bind, which looks up five child views by ID and stores them, along
 * with the root, in final fields. The root LinearLayout is stored twice, as rootView and as
 * customNotificationLayout, so both fields hold the same object. bind throws a
 * NullPointerException naming the first required ID it cannot find, so a layout edit that drops or
 * renames one of these views fails when the binding is created, not later on field access.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutAudioNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, not by a child lookup, so it can
   * never cause the missing-ID error.
   */
  @NonNull
  public final LinearLayout customNotificationLayout;

  @NonNull
  public final ImageView ivAudioClose;

  @NonNull
  public final ImageView ivAudioNext;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioPrev;

  @NonNull
  public final TextView tvAudioTitle;

  public LayoutAudioNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customNotificationLayout, @NonNull ImageView ivAudioClose,
      @NonNull ImageView ivAudioNext, @NonNull ImageView ivAudioPlay,
      @NonNull ImageView ivAudioPrev, @NonNull TextView tvAudioTitle) {
    this.rootView = rootView;
    this.customNotificationLayout = customNotificationLayout;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioNext = ivAudioNext;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPrev = ivAudioPrev;
    this.tvAudioTitle = tvAudioTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes from the XML are not applied until the view is added to a container.
   */
  @NonNull
  public static LayoutAudioNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent only
    // supplies layout params and the addView below does the attaching; parent must be non-null
    // when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_audio_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break out of this labeled block leaves the
    // exception below with the exact ID that failed; lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      // A cast of the root itself, which throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout customNotificationLayout = (LinearLayout) rootView;

      id = R.id.iv_audio_close;
      // Searches the views beneath rootView; a view found under this ID but of another type fails
      // the cast with ClassCastException instead of the missing-ID error.
      ImageView ivAudioClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioClose == null) {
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

      // Reached only when all five lookups succeeded, so every field of the holder is non-null.
      return new LayoutAudioNotificationBinding((LinearLayout) rootView, customNotificationLayout,
          ivAudioClose, ivAudioNext, ivAudioPlay, ivAudioPrev, tvAudioTitle);
    }
    // Reached only through a break; turns the numeric ID into its package:type/entry resource name
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
