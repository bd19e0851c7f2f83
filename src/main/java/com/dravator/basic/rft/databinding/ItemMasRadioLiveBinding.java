/*
 * Binds the layout item_mas_radio_live: a ConstraintLayout root with an RCImageView and two
 * TextViews. inflate builds the layout and gives its root to bind. bind looks up iv_image, tv_name
 * and tv_program_name in that order and throws NullPointerException naming the first one not
 * found, so a returned binding has every field set.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemMasRadioLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgramName;

  public ItemMasRadioLiveBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImage,
      @NonNull TextView tvName, @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasRadioLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasRadioLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item's own root. parent, when given, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_mas_radio_live, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasRadioLiveBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break means a lookup failed. id then holds that view's id, for
    // example R.id.tv_name when the image was found but the name text was not.
    missingId: {
      id = R.id.iv_image;
      // A view with this id but another class makes the cast throw ClassCastException.
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemMasRadioLiveBinding((ConstraintLayout) rootView, ivImage, tvName,
          tvProgramName);
    }
    // The id is turned into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
