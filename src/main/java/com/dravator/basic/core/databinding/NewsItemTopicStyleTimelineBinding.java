/*
 * Binds the views of the news_item_topic_style_timeline layout, whose root is a FrameLayout,
 * including a CarouselView2 and an RCRelativeLayout container. The inflate overloads inflate the
 * layout unattached, add it to the parent only on request, and pass the root to bind. bind needs
 * all seven child ids under that root; the first one it cannot find ends the lookups with a
 * NullPointerException that names it. The root is used only as rootView, and it is not also stored
 * as a separate item-root field.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemTopicStyleTimelineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CarouselView2 clView;

  @NonNull
  public final RCImageView ivBg;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RCRelativeLayout rlContainer;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views without any checks; bind is the route that ensures none of them is missing.
   */
  public NewsItemTopicStyleTimelineBinding(@NonNull FrameLayout rootView,
      @NonNull CarouselView2 clView, @NonNull RCImageView ivBg,
      @NonNull LinearLayout llHeader, @NonNull RCRelativeLayout rlContainer,
      @NonNull TextView tvLabel, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivBg = ivBg;
    this.llHeader = llHeader;
    this.rlContainer = rlContainer;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicStyleTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicStyleTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root is returned and passed to
    // bind; any attaching is done by the addView step.
    View root = inflater.inflate(R.layout.news_item_topic_style_timeline, parent, false);
    // parent must be non-null when this flag is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicStyleTimelineBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error message after the block names the view
    // that failed.
    int id;
    // A break from this block means a required view is absent; a complete lookup returns from
    // inside the block instead.
    missingId: {
      id = R.id.clView;
      CarouselView2 clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RCImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RCRelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type throws ClassCastException
      // here even though all children were found.
      return new NewsItemTopicStyleTimelineBinding((FrameLayout) rootView, clView, ivBg, llHeader,
          rlContainer, tvLabel, tvMore, tvTitle);
    }
    // For example, if tv_more is missing, the lookups for clView through tv_label succeed, id
    // stays R.id.tv_more, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
