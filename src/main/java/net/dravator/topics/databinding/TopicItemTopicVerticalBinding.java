/*
 * Binds a vertical topic item with an RCImageView and three TextViews under a ConstraintLayout
 * root, which is also exposed as clRoot. inflate optionally attaches the layout and then delegates
 * to bind. bind casts the root before any child lookup, so a non-ConstraintLayout root fails at
 * once with ClassCastException. After that it resolves four children in a fixed order and throws
 * an exception naming the first one absent.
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

public final class TopicItemTopicVerticalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RCImageView ljImage;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitCount;

  public TopicItemTopicVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RCImageView ljImage, @NonNull TextView tvInto,
      @NonNull TextView tvTitle, @NonNull TextView tvVisitCount) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ljImage = ljImage;
    this.tvInto = tvInto;
    this.tvTitle = tvTitle;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemTopicVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemTopicVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. attachToParent controls the
    // explicit addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.topic_item_topic_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemTopicVerticalBinding bind(@NonNull View rootView) {
    // The root view itself is the cl_root layout
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // id records each ID just before its lookup. If tv_into is found but tv_title and
    // tv_visitCount are both absent, the exception names tv_title.
    int id;
    missingId: {
      // findChildViewById looks only beneath the root, which is why cl_root, the root itself,
      // cannot be found this way and is obtained by the cast above.
      id = R.id.lj_image;
      RCImageView ljImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ljImage == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView tvInto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This ID mixes underscore and camel case, so tv_visitCount is the resource name that
      // appears in any error message.
      id = R.id.tv_visitCount;
      TextView tvVisitCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      // All four children and the root are known to be non-null here, and clRoot and rootView are
      // the same ConstraintLayout instance.
      return new TopicItemTopicVerticalBinding((ConstraintLayout) rootView, clRoot, ljImage, tvInto,
          tvTitle, tvVisitCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
