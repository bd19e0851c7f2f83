/*
 * Binds a FrameLayout root, also exposed as rlItemRoot, that hosts an OnScreenCarouselView for a
 * countdown activity slot. inflate builds the tree from its layout and passes it to bind. bind
 * requires R.id.cv_countdown_activity below the root and returns a populated instance, or throws a
 * NullPointerException naming that id. The fields are final and set once.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;

/**
 * This class implements a {@link ViewBinding} to a given layout resource.
 */
public final class LayoutMiddleNavActivityCountdownBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Must be the project's OnScreenCarouselView type; any other view class under this id fails the
   * cast in bind.
   */
  @NonNull
  public final OnScreenCarouselView cvCountdownActivity;

  @NonNull
  public final FrameLayout rlItemRoot;

  /**
   * Unlike the sibling nav bindings, the carousel comes before rlItemRoot in this parameter list.
   */
  public LayoutMiddleNavActivityCountdownBinding(@NonNull FrameLayout rootView,
      @NonNull OnScreenCarouselView cvCountdownActivity, @NonNull FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.cvCountdownActivity = cvCountdownActivity;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. attachToRoot stays false so the returned view is
    // the layout root, and not the parent, before bind runs.
    View root = inflater.inflate(R.layout.layout_middle_nav_activity_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavActivityCountdownBinding bind(@NonNull View rootView) {
    int id;
    // One required child. If the lookup returns null, control leaves the block with id set to
    // R.id.cv_countdown_activity.
    missingId: {
      id = R.id.cv_countdown_activity;
      OnScreenCarouselView cvCountdownActivity = (OnScreenCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownActivity == null) {
        break missingId;
      }

      // Reuses the root as rlItemRoot, so both fields refer to one FrameLayout.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new LayoutMiddleNavActivityCountdownBinding((FrameLayout) rootView,
          cvCountdownActivity, rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
