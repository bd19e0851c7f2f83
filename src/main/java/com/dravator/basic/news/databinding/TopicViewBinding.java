/*
 * Binds the topic_view layout: a LinearLayout root holding a CustomHorizontalRefreshLayout, a
 * RecyclerView and an included subtree that is bound through TopicNewStyleItemMoreBinding. bind
 * resolves the three ids in order and wraps the included root in its own binding object. It
 * returns an instance only when all three ids are found; a missing one raises NullPointerException
 * with that id's resource name.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.databinding.TopicNewStyleItemMoreBinding;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;
import com.dravator.basic.news.R;

public final class TopicViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Holds a nested binding rather than a view. It is built from the view found under
   * topic_style_card_root, so the included layout's children are reached through it.
   */
  @NonNull
  public final TopicNewStyleItemMoreBinding topicStyleCardRoot;

  public TopicViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalRefreshLayout refreshLayout, @NonNull RecyclerView rvTopic,
      @NonNull TopicNewStyleItemMoreBinding topicStyleCardRoot) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvTopic = rvTopic;
    this.topicStyleCardRoot = topicStyleCardRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      CustomHorizontalRefreshLayout refreshLayout =
          (CustomHorizontalRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.topic_style_card_root;
      // Looked up as a plain View because only its binding is kept. The null check comes before
      // the nested bind, so that bind never receives null.
      View topicStyleCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (topicStyleCardRoot == null) {
        break missingId;
      }
      TopicNewStyleItemMoreBinding binding_topicStyleCardRoot = TopicNewStyleItemMoreBinding.bind(topicStyleCardRoot);

      // The root is cast only at this point, so a root that is not a LinearLayout throws
      // ClassCastException after all lookups succeed.
      return new TopicViewBinding((LinearLayout) rootView, refreshLayout, rvTopic,
          binding_topicStyleCardRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
