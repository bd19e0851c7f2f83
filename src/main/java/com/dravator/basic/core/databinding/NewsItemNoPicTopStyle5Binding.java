/*
 * Holds typed references to the views of one news-item layout whose root is a RelativeLayout: a
 * circle container and a title. Both inflate overloads pass the new view to bind, and bind can
 * also be called directly on a view that is already inflated. bind looks up each required child by
 * id, in field order, and builds the instance only when all of them are present. Otherwise it
 * stops at the first missing one and throws an exception that names its id.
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
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemNoPicTopStyle5Binding implements ViewBinding {
  /**
   * Holds the same object as rlItemRoot, because bind passes the root view into both.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RCRelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  public NewsItemNoPicTopStyle5Binding(RelativeLayout rootView, RCRelativeLayout rlCircle,
      RelativeLayout rlItemRoot, SpannableTextView tvNewsTitle) {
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
  public static NewsItemNoPicTopStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNoPicTopStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, and false keeps it from attaching,
    // so the view is added only below when asked. A null parent with attachToParent true fails
    // with NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_item_no_pic_top_style5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNoPicTopStyle5Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before its null check, so a break leaves id naming the
    // first child that was not found.
    missingId: {
      id = R.id.rl_circle;
      RCRelativeLayout rlCircle = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup, so the cast throws ClassCastException if bind
      // was given something other than a RelativeLayout.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemNoPicTopStyle5Binding((RelativeLayout) rootView, rlCircle, rlItemRoot,
          tvNewsTitle);
    }
    // getResourceName gives the full package:type/entry name. If tv_news_title is missing, the
    // message ends with a name of the form ...:id/tv_news_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
