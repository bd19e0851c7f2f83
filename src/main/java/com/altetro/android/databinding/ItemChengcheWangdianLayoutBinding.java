/*
 * Gives typed access to the distance RTextView, iv_img RoundedImageView and tv_text TextView
 * inside item_chengche_wangdian_layout. Creation always goes through bind, either directly on an
 * existing view or after one of the inflate overloads. bind throws an exception naming the first
 * missing id instead of returning a partial holder.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class ItemChengcheWangdianLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView distance;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so every instance comes from bind after all three views have been found.
   */
  private ItemChengcheWangdianLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView distance, @NonNull RoundedImageView ivImg, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.distance = distance;
    this.ivImg = ivImg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChengcheWangdianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChengcheWangdianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chengche_wangdian_layout, parent, false);
    // When true, parent must be non-null; the view is added after inflating unattached so the
    // root, not parent, is what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChengcheWangdianLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Order of lookups is distance, iv_img, tv_text; with distance missing, id stays R.id.distance
    // and the other two are not looked up.
    missingId: {
      id = R.id.distance;
      RTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemChengcheWangdianLayoutBinding((ConstraintLayout) rootView, distance, ivImg,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
