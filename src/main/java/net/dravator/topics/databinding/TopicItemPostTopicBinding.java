/*
 * Binds a single-TextView item whose root is a FrameLayout. inflate and bind produce a holder
 * exposing both the root and the TextView. If the TextView is missing, bind throws an exception
 * naming its ID.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class TopicItemPostTopicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView scTvTopic;

  public TopicItemPostTopicBinding(@NonNull FrameLayout rootView, @NonNull TextView scTvTopic) {
    this.rootView = rootView;
    this.scTvTopic = scTvTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the parent's layout parameters, and addView does the
    // attaching. Because of this, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_item_post_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a missing-view error from this bind always names sc_tv_topic.
      id = R.id.sc_tv_topic;
      TextView scTvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scTvTopic == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child was found, so a root of another type throws
      // ClassCastException here.
      return new TopicItemPostTopicBinding((FrameLayout) rootView, scTvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
