/*
 * Binds a post-list item whose layout contains a RecyclerView and an included top section. The top
 * section is handed to TopicItemPostListTopBinding.bind, so this holder nests a second holder
 * rather than exposing those child views directly. Inflating, optionally attaching and binding
 * happen in that order, and any missing view ends in an exception that names it.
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

public final class TopicItemPostListImageMultiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ljImages;

  @NonNull
  public final TopicItemPostListTopBinding ljTopContainer;

  public TopicItemPostListImageMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ljImages, @NonNull TopicItemPostListTopBinding ljTopContainer) {
    this.rootView = rootView;
    this.ljImages = ljImages;
    this.ljTopContainer = ljTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false lets the parent's layout parameters apply. The
    // following addView performs the actual attach and requires a non-null parent.
    View root = inflater.inflate(R.layout.topic_item_post_list_image_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListImageMultiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lj_images;
      RecyclerView ljImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ljImages == null) {
        break missingId;
      }

      id = R.id.lj_top_container;
      // The included section is fetched as a plain View, because only the nested bind cares about
      // its concrete type.
      View ljTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljTopContainer == null) {
        break missingId;
      }
      // The nested bind checks the top section's own five children. If one of them is absent, the
      // exception names that inner ID, not lj_top_container.
      TopicItemPostListTopBinding binding_ljTopContainer = TopicItemPostListTopBinding.bind(ljTopContainer);

      return new TopicItemPostListImageMultiBinding((ConstraintLayout) rootView, ljImages,
          binding_ljTopContainer);
    }
    // Because id is reassigned before each lookup, it still holds the ID that came back null when
    // control leaves the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
