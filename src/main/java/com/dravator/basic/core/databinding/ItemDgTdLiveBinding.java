/*
 * Binds the item_dg_td_live layout, a RelativeLayout root with four required children: two
 * containers, a state ImageView and an XYVerticalPlayer video view. inflate builds the tree and
 * passes it to bind, which requires all four children and reports the first one it cannot find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;

public final class ItemDgTdLiveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flClickEnterLiveRoom;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final LinearLayout llClickEnterLiveRoom;

  @NonNull
  public final XYVerticalPlayer videoView;

  public ItemDgTdLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flClickEnterLiveRoom, @NonNull ImageView ivLiveState,
      @NonNull LinearLayout llClickEnterLiveRoom, @NonNull XYVerticalPlayer videoView) {
    this.rootView = rootView;
    this.flClickEnterLiveRoom = flClickEnterLiveRoom;
    this.ivLiveState = ivLiveState;
    this.llClickEnterLiveRoom = llClickEnterLiveRoom;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDgTdLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDgTdLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params for the root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dg_td_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDgTdLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl_click_enter_live_room, iv_live_state, ll_click_enter_live_room,
    // video_view; if the player is the only absent view, three lookups succeed and the exception
    // names video_view.
    missingId: {
      id = R.id.fl_click_enter_live_room;
      FrameLayout flClickEnterLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (flClickEnterLiveRoom == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.ll_click_enter_live_room;
      LinearLayout llClickEnterLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (llClickEnterLiveRoom == null) {
        break missingId;
      }

      id = R.id.video_view;
      // findChildViewById returns the view as the requested type, so a view with this ID that is
      // not an XYVerticalPlayer fails with ClassCastException on this assignment rather than
      // reaching the missing-view path.
      XYVerticalPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemDgTdLiveBinding((RelativeLayout) rootView, flClickEnterLiveRoom, ivLiveState,
          llClickEnterLiveRoom, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
