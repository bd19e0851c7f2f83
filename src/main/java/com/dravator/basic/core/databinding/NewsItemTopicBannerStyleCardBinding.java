/*
 * Holds the ConstraintLayout root of the news_item_topic_banner_style_card layout and the
 * CarouselView4 inside it, with the root stored under both rootView and rlItemRoot. inflate builds
 * the tree and passes it to bind, which needs only cvTopic to be present.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CarouselView4;

public final class NewsItemTopicBannerStyleCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CarouselView4 cvTopic;

  /**
   * Same object as rootView, assigned in bind from the root itself.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  public NewsItemTopicBannerStyleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView4 cvTopic, @NonNull ConstraintLayout rlItemRoot) {
    this.rootView = rootView;
    this.cvTopic = cvTopic;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicBannerStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicBannerStyleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated ConstraintLayout, not parent, reaches bind; a true
    // attachToParent with no parent throws at addView.
    View root = inflater.inflate(R.layout.news_item_topic_banner_style_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicBannerStyleCardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // cvTopic is the sole lookup, so it is the only view whose absence stops binding.
    missingId: {
      id = R.id.cvTopic;
      CarouselView4 cvTopic = (CarouselView4) ViewBindings.findChildViewById(rootView, id);
      if (cvTopic == null) {
        break missingId;
      }

      // No lookup here: the root is cast, which throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      return new NewsItemTopicBannerStyleCardBinding((ConstraintLayout) rootView, cvTopic,
          rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
