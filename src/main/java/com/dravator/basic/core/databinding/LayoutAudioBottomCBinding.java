/*
 * Gives typed fields for the children of the layout_audio_bottom_c layout, among them an
 * RCImageView cover image and an XYPlayButton. The inflate overloads inflate that layout and pass
 * its root to bind. bind looks up seven children by id, in the order the fields are declared, and
 * either builds the binding or throws a NullPointerException. The root LinearLayout is stored
 * twice, as rootView and as audioBottom.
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

public final class LayoutAudioBottomCBinding implements ViewBinding {
  public final LinearLayout rootView;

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
   * The constructor accepts any views; that they all come from one inflated layout is ensured by
   * bind, not here.
   */
  public LayoutAudioBottomCBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAudioBottomCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag calls parent.addView.
   */
  @NonNull
  public static LayoutAudioBottomCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for the root's layout params, leaving
    // the actual add to the check below.
    View root = inflater.inflate(R.layout.layout_audio_bottom_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBottomCBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks out of this labeled block, so control lands on the throw with id
    // naming the view that was absent.
    missingId: {
      LinearLayout audioBottom = (LinearLayout) rootView;

      // id is updated before every lookup, which is what lets the error path report the right
      // view.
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

      return new LayoutAudioBottomCBinding((LinearLayout) rootView, audioBottom, flStart,
          ivAudioClose, ivAudioNext, ivAudioPrev, ivCoverImg, start, tvAudioTitle);
    }
    // getResourceName turns the numeric id into a package:id/name string; for example, a layout
    // lacking only tv_audio_title gets here after six successful lookups with id set to
    // R.id.tv_audio_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
