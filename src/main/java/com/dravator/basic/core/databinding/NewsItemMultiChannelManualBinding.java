/*
 * Holds the views of a list item layout as final fields: a LinearLayout root, an RCImageView and a
 * MarqueeTextView. inflate builds the tree and passes its root to bind. bind finds the two
 * children by ID and builds the binding, or throws naming the first ID it could not find. rootView
 * and rlItemRoot are the same view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemMultiChannelManualBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView rlCircle;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final MarqueeTextView tvNewsTitle;

  public NewsItemMultiChannelManualBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView rlCircle, @NonNull LinearLayout rlItemRoot,
      @NonNull MarqueeTextView tvNewsTitle) {
    this.rootView = rootView;
    this.rlCircle = rlCircle;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this point. Attaching happens through addView
    // below, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_multi_channel_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelManualBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message.
    int id;
    missingId: {
      id = R.id.rl_circle;
      RCImageView rlCircle = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      // This cast comes after the rl_circle lookup. A root of the wrong type with rl_circle
      // missing therefore reports the missing ID, not a ClassCastException.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_news_title;
      MarqueeTextView tvNewsTitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemMultiChannelManualBinding((LinearLayout) rootView, rlCircle, rlItemRoot,
          tvNewsTitle);
    }
    // Example: with rl_circle present and tv_news_title absent, id is left at R.id.tv_news_title,
    // giving "Missing required view with ID: <package>:id/tv_news_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
