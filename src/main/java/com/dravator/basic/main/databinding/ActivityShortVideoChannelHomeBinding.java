/*
 * Holds typed references to the views of one LinearLayout-rooted layout so callers do not look
 * them up repeatedly. inflate builds the tree from R.layout.activity_short_video_channel_home and
 * passes its root to bind, which finds six descendants by ID, casts each and hands them to the
 * constructor. A missing ID makes bind throw a NullPointerException naming the first absent
 * resource, so an instance exists only when all six views were found.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ActivityShortVideoChannelHomeBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView channelLogoIv;

  @NonNull
  public final AppCompatTextView channelNameTv;

  @NonNull
  public final AppCompatImageView closePageIv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the references without checking them; bind is the path that ensures each one was
   * actually found.
   */
  public ActivityShortVideoChannelHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView channelLogoIv, @NonNull AppCompatTextView channelNameTv,
      @NonNull AppCompatImageView closePageIv, @NonNull RelativeLayout headerLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.channelLogoIv = channelLogoIv;
    this.channelNameTv = channelNameTv;
    this.closePageIv = closePageIv;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no LayoutParams from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityShortVideoChannelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoChannelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: a non-null parent still supplies LayoutParams for the
    // root, and adding the view separately keeps the returned view the layout root rather than the
    // parent. attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_short_video_channel_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoChannelHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID of the
      // first missing view; the order below is fixed, so if channelNameTv and recyclerView are
      // both absent the message names channelNameTv.
      id = R.id.channelLogoIv;
      RCImageView channelLogoIv = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (channelLogoIv == null) {
        break missingId;
      }

      id = R.id.channelNameTv;
      AppCompatTextView channelNameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (channelNameTv == null) {
        break missingId;
      }

      id = R.id.closePageIv;
      AppCompatImageView closePageIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePageIv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityShortVideoChannelHomeBinding((LinearLayout) rootView, channelLogoIv,
          channelNameTv, closePageIv, headerLayout, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
