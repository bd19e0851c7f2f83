/*
 * Binds the news_item_multi_channel_layout views: a carousel, a "more" control made of a frame and
 * a text, a divider view and the root container. Callers get an instance through inflate or bind.
 * bind checks the four children in the order cl_viewPage, fl_more, line, tv_more and throws a
 * NullPointerException with the first missing id, so a returned binding has every field set.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class NewsItemMultiChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CarouselView3 clViewPage;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final View line;

  /**
   * Refers to the root view itself rather than a child.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvMore;

  public NewsItemMultiChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView3 clViewPage, @NonNull FrameLayout flMore, @NonNull View line,
      @NonNull ConstraintLayout rlItemRoot, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.clViewPage = clViewPage;
    this.flMore = flMore;
    this.line = line;
    this.rlItemRoot = rlItemRoot;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so it never attaches the view itself. addView below does
    // the attaching, and parent serves the inflater only for layout params.
    View root = inflater.inflate(R.layout.news_item_multi_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_viewPage;
      CarouselView3 clViewPage = ViewBindings.findChildViewById(rootView, id);
      if (clViewPage == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taken from the cast root between the child lookups. A root that is not a ConstraintLayout
      // fails with ClassCastException before tv_more is checked.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemMultiChannelBinding((ConstraintLayout) rootView, clViewPage, flMore, line,
          rlItemRoot, tvMore);
    }
    // Turns the int id into its full resource name, of the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
