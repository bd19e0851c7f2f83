/*
 * Binds the pop_home_center_layout tree to typed fields for its root, a close image, a rounded
 * image and an enter text. inflate builds the tree and passes it to bind, which looks up three
 * descendants by ID and throws on the first one missing. popBg is not looked up; it is the root
 * view itself.
 */
package com.altetro.android.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.altetro.android.R;

public final class PopHomeCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so popBg and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout popBg;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final RoundedImageView popImg;

  @NonNull
  public final TextView tvEnter;

  private PopHomeCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popBg, @NonNull ImageView popClose,
      @NonNull RoundedImageView popImg, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.popBg = popBg;
    this.popClose = popClose;
    this.popImg = popImg;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.pop_home_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeCenterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast instead of by ID. It cannot be missing, but it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout popBg = (ConstraintLayout) rootView;

      id = R.id.pop_close;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.pop_img;
      RoundedImageView popImg = ViewBindings.findChildViewById(rootView, id);
      if (popImg == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as popBg.
      return new PopHomeCenterLayoutBinding((ConstraintLayout) rootView, popBg, popClose, popImg,
          tvEnter);
    }
    // id holds the last ID tried. Example: if pop_close and pop_img resolve but tv_enter does not,
    // the message names tv_enter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
