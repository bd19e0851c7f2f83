/*
 * Binds the home centre pop-up layout: a root ConstraintLayout, which also serves as popBg, and
 * three children looked up by id. The inflate methods inflate the layout and pass its root to
 * bind, which throws an exception naming the first id it cannot find.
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

public final class XcPopHomeCenterLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout popBg;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final RoundedImageView popImg;

  @NonNull
  public final TextView tvEnter;

  public XcPopHomeCenterLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static XcPopHomeCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcPopHomeCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The view is added to parent afterwards only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.xc_pop_home_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcPopHomeCenterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check for this one, so it can never be the missing view. It is only
      // a cast of the root, which fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout popBg = (ConstraintLayout) rootView;

      id = R.id.pop_close;
      ImageView popClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.pop_img;
      RoundedImageView popImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (popImg == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      return new XcPopHomeCenterLayoutBinding((ConstraintLayout) rootView, popBg, popClose, popImg,
          tvEnter);
    }
    // id holds the last id assigned before the break, for example pop_img when pop_close was found
    // but pop_img was not. getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
