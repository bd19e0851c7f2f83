/*
 * Gives typed access to a card item rooted in a MaterialCardView with a time button, a close icon,
 * an RCImageView and a title. bind resolves the four children in the order btn_time, iv_close,
 * iv_image, tv_title and throws naming the first missing one. inflate creates the layout,
 * optionally adds it to a parent, and delegates to bind. The binding holds the views and nothing
 * more.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemVideoActivityBinding implements ViewBinding {
  /**
   * getRoot returns this field, which bind fills by casting the root view to MaterialCardView.
   */
  public final MaterialCardView rootLayout;

  @NonNull
  public final MaterialButton btnTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  public ItemVideoActivityBinding(MaterialCardView rootLayout,
      MaterialButton btnTime, ImageView ivClose, RCImageView ivImage,
      TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnTime = btnTime;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVideoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_time;
      // The cast requires the layout to declare a MaterialButton for btn_time. Another view type
      // with this id throws ClassCastException before iv_close is tried.
      MaterialButton btnTime = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // This id is cast to RCImageView here, while the tips item binds its iv_image as a plain
      // ImageView. Each binding depends on its own layout's declared type.
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs after all lookups. A wrong root type is reported only when every child
      // is present, because a missing child exits first.
      return new ItemVideoActivityBinding((MaterialCardView) rootView, btnTime, ivClose, ivImage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asks. This leaves addView below as the
    // only place the view is attached, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
