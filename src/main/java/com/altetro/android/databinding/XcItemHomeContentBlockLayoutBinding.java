/*
 * Binds the image and two text views of R.layout.xc_item_home_content_block_layout to final
 * fields. inflate builds the view tree and passes its root to bind. bind resolves iv_block_bg,
 * tv_block_text and tv_block_text2 in that order and creates the binding only when all are found.
 * The ids are shared with XcItemHomeContentBlock2LayoutBinding, but the inflate methods here use
 * only this layout.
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

import com.altetro.android.R;

public final class XcItemHomeContentBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlockBg;

  @NonNull
  public final TextView tvBlockText;

  @NonNull
  public final TextView tvBlockText2;

  private XcItemHomeContentBlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlockBg, @NonNull TextView tvBlockText,
      @NonNull TextView tvBlockText2) {
    this.rootView = rootView;
    this.ivBlockBg = ivBlockBg;
    this.tvBlockText = tvBlockText;
    this.tvBlockText2 = tvBlockText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcItemHomeContentBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns the root detached, and its layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemHomeContentBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xc_item_home_content_block_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemHomeContentBlockLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that child. For
    // example, a missing iv_block_bg stops the search before any text view is tried.
    missingId: {
      id = R.id.iv_block_bg;
      ImageView ivBlockBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockBg == null) {
        break missingId;
      }

      id = R.id.tv_block_text;
      TextView tvBlockText = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockText == null) {
        break missingId;
      }

      id = R.id.tv_block_text2;
      TextView tvBlockText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockText2 == null) {
        break missingId;
      }

      return new XcItemHomeContentBlockLayoutBinding((ConstraintLayout) rootView, ivBlockBg,
          tvBlockText, tvBlockText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
