/*
 * Binds the xc_item_chengche_wangdian_layout resource to a root ConstraintLayout and three
 * children: an RTextView field named distance, a RoundedImageView and a TextView. Inflating
 * through either inflate method and binding an existing view both go through bind. bind checks the
 * three ids in order and throws on the first absent one, naming it by resource name.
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

public final class XcItemChengcheWangdianLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView distance;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvText;

  public XcItemChengcheWangdianLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static XcItemChengcheWangdianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemChengcheWangdianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects; the
    // parent, if any, only shapes layout parameters.
    View root = inflater.inflate(R.layout.xc_item_chengche_wangdian_layout, parent, false);
    if (attachToParent) {
      // Non-null parent required here; the call is not guarded against null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemChengcheWangdianLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup exits this block with id set to the view not found; only the return inside
    // leaves the method normally.
    missingId: {
      id = R.id.distance;
      // Cast throws ClassCastException if distance is declared with a class other than RTextView
      // or a subclass.
      RTextView distance = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Succeeds only when the bound view is itself a ConstraintLayout; otherwise the cast throws
      // even though all children exist.
      return new XcItemChengcheWangdianLayoutBinding((ConstraintLayout) rootView, distance, ivImg,
          tvText);
    }
    // For example, with distance present but iv_img missing, id is R.id.iv_img here and tv_text is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
