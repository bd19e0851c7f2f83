/*
 * Wraps item_home_content_block2_layout, giving typed fields for the ImageView iv_block_bg and the
 * TextViews tv_block_text and tv_block_text2. inflate creates the views and calls bind. bind finds
 * the three ids in order and throws a NullPointerException naming the first missing one. The field
 * set matches the item_home_content_block_layout binding, but this class inflates its own layout
 * resource.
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

public final class ItemHomeContentBlock2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlockBg;

  @NonNull
  public final TextView tvBlockText;

  @NonNull
  public final TextView tvBlockText2;

  private ItemHomeContentBlock2LayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeContentBlock2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout params declared on the XML root are not applied until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContentBlock2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root; the parent, when present,
    // still decides which layout params the root receives.
    View root = inflater.inflate(R.layout.item_home_content_block2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeContentBlock2LayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If iv_block_bg is present but tv_block_text2 is not, the first two lookups succeed and the
    // break leaves id at R.id.tv_block_text2.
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

      return new ItemHomeContentBlock2LayoutBinding((ConstraintLayout) rootView, ivBlockBg,
          tvBlockText, tvBlockText2);
    }
    // Only reached by a break, so id is the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
