/*
 * Binds the single required RoundedImageView child of the xc_item_news_img_layout resource to a
 * typed field under a ConstraintLayout root. inflate builds the tree and calls bind, which checks
 * for the one child and throws if it is absent. With one lookup, bind skips the labeled block used
 * for several children and throws inline.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.altetro.android.R;

public final class XcItemNewsImgLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  public XcItemNewsImgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcItemNewsImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemNewsImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens only through addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.xc_item_news_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemNewsImgLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.iv_img;
    // Throws ClassCastException if the view with iv_img is not a RoundedImageView.
    RoundedImageView ivImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivImg == null) {
      // The numeric id becomes its resource name so the exception says which view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, or this cast throws.
    return new XcItemNewsImgLayoutBinding((ConstraintLayout) rootView, ivImg);
  }
}
