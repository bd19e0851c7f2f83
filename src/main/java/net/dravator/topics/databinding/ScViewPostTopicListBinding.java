/*
 * Binds the sc_view_post_topic_list layout: a FrameLayout root and the RecyclerView with id
 * sc_recycler_topic, its single required child. inflate builds the tree and defers to bind. bind
 * returns an instance only when that RecyclerView is found, and otherwise throws a
 * NullPointerException naming the id.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScViewPostTopicListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView scRecyclerTopic;

  public ScViewPostTopicListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView scRecyclerTopic) {
    this.rootView = rootView;
    this.scRecyclerTopic = scRecyclerTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScViewPostTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScViewPostTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root; parent supplies
    // LayoutParams only. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_view_post_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScViewPostTopicListBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.sc_recycler_topic;
      RecyclerView scRecyclerTopic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (scRecyclerTopic == null) {
        break missingId;
      }

      return new ScViewPostTopicListBinding((FrameLayout) rootView, scRecyclerTopic);
    }
    // Only sc_recycler_topic can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
