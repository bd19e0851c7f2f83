/*
 * Binds the news_item_multi_channel_detail layout, a ConstraintLayout holding two RecyclerViews
 * with the ids rl_channel and rl_manual. Both inflate variants end in bind. bind looks the two up
 * in that order and throws a NullPointerException naming the first one missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemMultiChannelDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlChannel;

  @NonNull
  public final RecyclerView rlManual;

  public NewsItemMultiChannelDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlChannel, @NonNull RecyclerView rlManual) {
    this.rootView = rootView;
    this.rlChannel = rlChannel;
    this.rlManual = rlManual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent helps build layout params only. The view is added to it below when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.news_item_multi_channel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rl_channel;
      RecyclerView rlChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rl_manual;
      RecyclerView rlManual = ViewBindings.findChildViewById(rootView, id);
      if (rlManual == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed. A root of another type throws
      // ClassCastException rather than the missing-view error.
      return new NewsItemMultiChannelDetailBinding((ConstraintLayout) rootView, rlChannel,
          rlManual);
    }
    // Reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
