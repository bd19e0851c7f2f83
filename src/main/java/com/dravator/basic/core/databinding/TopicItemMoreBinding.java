/*
 * Binds the topic_item_more layout, whose root is a LinearLayout, to a channel container, a "more"
 * text, a RecyclerView and a name text. inflate builds the tree and passes it to bind. bind looks
 * the children up in order, gives rlItemRoot the root itself, and either returns an instance with
 * all the references or throws, naming the first missing child.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class TopicItemMoreBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopicChannel;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvName;

  public TopicItemMoreBinding(@NonNull LinearLayout rootView,
                              @NonNull LinearLayout llTopicChannel, @NonNull TextView more,
                              @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlItemRoot,
                              @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llTopicChannel = llTopicChannel;
    this.more = more;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemMoreBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent; adding to parent
    // is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemMoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // Lookups run ll_topic_channel, more, recycler_view, then tv_name; id holds the one just tried
    // when a break occurs.
    missingId: {
      id = R.id.ll_topic_channel;
      LinearLayout llTopicChannel = ViewBindings.findChildViewById(rootView, id);
      if (llTopicChannel == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups. With a root of another type, a missing ll_topic_channel,
      // more or recycler_view is still reported by name, but if those three are present,
      // ClassCastException is thrown here before tv_name is checked.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TopicItemMoreBinding((LinearLayout) rootView, llTopicChannel, more, recyclerView,
          rlItemRoot, tvName);
    }
    // Reached only by a break; the message carries the package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
