/*
 * Wraps the views of the fragment_live_exploration_shop layout in one object so callers reach them
 * through typed fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * resolves each child by id and null-checks it before building the instance, so a binding made by
 * bind holds no null view. The root must itself be a SmartRefreshLayout, and it also serves as
 * refreshLayout.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.main.R;

public final class FragmentLiveExplorationShopBinding implements ViewBinding {
  /**
   * When built by bind this is the same object as refreshLayout, and getRoot returns it.
   */
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FragmentContainerView fcVideo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlLive;

  @NonNull
  public final View touchView;

  @NonNull
  public final TextView tvSlideUpToView;

  public FragmentLiveExplorationShopBinding(SmartRefreshLayout rootView,
      FragmentContainerView fcVideo, SmartRefreshLayout refreshLayout,
      RecyclerView rlLive, View touchView,
      TextView tvSlideUpToView) {
    this.rootView = rootView;
    this.fcVideo = fcVideo;
    this.refreshLayout = refreshLayout;
    this.rlLive = rlLive;
    this.touchView = touchView;
    this.tvSlideUpToView = tvSlideUpToView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater applies parent's layout params but returns the new
    // root rather than parent, which is what bind needs; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_live_exploration_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveExplorationShopBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.fc_video;
      FragmentContainerView fcVideo = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fcVideo == null) {
        break missingId;
      }

      // No lookup: the refresh layout is the root itself, so id still holds R.id.fc_video, and a
      // root of another type fails with ClassCastException, not the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_live;
      RecyclerView rlLive = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.touch_view;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.tv_slide_up_to_view;
      TextView tvSlideUpToView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlideUpToView == null) {
        break missingId;
      }

      return new FragmentLiveExplorationShopBinding((SmartRefreshLayout) rootView, fcVideo,
          refreshLayout, rlLive, touchView, tvSlideUpToView);
    }
    // For example, if fc_video is found but rl_live is absent, id is R.id.rl_live here and the
    // message ends with its full name in the form package:id/rl_live.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
