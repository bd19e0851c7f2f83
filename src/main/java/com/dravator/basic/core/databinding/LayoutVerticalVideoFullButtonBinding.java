/*
 * Binds a small FrameLayout-rooted layout holding a full-screen text control for vertical video.
 * Inflation and binding of an existing view both go through bind. Bind takes the container from
 * the root itself and looks up only the text view, so a missing text view is the sole lookup
 * failure. The root is exposed twice, as rootView and as flVerticalVideoFullContainer.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutVerticalVideoFullButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same FrameLayout object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout flVerticalVideoFullContainer;

  @NonNull
  public final TextView tvVerticalVideoFullScreen;

  public LayoutVerticalVideoFullButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVerticalVideoFullContainer,
      @NonNull TextView tvVerticalVideoFullScreen) {
    this.rootView = rootView;
    this.flVerticalVideoFullContainer = flVerticalVideoFullContainer;
    this.tvVerticalVideoFullScreen = tvVerticalVideoFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalVideoFullButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places the root in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalVideoFullButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_vertical_video_full_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalVideoFullButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container comes from casting the root, not from a lookup, so this step can fail only
      // with ClassCastException and never breaks to the missing-id path.
      FrameLayout flVerticalVideoFullContainer = (FrameLayout) rootView;

      // This is the only lookup in this class, so when the throw is reached, id always holds this
      // value.
      id = R.id.tv_vertical_video_full_screen;
      TextView tvVerticalVideoFullScreen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalVideoFullScreen == null) {
        break missingId;
      }

      return new LayoutVerticalVideoFullButtonBinding((FrameLayout) rootView,
          flVerticalVideoFullContainer, tvVerticalVideoFullScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
