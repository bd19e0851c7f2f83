/*
 * Binds the layout_audio_bottom_wakeup layout to typed fields. Its root is a FrameLayout, and the
 * views under it include a MotionLayout, a ConstraintLayout, a LinearLayout and a
 * MaterialCardView. The inflate overloads inflate it and call bind, which looks up eight children
 * by id and casts each to its type, then builds the binding or throws a NullPointerException.
 * Every field other than rootView comes from its own id lookup, since the root is not reused as a
 * field.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYPlayButton;

public final class LayoutAudioBottomWakeupBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to FrameLayout only when constructing, so a different root
   * type fails there with ClassCastException after all lookups succeed.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clExpand;

  /**
   * Typed as MaterialCardView here, so the layout's fl_start view has to be that class or bind's
   * cast fails.
   */
  @NonNull
  public final MaterialCardView flStart;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llCollapse;

  @NonNull
  public final MotionLayout mlAudio;

  @NonNull
  public final XYPlayButton start;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvPlayState;

  /**
   * Nine views come in, none null-checked; bind does the checking before it gets here.
   */
  public LayoutAudioBottomWakeupBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clExpand, @NonNull MaterialCardView flStart,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llCollapse,
      @NonNull MotionLayout mlAudio, @NonNull XYPlayButton start,
      @NonNull TextView tvAudioTitle, @NonNull TextView tvPlayState) {
    this.rootView = rootView;
    this.clExpand = clExpand;
    this.flStart = flStart;
    this.ivLeft = ivLeft;
    this.llCollapse = llCollapse;
    this.mlAudio = mlAudio;
    this.start = start;
    this.tvAudioTitle = tvAudioTitle;
    this.tvPlayState = tvPlayState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioBottomWakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, as parent.addView is called.
   */
  @NonNull
  public static LayoutAudioBottomWakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps inflation from adding the root; parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_audio_bottom_wakeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBottomWakeupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out to the throw with id still naming that view; the root is not cast
    // until the final return, so a missing child is reported before any root type problem.
    missingId: {
      // Ids here mix camelCase (clExpand, ivLeft, llCollapse, mlAudio, tvPlayState) and snake_case
      // (fl_start, tv_audio_title), so each reference must match the layout's id exactly.
      id = R.id.clExpand;
      ConstraintLayout clExpand = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clExpand == null) {
        break missingId;
      }

      id = R.id.fl_start;
      MaterialCardView flStart = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.llCollapse;
      LinearLayout llCollapse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCollapse == null) {
        break missingId;
      }

      id = R.id.mlAudio;
      MotionLayout mlAudio = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (mlAudio == null) {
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

      // Last check: if only tvPlayState is absent, seven views are found and discarded, and the
      // message names tvPlayState.
      id = R.id.tvPlayState;
      TextView tvPlayState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayState == null) {
        break missingId;
      }

      return new LayoutAudioBottomWakeupBinding((FrameLayout) rootView, clExpand, flStart, ivLeft,
          llCollapse, mlAudio, start, tvAudioTitle, tvPlayState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
