/*
 * Binds the sc_video_player_cover_layout layout, whose FrameLayout root holds two ImageViews kept
 * as final fields. inflate creates the view tree and hands its root to bind. bind resolves both
 * images by id and throws a NullPointerException carrying the resource name of the first one not
 * found.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScVideoPlayerCoverLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView videoPlayerCoverImage;

  @NonNull
  public final ImageView videoPlayerCoverStart;

  public ScVideoPlayerCoverLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoPlayerCoverImage, @NonNull ImageView videoPlayerCoverStart) {
    this.rootView = rootView;
    this.videoPlayerCoverImage = videoPlayerCoverImage;
    this.videoPlayerCoverStart = videoPlayerCoverStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScVideoPlayerCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScVideoPlayerCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root, which bind casts to FrameLayout;
    // a true flag here would return parent instead. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.sc_video_player_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScVideoPlayerCoverLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.video_player_cover_image;
      ImageView videoPlayerCoverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerCoverImage == null) {
        break missingId;
      }

      // Searched only after the cover image is found, so when both are absent the error names
      // video_player_cover_image.
      id = R.id.video_player_cover_start;
      ImageView videoPlayerCoverStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerCoverStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new ScVideoPlayerCoverLayoutBinding((FrameLayout) rootView, videoPlayerCoverImage,
          videoPlayerCoverStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
