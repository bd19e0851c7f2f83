/*
 * Binds the sc_item_post_list_video layout: a ConstraintLayout root with an included header bound
 * through ScItemPostListTopBinding, an XYVideoPlayer and an RCRelativeLayout. bind resolves the
 * header first and binds its children at once, then finds the player, then the RCRelativeLayout.
 * It builds this object only when all three are found.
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

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import net.dravator.topics.R;

public final class ScItemPostListVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScItemPostListTopBinding scTopContainer;

  @NonNull
  public final XYVideoPlayer scVideo;

  @NonNull
  public final RCRelativeLayout scVideoContainer;

  public ScItemPostListVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScItemPostListTopBinding scTopContainer, @NonNull XYVideoPlayer scVideo,
      @NonNull RCRelativeLayout scVideoContainer) {
    this.rootView = rootView;
    this.scTopContainer = scTopContainer;
    this.scVideo = scVideo;
    this.scVideoContainer = scVideoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens through addView below.
    View root = inflater.inflate(R.layout.sc_item_post_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sc_top_container;
      View scTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (scTopContainer == null) {
        break missingId;
      }
      // The header is bound before sc_video is looked up. So a layout missing both an inner header
      // view and the player reports the header's inner ID, and that error comes from
      // ScItemPostListTopBinding.bind rather than from the block here.
      ScItemPostListTopBinding binding_scTopContainer = ScItemPostListTopBinding.bind(scTopContainer);

      id = R.id.sc_video;
      XYVideoPlayer scVideo = ViewBindings.findChildViewById(rootView, id);
      if (scVideo == null) {
        break missingId;
      }

      // The container and the player are each looked up from the root, so their nesting in the
      // layout is not checked here.
      id = R.id.sc_video_container;
      RCRelativeLayout scVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (scVideoContainer == null) {
        break missingId;
      }

      return new ScItemPostListVideoBinding((ConstraintLayout) rootView, binding_scTopContainer,
          scVideo, scVideoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
