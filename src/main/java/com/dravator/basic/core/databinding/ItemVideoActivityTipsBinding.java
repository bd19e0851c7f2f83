/*
 * Gives typed access to a tips item rooted in a ConstraintLayout that holds a time button and an
 * image. bind looks up btn_time and then iv_image, and throws naming the first one it does not
 * find. Both inflate overloads create the layout and pass it to bind, so inflating and binding an
 * existing view enforce the same two children.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravator.basic.core.R;

public final class ItemVideoActivityTipsBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is set from the view given to bind, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton btnTime;

  @NonNull
  public final ImageView ivImage;

  public ItemVideoActivityTipsBinding(ConstraintLayout rootLayout,
      MaterialButton btnTime, ImageView ivImage) {
    this.rootLayout = rootLayout;
    this.btnTime = btnTime;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVideoActivityTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_time;
      MaterialButton btnTime = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // iv_image is taken as a plain ImageView here, so any ImageView subclass in the layout is
      // accepted.
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The constructor receives the root only after both lookups succeed. A missing btn_time
      // therefore reports btn_time even if the root is also the wrong type.
      return new ItemVideoActivityTipsBinding((ConstraintLayout) rootView, btnTime, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVideoActivityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoActivityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the view is never attached twice. addView is the single
    // attachment point, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_activity_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
