/*
 * Binds a RelativeLayout-rooted news item that has a circle container and a title shown by a
 * MarqueeTextView. Inflating and binding follow one path: each inflate overload creates the view
 * and hands it to bind. bind resolves the children in field order and either builds the instance
 * or throws, naming the first id it could not find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemNoPicTopStyle8Binding implements ViewBinding {
  /**
   * Holds the same object as rlItemRoot, since bind stores the root in both fields.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RCRelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final MarqueeTextView tvNewsTitle;

  public NewsItemNoPicTopStyle8Binding(RelativeLayout rootView, RCRelativeLayout rlCircle,
      RelativeLayout rlItemRoot, MarqueeTextView tvNewsTitle) {
    this.rootView = rootView;
    this.rlCircle = rlCircle;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNoPicTopStyle8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNoPicTopStyle8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the attach flag passed here is false. The
    // optional attach happens next, and it throws NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.news_item_no_pic_top_style8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNoPicTopStyle8Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a jump target: any null lookup breaks to the error path with id
    // still holding that lookup's id.
    missingId: {
      id = R.id.rl_circle;
      RCRelativeLayout rlCircle = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      // If the view with this id exists but is not a MarqueeTextView, the cast throws
      // ClassCastException rather than the missing-view error.
      MarqueeTextView tvNewsTitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemNoPicTopStyle8Binding((RelativeLayout) rootView, rlCircle, rlItemRoot,
          tvNewsTitle);
    }
    // If rl_circle is missing, id was never reassigned after it, so the message names rl_circle
    // even when tv_news_title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
