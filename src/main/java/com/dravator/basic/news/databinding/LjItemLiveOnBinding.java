/*
 * Binds the lj_item_live_on layout, whose ConstraintLayout root holds an RCImageView and two
 * TextViews, into final fields. inflate creates the layout and hands the root to bind. bind finds
 * each child by id and returns an instance only when all three are present; otherwise it throws
 * NullPointerException naming the missing id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LjItemLiveOnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  public LjItemLiveOnBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImg,
      @NonNull TextView tvLiveTime, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjItemLiveOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjItemLiveOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step, so the same bind path
    // runs whether or not the view is added. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.lj_item_live_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjItemLiveOnBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that child's id. For example,
    // a missing tv_live_time skips the tv_live_title lookup and is the id reported below.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new LjItemLiveOnBinding((ConstraintLayout) rootView, ivImg, tvLiveTime, tvLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
