/*
 * Binds the sc_item_post_list_image_multi layout: a ConstraintLayout root holding a RecyclerView
 * and an included header. The header's views are exposed through a nested
 * ScItemPostListTopBinding. inflate builds the tree and hands it to bind, which finds the
 * RecyclerView, then the header container, and binds the header's own children before constructing
 * this object.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScItemPostListImageMultiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView scImages;

  @NonNull
  public final ScItemPostListTopBinding scTopContainer;

  public ScItemPostListImageMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView scImages, @NonNull ScItemPostListTopBinding scTopContainer) {
    this.rootView = rootView;
    this.scImages = scImages;
    this.scTopContainer = scTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.sc_item_post_list_image_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListImageMultiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sc_images;
      RecyclerView scImages = ViewBindings.findChildViewById(rootView, id);
      if (scImages == null) {
        break missingId;
      }

      // The header is looked up as a plain View because its children are resolved by
      // ScItemPostListTopBinding.bind. That call throws its own missing-view error, naming the
      // inner ID rather than one from this layout.
      id = R.id.sc_top_container;
      View scTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (scTopContainer == null) {
        break missingId;
      }
      ScItemPostListTopBinding binding_scTopContainer = ScItemPostListTopBinding.bind(scTopContainer);

      // This fails with ClassCastException if the root is not a ConstraintLayout.
      return new ScItemPostListImageMultiBinding((ConstraintLayout) rootView, scImages,
          binding_scTopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
