/*
 * Holds typed references to the views of layout topic_style_2_home_head: header and hot-topic
 * layouts, two RecyclerViews (recyclerView and rlPlate), and the title and "more topic" texts.
 * bind looks up each child by id in order, and any missing one aborts with an exception naming it.
 * The root LinearLayout is stored both as rootView and as rlItemRoot.
 */
package net.dravator.topics.databinding;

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

import net.dravator.topics.R;

public final class TopicStyle2HomeHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHotTopic;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, not a separately found child.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rlPlate;

  @NonNull
  public final TextView tvMoreTopic;

  @NonNull
  public final TextView tvTitle;

  public TopicStyle2HomeHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llHotTopic, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlItemRoot, @NonNull RecyclerView rlPlate, @NonNull TextView tvMoreTopic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llHotTopic = llHotTopic;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.rlPlate = rlPlate;
    this.tvMoreTopic = tvMoreTopic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicStyle2HomeHeadBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that after a break it identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_hot_topic;
      LinearLayout llHotTopic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHotTopic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as rlItemRoot. A non-LinearLayout root throws ClassCastException here,
      // before rl_plate is searched.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      // rl_plate must be a RecyclerView as well. Both lists are required, and a view of another
      // type under this id fails the cast.
      id = R.id.rl_plate;
      RecyclerView rlPlate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlPlate == null) {
        break missingId;
      }

      id = R.id.tv_more_topic;
      TextView tvMoreTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopicStyle2HomeHeadBinding((LinearLayout) rootView, llHeader, llHotTopic,
          recyclerView, rlItemRoot, rlPlate, tvMoreTopic, tvTitle);
    }
    // For example, if only tv_more_topic is missing, id is R.id.tv_more_topic and getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TopicStyle2HomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicStyle2HomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_style_2_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
