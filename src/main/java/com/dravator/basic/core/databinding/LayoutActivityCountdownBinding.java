/*
 * Binds layout_activity_countdown: a background RCImageView, a RecyclerView and two text views,
 * plus rlCountDown, which is the root view itself rather than a child. inflate always creates the
 * view tree and hands it to bind. bind looks up the four children in a fixed order, stops at the
 * first one that is absent and throws with its resource name, and otherwise builds the binding.
 * rootView and rlCountDown therefore refer to the same ConstraintLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutActivityCountdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivCountdownBg;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rlCountDown;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDay;

  public LayoutActivityCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivCountdownBg, @NonNull ConstraintLayout rlCountDown,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCountdown, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivCountdownBg = ivCountdownBg;
    this.rlCountDown = rlCountDown;
    this.rvContent = rvContent;
    this.tvCountdown = tvCountdown;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params; attachToParent decides the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityCountdownBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_countdown_bg;
      RCImageView ivCountdownBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownBg == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so this step never breaks out and id keeps the
      // value R.id.iv_countdown_bg.
      ConstraintLayout rlCountDown = (ConstraintLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; a root that is not a ConstraintLayout would
      // already have thrown ClassCastException at the earlier cast.
      return new LayoutActivityCountdownBinding((ConstraintLayout) rootView, ivCountdownBg,
          rlCountDown, rvContent, tvCountdown, tvDay);
    }
    // Example: if tv_countdown is absent, id was last set to R.id.tv_countdown, so the message
    // names tv_countdown and tv_day is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
