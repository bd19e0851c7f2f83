/*
 * Binds a video post-list item made of an included top section, an XYVideoPlayer and an
 * RCRelativeLayout under a ConstraintLayout root. bind resolves the top section and binds it
 * through TopicItemPostListTopBinding before it looks for the player and its container. As a
 * result, a problem inside the top section is reported ahead of a missing player.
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

public final class TopicItemPostListVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TopicItemPostListTopBinding ljTopContainer;

  @NonNull
  public final XYVideoPlayer ljVideo;

  @NonNull
  public final RCRelativeLayout ljVideoContainer;

  public TopicItemPostListVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopicItemPostListTopBinding ljTopContainer, @NonNull XYVideoPlayer ljVideo,
      @NonNull RCRelativeLayout ljVideoContainer) {
    this.rootView = rootView;
    this.ljTopContainer = ljTopContainer;
    this.ljVideo = ljVideo;
    this.ljVideoContainer = ljVideoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is attached by the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_item_post_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The top container comes first in lookup order, so its ID, or an ID from inside it, is what
      // gets reported when several views are absent.
      id = R.id.lj_top_container;
      View ljTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljTopContainer == null) {
        break missingId;
      }
      // This nested bind can throw on its own, naming one of the top section's children, before
      // lj_video is ever searched.
      TopicItemPostListTopBinding binding_ljTopContainer = TopicItemPostListTopBinding.bind(ljTopContainer);

      id = R.id.lj_video;
      // The player and the container are both searched from rootView, so they are found even if
      // the player sits inside the container.
      XYVideoPlayer ljVideo = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (ljVideo == null) {
        break missingId;
      }

      id = R.id.lj_video_container;
      RCRelativeLayout ljVideoContainer = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ljVideoContainer == null) {
        break missingId;
      }

      return new TopicItemPostListVideoBinding((ConstraintLayout) rootView, binding_ljTopContainer,
          ljVideo, ljVideoContainer);
    }
    // id still holds the last ID tried. For example, if lj_video is missing, the exception carries
    // lj_video and lj_video_container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
