/*
 * Binds the views of the layout_audio_bottom_b layout, including a cover image of type
 * RCImageView, to typed final fields. inflate builds the layout and hands its root to bind. bind
 * resolves seven children by id in a fixed order and constructs the binding only when all of them
 * exist, otherwise it throws a NullPointerException. getRoot returns the same LinearLayout that
 * also backs audioBottom.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutAudioBottomBBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view cast to LinearLayout.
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
  public final RCImageView ivCoverImg;

  @NonNull
  public final XYPlayButton start;

  @NonNull
  public final TextView tvAudioTitle;

  /**
   * Assigns the views as given; the null checks happen in bind, not here.
   */
  public LayoutAudioBottomBBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioBottom, @NonNull FrameLayout flStart,
      @NonNull ImageButton ivAudioClose, @NonNull ImageButton ivAudioNext,
      @NonNull ImageButton ivAudioPrev, @NonNull RCImageView ivCoverImg,
      @NonNull XYPlayButton start, @NonNull TextView tvAudioTitle) {
    this.rootView = rootView;
    this.audioBottom = audioBottom;
    this.flStart = flStart;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioNext = ivAudioNext;
    this.ivAudioPrev = ivAudioPrev;
    this.ivCoverImg = ivCoverImg;
    this.start = start;
    this.tvAudioTitle = tvAudioTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioBottomBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioBottomBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; inflation itself does not attach
    // the root, so the next step decides attachment.
    View root = inflater.inflate(R.layout.layout_audio_bottom_b, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws after the root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBottomBBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a LinearLayout; each cast
      // below fails likewise if a view with that id has another type.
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

      // If this lookup fails, the four views found before it are dropped and id stays
      // R.id.iv_cover_img, so the message names iv_cover_img.
      id = R.id.iv_cover_img;
      RCImageView ivCoverImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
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

      // Reached only once all seven lookups returned non-null.
      return new LayoutAudioBottomBBinding((LinearLayout) rootView, audioBottom, flStart,
          ivAudioClose, ivAudioNext, ivAudioPrev, ivCoverImg, start, tvAudioTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
