/*
 * Binds the activity_select_channel layout, a LinearLayout root holding an LRecyclerView and an
 * ImageView. The inflate overloads both call bind, which looks up the two child ids in order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.main.R;

public final class ActivitySelectChannelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LRecyclerView recChannel;

  /**
   * Declared as ImageView although named toolbar; bind looks it up with that type.
   */
  @NonNull
  public final ImageView toolbar;

  public ActivitySelectChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView recChannel, @NonNull ImageView toolbar) {
    this.rootView = rootView;
    this.recChannel = recChannel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind searches; the
    // parent only shapes layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectChannelBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction and goes to the throw, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.rec_channel;
      LRecyclerView recChannel = ViewBindings.findChildViewById(rootView, id);
      if (recChannel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySelectChannelBinding((LinearLayout) rootView, recChannel, toolbar);
    }
    // Turns the failing int id into its resource name for the exception message, e.g. ending in
    // id/rec_channel when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
