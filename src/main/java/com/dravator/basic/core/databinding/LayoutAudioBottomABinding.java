/*
 * Gives typed access to the views of the layout_audio_bottom_a layout. Both inflate overloads end
 * in bind, which finds each child under the root by id, casts it to its widget type and passes it
 * to the constructor, or throws a NullPointerException instead of returning a partial binding. The
 * binding holds final references into that one inflated tree, and getRoot hands back its top
 * LinearLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYPlayButton;

public final class LayoutAudioBottomABinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes the root itself for this field instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout audioBottom;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final ImageButton ivAudioClose;

  @NonNull
  public final ImageButton ivAudioNext;

  @NonNull
  public final ImageButton ivAudioPrev;

  @NonNull
  public final XYPlayButton start;

  @NonNull
  public final TextView tvAudioTitle;

  public LayoutAudioBottomABinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioBottom, @NonNull FrameLayout flStart,
      @NonNull ImageButton ivAudioClose, @NonNull ImageButton ivAudioNext,
      @NonNull ImageButton ivAudioPrev, @NonNull XYPlayButton start,
      @NonNull TextView tvAudioTitle) {
    this.rootView = rootView;
    this.audioBottom = audioBottom;
    this.flStart = flStart;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioNext = ivAudioNext;
    this.ivAudioPrev = ivAudioPrev;
    this.start = start;
    this.tvAudioTitle = tvAudioTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioBottomABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static LayoutAudioBottomABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it, so attaching happens only in the step below.
    View root = inflater.inflate(R.layout.layout_audio_bottom_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBottomABinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and reaching the throw
    // with id still set to the id that was not found.
    missingId: {
      LinearLayout audioBottom = (LinearLayout) rootView;

      id = R.id.fl_start;
      FrameLayout flStart = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.iv_audio_close;
      ImageButton ivAudioClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioClose == null) {
        break missingId;
      }

      id = R.id.iv_audio_next;
      ImageButton ivAudioNext = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioNext == null) {
        break missingId;
      }

      id = R.id.iv_audio_prev;
      ImageButton ivAudioPrev = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPrev == null) {
        break missingId;
      }

      id = R.id.start;
      XYPlayButton start = (XYPlayButton) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      return new LayoutAudioBottomABinding((LinearLayout) rootView, audioBottom, flStart,
          ivAudioClose, ivAudioNext, ivAudioPrev, start, tvAudioTitle);
    }
    // For example, if fl_start and iv_audio_close are found but iv_audio_next is not, id holds
    // R.id.iv_audio_next and the message ends with its package:id/iv_audio_next name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
