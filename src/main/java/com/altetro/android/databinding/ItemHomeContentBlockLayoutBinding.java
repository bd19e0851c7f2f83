/*
 * Binds item_home_content_block_layout to an ImageView, iv_block_bg, and two TextViews,
 * tv_block_text and tv_block_text2, under a ConstraintLayout root. The constructor is private, so
 * the inflate overloads and bind are the only ways to get an instance. bind only builds a holder
 * once all three views are found.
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

public final class ItemHomeContentBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlockBg;

  @NonNull
  public final TextView tvBlockText;

  @NonNull
  public final TextView tvBlockText2;

  private ItemHomeContentBlockLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeContentBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContentBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_content_block_layout, parent, false);
    // Requires a non-null parent when true; the view is attached here, after inflation, so bind
    // still receives this layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeContentBlockLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null; for a layout missing tv_block_text, id is R.id.tv_block_text
    // when control leaves this block.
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

      // The cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemHomeContentBlockLayoutBinding((ConstraintLayout) rootView, ivBlockBg,
          tvBlockText, tvBlockText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
