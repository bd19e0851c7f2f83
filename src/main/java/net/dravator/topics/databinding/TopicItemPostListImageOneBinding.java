/*
 * Binds a post-list item that shows one RCImageView above or beside an included top section, under
 * a ConstraintLayout root. bind first resolves the image and then the included section. The
 * included section is passed to TopicItemPostListTopBinding.bind, so a successful call yields this
 * holder wrapping a nested holder.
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

public final class TopicItemPostListImageOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ljImage;

  @NonNull
  public final TopicItemPostListTopBinding ljTopContainer;

  public TopicItemPostListImageOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ljImage, @NonNull TopicItemPostListTopBinding ljTopContainer) {
    this.rootView = rootView;
    this.ljImage = ljImage;
    this.ljTopContainer = ljTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root the parent's layout parameters without
    // adding it. The explicit addView then attaches it, so parent cannot be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.topic_item_post_list_image_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListImageOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lj_image;
      // The lookup searches the views beneath rootView and returns null when lj_image is absent.
      // The cast throws if a view with that ID has another type.
      RCImageView ljImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ljImage == null) {
        break missingId;
      }

      id = R.id.lj_top_container;
      View ljTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljTopContainer == null) {
        break missingId;
      }
      // A missing view inside the included section surfaces from this nested call with its own ID,
      // before this holder is built.
      TopicItemPostListTopBinding binding_ljTopContainer = TopicItemPostListTopBinding.bind(ljTopContainer);

      return new TopicItemPostListImageOneBinding((ConstraintLayout) rootView, ljImage,
          binding_ljTopContainer);
    }
    // The first unresolved ID is named in the exception. If lj_image exists but lj_top_container
    // does not, the message carries lj_top_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
