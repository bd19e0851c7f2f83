/*
 * Binds the sc_item_post_list_image_one layout: a ConstraintLayout root with a single RCImageView
 * and an included header exposed as a nested ScItemPostListTopBinding. bind finds the image first,
 * then the header container, and binds the header's children before building this object. A
 * missing view at either level ends in a NullPointerException naming the first ID not found.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemPostListImageOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView scImage;

  @NonNull
  public final ScItemPostListTopBinding scTopContainer;

  public ScItemPostListImageOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView scImage, @NonNull ScItemPostListTopBinding scTopContainer) {
    this.rootView = rootView;
    this.scImage = scImage;
    this.scTopContainer = scTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the parent's role to supplying layout params; addView attaches
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.sc_item_post_list_image_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListImageOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sc_image;
      RCImageView scImage = ViewBindings.findChildViewById(rootView, id);
      if (scImage == null) {
        break missingId;
      }

      // Only the container is checked here; its inner views are checked by
      // ScItemPostListTopBinding.bind, and a missing inner view is reported under the inner ID.
      id = R.id.sc_top_container;
      View scTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (scTopContainer == null) {
        break missingId;
      }
      ScItemPostListTopBinding binding_scTopContainer = ScItemPostListTopBinding.bind(scTopContainer);

      // This fails with ClassCastException if the root is not a ConstraintLayout.
      return new ScItemPostListImageOneBinding((ConstraintLayout) rootView, scImage,
          binding_scTopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
