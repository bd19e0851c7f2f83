/*
 * Binds activity_guide, a FrameLayout root holding a ViewPager, and exposes the root twice, as
 * rootView and as container. bind casts the root for container and looks up view_pager. It then
 * either returns the binding or throws with that id's name.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.main.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager viewPager;

  public ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // id is assigned only by the view_pager lookup, and the break below is the block's sole early
    // exit, so the failure path always reads an assigned id.
    int id;
    missingId: {
      // The root view itself is the container.
      FrameLayout container = (FrameLayout) rootView;

      // The cast above has already run, so a root that is not a FrameLayout fails with
      // ClassCastException before the ViewPager is looked up.
      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGuideBinding(container, container, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
