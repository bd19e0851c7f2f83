/*
 * Holds typed references to a header layout whose root is a LinearLayout, covering an image title
 * inside a FrameLayout, a subscribe logo, and the recommendMore, label and title TextViews. bind
 * looks up six children in a fixed order and stops at the first absent one. The seventh reference,
 * llHeader, is not looked up but taken from the root itself. Both inflate overloads inflate the
 * layout and then call bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemStyleCardTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageTitle;

  @NonNull
  public final ImageView ivSubscribeLogo;

  @NonNull
  public final FrameLayout layoutImageTitle;

  /**
   * Same object as rootView: findChildViewById searches only below the view it is given, so the
   * root cannot be found by its own ID and is reused instead.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView recommendMore;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextView parameters and the two ImageView parameters are positional. Swapping two of
   * the same type compiles but wires the fields to the wrong views.
   */
  public NewsItemStyleCardTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageTitle, @NonNull ImageView ivSubscribeLogo,
      @NonNull FrameLayout layoutImageTitle, @NonNull LinearLayout llHeader,
      @NonNull TextView recommendMore, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImageTitle = ivImageTitle;
    this.ivSubscribeLogo = ivSubscribeLogo;
    this.layoutImageTitle = layoutImageTitle;
    this.llHeader = llHeader;
    this.recommendMore = recommendMore;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemStyleCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemStyleCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here leaves attaching to addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.news_item_style_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemStyleCardTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the latest lookup, so a break reports the first absent ID in the order
    // iv_image_title, iv_subscribe_logo, layout_image_title, recommend_more, tv_label, tv_title.
    missingId: {
      id = R.id.iv_image_title;
      ImageView ivImageTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImageTitle == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_logo;
      ImageView ivSubscribeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeLogo == null) {
        break missingId;
      }

      id = R.id.layout_image_title;
      FrameLayout layoutImageTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImageTitle == null) {
        break missingId;
      }

      // The header is the root view itself
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.recommend_more;
      TextView recommendMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendMore == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already failed with ClassCastException at the
      // llHeader cast, before this line is reached.
      return new NewsItemStyleCardTitleBinding((LinearLayout) rootView, ivImageTitle, ivSubscribeLogo,
          layoutImageTitle, llHeader, recommendMore, tvLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
