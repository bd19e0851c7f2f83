/*
 * Binds a topic item made of an RCImageView and a TextView under a ConstraintLayout root. The root
 * is also exposed as clRoot, so rootView and clRoot refer to the same instance. bind casts the
 * root first and then looks up the two children, throwing an exception that names the first one
 * missing.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class TopicItemTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RCImageView ljImage;

  @NonNull
  public final TextView tvTitle;

  public TopicItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RCImageView ljImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ljImage = ljImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the parent contributes layout parameters only. The
    // explicit addView attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemTopicBinding bind(@NonNull View rootView) {
    // The root view itself is the cl_root layout
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // findChildViewById searches below the root and does not test the root itself. That is why the
    // root-level layout is taken by casting rather than by lookup.
    int id;
    missingId: {
      // The image is searched before the title, so when both are missing the error names lj_image.
      id = R.id.lj_image;
      RCImageView ljImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ljImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRoot. A change to either field's
      // view therefore affects the other.
      return new TopicItemTopicBinding((ConstraintLayout) rootView, clRoot, ljImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
