/*
 * Maps the layout_audio_bottom_d layout onto typed fields, including an ImageView named
 * ivAudioHeadset alongside three ImageButtons. inflate inflates the layout, optionally adds it to
 * a parent, then calls bind. bind checks seven children by id and builds the binding from them, or
 * throws a NullPointerException once one is absent. The root LinearLayout is also exposed as
 * audioBottom.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYPlayButton;

public final class LayoutAudioBottomDBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioBottom;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final ImageButton ivAudioClose;

  /**
   * Plain ImageView, unlike the three ImageButton fields; bind checks it third, between
   * iv_audio_close and iv_audio_next.
   */
  @NonNull
  public final ImageView ivAudioHeadset;

  @NonNull
  public final ImageButton ivAudioNext;

  @NonNull
  public final ImageButton ivAudioPrev;

  @NonNull
  public final XYPlayButton start;

  @NonNull
  public final TextView tvAudioTitle;

  /**
   * ivAudioHeadset is the fifth argument, after ivAudioClose; since several parameters share the
   * ImageButton type, swapping close, next and prev arguments still compiles.
   */
  public LayoutAudioBottomDBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioBottom, @NonNull FrameLayout flStart,
      @NonNull ImageButton ivAudioClose, @NonNull ImageView ivAudioHeadset,
      @NonNull ImageButton ivAudioNext, @NonNull ImageButton ivAudioPrev,
      @NonNull XYPlayButton start, @NonNull TextView tvAudioTitle) {
    this.rootView = rootView;
    this.audioBottom = audioBottom;
    this.flStart = flStart;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioHeadset = ivAudioHeadset;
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
  public static LayoutAudioBottomDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent has to be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutAudioBottomDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so only its layout params shape the root; the conditional
    // add below is the one place the root gets attached.
    View root = inflater.inflate(R.layout.layout_audio_bottom_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBottomDBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break here skips construction and leaves id at the failed lookup's id for the message
    // below.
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

      // If this view is missing, fl_start and iv_audio_close were already found, yet the method
      // throws naming iv_audio_headset.
      id = R.id.iv_audio_headset;
      ImageView ivAudioHeadset = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioHeadset == null) {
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

      // Reached only after all seven lookups are non-null; the root is cast again to fill
      // rootView, the same object as audioBottom.
      return new LayoutAudioBottomDBinding((LinearLayout) rootView, audioBottom, flStart,
          ivAudioClose, ivAudioHeadset, ivAudioNext, ivAudioPrev, start, tvAudioTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message carries the id's package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
