/*
 * Binds the topic_item_new_style layout, whose root is a FrameLayout, to a background image, two
 * containers, a CustomHorizontalRefreshLayout and a RecyclerView. Both inflate overloads end in
 * bind. bind finds each child by id in a fixed order, uses the root itself for rlItemRoot, and
 * either returns an instance with every reference or throws, naming the first child it could not
 * find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;

public final class TopicItemNewStyleBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * The same object as rootView; bind passes the cast root for both parameters.
   */
  @NonNull
  public final FrameLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvTopic;

  public TopicItemNewStyleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
                                  @NonNull LinearLayout llContainer,
                                  @NonNull CustomHorizontalRefreshLayout refreshLayout,
                                  @NonNull RelativeLayout rlContainer,
                                  @NonNull FrameLayout rlItemRoot, @NonNull RecyclerView rvTopic) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llContainer = llContainer;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.rlItemRoot = rlItemRoot;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemNewStyleBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; parent only lends layout params
    // unless attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.topic_item_new_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemNewStyleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // Order is iv_bg, ll_container, refreshLayout, rl_container, rv_topic; a break leaves id on
    // the first one not found.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // This id is referenced as refreshLayout, in camel case unlike its neighbours, and must
      // match the layout's id exactly. The generic lookup result is assigned to
      // CustomHorizontalRefreshLayout, so a view of another class under this id throws
      // ClassCastException here.
      id = R.id.refreshLayout;
      CustomHorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // Cast after four lookups: with a root that is not a FrameLayout, a missing earlier child is
      // reported by name, otherwise ClassCastException is thrown before rv_topic is checked.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      return new TopicItemNewStyleBinding((FrameLayout) rootView, ivBg, llContainer, refreshLayout,
          rlContainer, rlItemRoot, rvTopic);
    }
    // getResourceName expands the failing id to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
