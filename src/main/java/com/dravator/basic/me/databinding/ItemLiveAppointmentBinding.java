/*
 * Binds the eight child views of the item_live_appointment layout under a ConstraintLayout root:
 * two RCImageView images, two ImageViews, a CountdownTextView, two text views and a plain View.
 * The inflate overloads build the tree and hand it to bind. bind resolves the ids in a fixed order
 * and returns the binding only when every one is found. Otherwise it throws with the resource name
 * of the first id that was missing.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveAppointmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivBackground;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final ImageView ivState;

  /**
   * Typed as the custom CountdownTextView, so the view with id tv_count_down in the layout must be
   * of that class or the cast in bind fails.
   */
  @NonNull
  public final CountdownTextView tvCountDown;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View with no cast, so any view type with id view_circle is accepted.
   */
  @NonNull
  public final View viewCircle;

  public ItemLiveAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivBackground, @NonNull RCImageView ivImage, @NonNull ImageView ivOperate,
      @NonNull ImageView ivState, @NonNull CountdownTextView tvCountDown, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.ivOperate = ivOperate;
    this.ivState = ivState;
    this.tvCountDown = tvCountDown;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can compute layout params, and attaching is done
    // manually afterwards. With attachToParent true, a null parent cannot be used.
    View root = inflater.inflate(R.layout.item_live_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_background through view_circle, and each stores its id first. If
    // iv_background, iv_image and iv_operate are found but iv_state is not, the block breaks with
    // id set to iv_state, and the last four views are never searched.
    missingId: {
      id = R.id.iv_background;
      // The cast needs the view found here to be an RCImageView, and the same holds for iv_image.
      // A view of another class with this id throws ClassCastException rather than the missing-id
      // error.
      RCImageView ivBackground = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      ImageView ivOperate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      // A view with this id that is not a CountdownTextView fails the cast, even though the id
      // exists.
      CountdownTextView tvCountDown = (CountdownTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new ItemLiveAppointmentBinding((ConstraintLayout) rootView, ivBackground, ivImage,
          ivOperate, ivState, tvCountDown, tvTime, tvTitle, viewCircle);
    }
    // getResourceName maps the stored numeric id back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
