/*
 * Gives direct access to the three children of the activity_broadcast_setting layout, under a
 * RelativeLayout root: a LinearLayout, the common RangeBar widget and a TextView. bind checks them
 * in the order ll_tv_size, rangeBar, tv_voice_speed and builds the holder only when all are
 * present. Otherwise it throws a NullPointerException with the missing ID's resource name.
 */
package com.dravator.basic.me.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.me.R;

public final class ActivityBroadcastSettingBinding implements androidx.viewbinding.ViewBinding {
  public final android.widget.RelativeLayout root;

  @androidx.annotation.NonNull
  public final LinearLayout llTvSize;

  /**
   * Typed as the common RangeBar widget, so the layout must declare that class under ID rangeBar
   * or the typed lookup fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final RangeBar rangeBar;

  @androidx.annotation.NonNull
  public final TextView tvVoiceSpeed;

  public ActivityBroadcastSettingBinding(android.widget.RelativeLayout root, LinearLayout llTvSize, RangeBar rangeBar, TextView tvVoiceSpeed) {
    this.root = root;
    this.llTvSize = llTvSize;
    this.rangeBar = rangeBar;
    this.tvVoiceSpeed = tvVoiceSpeed;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ActivityBroadcastSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityBroadcastSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflation uses root only for layout params; with attachToRoot true, addView adds the view,
    // and a null root throws.
    View rootView = inflater.inflate(R.layout.activity_broadcast_setting, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @androidx.annotation.NonNull
  public static ActivityBroadcastSettingBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so the error path names the right one.
    missingId: {
      id = R.id.ll_tv_size;
      LinearLayout llTvSize = ViewBindings.findChildViewById(rootView, id);
      if (llTvSize == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.tv_voice_speed;
      TextView tvVoiceSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSpeed == null) {
        break missingId;
      }

      return new ActivityBroadcastSettingBinding((android.widget.RelativeLayout) rootView, llTvSize,
          rangeBar, tvVoiceSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
