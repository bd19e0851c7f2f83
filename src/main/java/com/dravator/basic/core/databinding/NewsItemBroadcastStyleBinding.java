/*
 * Gives typed access to the header, the channel list and the video player of the
 * news_item_broadcast_style layout, whose root must be a ConstraintLayout. The inflate overloads
 * build the layout and pass its root to bind. bind finds the three children by id in order and
 * stops with a NullPointerException at the first one that is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class NewsItemBroadcastStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Same object as rootView: bind fills it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final XYVideoPlayer videoView;

  public NewsItemBroadcastStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHead, @NonNull ConstraintLayout rlItemRoot,
      @NonNull RecyclerView rvChannel, @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.rlItemRoot = rlItemRoot;
    this.rvChannel = rvChannel;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBroadcastStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, and only when attachToParent is true, in which
   * case parent must be non-null.
   */
  @NonNull
  public static NewsItemBroadcastStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_broadcast_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBroadcastStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      // No lookup is made for this field, so it cannot trigger the missing-id error; a root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.rv_channel;
      RecyclerView rvChannel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new NewsItemBroadcastStyleBinding((ConstraintLayout) rootView, llHead, rlItemRoot,
          rvChannel, videoView);
    }
    // id still holds the last id tried, so the message names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
