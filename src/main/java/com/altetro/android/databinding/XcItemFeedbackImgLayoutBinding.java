/*
 * Binds the single RoundedImageView of R.layout.xc_item_feedback_img_layout. inflate creates the
 * layout and passes its root to bind. bind finds iv_img and wraps it with the root in an immutable
 * binding, or throws if it is missing.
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

public final class XcItemFeedbackImgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  private XcItemFeedbackImgLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static XcItemFeedbackImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, and its layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemFeedbackImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xc_item_feedback_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemFeedbackImgLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // With one child the labeled block has a single exit: a missing iv_img breaks to the throw,
    // whose message names iv_img.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new XcItemFeedbackImgLayoutBinding((ConstraintLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
