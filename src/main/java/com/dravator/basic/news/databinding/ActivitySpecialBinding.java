/*
 * Provides typed access to the four required children of the activity_special layout and to its
 * LinearLayout root. inflate creates the layout and passes it to bind, which looks up each child
 * by id in turn. A missing child stops the lookup and raises an exception naming that child's id,
 * while success returns a binding holding all five views.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.news.R;

public final class ActivitySpecialBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomerScrollView activityFeature;

  @NonNull
  public final LinearLayout llFeaturesHead;

  @NonNull
  public final LRecyclerView recyclerview;

  @NonNull
  public final TabLayout tlTabLayout;

  public ActivitySpecialBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerScrollView activityFeature, @NonNull LinearLayout llFeaturesHead,
      @NonNull LRecyclerView recyclerview, @NonNull TabLayout tlTabLayout) {
    this.rootView = rootView;
    this.activityFeature = activityFeature;
    this.llFeaturesHead = llFeaturesHead;
    this.recyclerview = recyclerview;
    this.tlTabLayout = tlTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only provides layout params, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, and id is left holding the id that failed.
    missingId: {
      id = R.id.activity_feature;
      CustomerScrollView activityFeature = (CustomerScrollView) ViewBindings.findChildViewById(rootView, id);
      if (activityFeature == null) {
        break missingId;
      }

      id = R.id.ll_features_head;
      LinearLayout llFeaturesHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFeaturesHead == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tl_tabLayout;
      TabLayout tlTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlTabLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast of the root throws
      // ClassCastException if it is not a LinearLayout.
      return new ActivitySpecialBinding((LinearLayout) rootView, activityFeature, llFeaturesHead,
          recyclerview, tlTabLayout);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
