/*
 * Binds the image and two text views of R.layout.xc_item_home_content_block2_layout to final
 * fields. Its field names and ids match those of XcItemHomeContentBlockLayoutBinding, but each
 * class inflates its own layout resource and has its own type, so the two are not interchangeable.
 * inflate creates the view tree and hands its root to bind. bind finds iv_block_bg, tv_block_text
 * and tv_block_text2 in that order.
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

public final class XcItemHomeContentBlock2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlockBg;

  @NonNull
  public final TextView tvBlockText;

  @NonNull
  public final TextView tvBlockText2;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private XcItemHomeContentBlock2LayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static XcItemHomeContentBlock2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemHomeContentBlock2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, so bind receives the
    // view it searches and casts.
    View root = inflater.inflate(R.layout.xc_item_home_content_block2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemHomeContentBlock2LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // If tv_block_text2 is the only absent child, the first two lookups succeed and the break
    // leaves id at R.id.tv_block_text2 for the message.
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

      return new XcItemHomeContentBlock2LayoutBinding((ConstraintLayout) rootView, ivBlockBg,
          tvBlockText, tvBlockText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
