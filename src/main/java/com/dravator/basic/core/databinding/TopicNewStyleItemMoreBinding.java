/*
 * Binds the topic_new_style_item_more layout, whose root is a LinearLayout, to a logo image and
 * three text views. inflate builds the tree and passes it to bind. bind checks each child in
 * order, gives topicStyleCardRoot the root itself, and either returns an instance with all the
 * references or throws, naming the first missing child.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class TopicNewStyleItemMoreBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopicMoreLogo;

  /**
   * The same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout topicStyleCardRoot;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTopicMore;

  @NonNull
  public final TextView tvTopicMoreTitle;

  public TopicNewStyleItemMoreBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView ivTopicMoreLogo,
                                      @NonNull LinearLayout topicStyleCardRoot,
                                      @NonNull TextView tvLabel, @NonNull TextView tvTopicMore,
                                      @NonNull TextView tvTopicMoreTitle) {
    this.rootView = rootView;
    this.ivTopicMoreLogo = ivTopicMoreLogo;
    this.topicStyleCardRoot = topicStyleCardRoot;
    this.tvLabel = tvLabel;
    this.tvTopicMore = tvTopicMore;
    this.tvTopicMoreTitle = tvTopicMoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicNewStyleItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicNewStyleItemMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; the manual addView runs only
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.topic_new_style_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicNewStyleItemMoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // Lookups run iv_topic_more_logo, tv_label, tv_topic_more, then tv_topic_more_title; id is
    // left on whichever one fails first.
    missingId: {
      id = R.id.iv_topic_more_logo;
      ImageView ivTopicMoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicMoreLogo == null) {
        break missingId;
      }

      // The cast follows the first lookup, so a missing iv_topic_more_logo is reported before the
      // root's type is checked; a root of another type then throws ClassCastException.
      LinearLayout topicStyleCardRoot = (LinearLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_topic_more;
      TextView tvTopicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicMore == null) {
        break missingId;
      }

      id = R.id.tv_topic_more_title;
      TextView tvTopicMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicMoreTitle == null) {
        break missingId;
      }

      return new TopicNewStyleItemMoreBinding((LinearLayout) rootView, ivTopicMoreLogo,
          topicStyleCardRoot, tvLabel, tvTopicMore, tvTopicMoreTitle);
    }
    // Only reached through a break; the message names the missing view in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
