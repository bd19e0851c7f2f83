/*
 * Binds layout_carousel_topic_banner_style_card, a ConstraintLayout root with a cover image and a
 * Marquee3TextView title. Both inflate overloads delegate to bind, which returns a binding only if
 * both children exist and otherwise throws, naming the absent one.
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
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselTopicBannerStyleCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivCover;

  @NonNull
  public final Marquee3TextView tvTitle;

  public LayoutCarouselTopicBannerStyleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivCover, @NonNull Marquee3TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselTopicBannerStyleCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselTopicBannerStyleCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_carousel_topic_banner_style_card, parent, false);
    // The view is added here rather than by the inflater; a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselTopicBannerStyleCardBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the order iv_cover, then tvTitle; if both are absent, only iv_cover is
      // reported.
      id = R.id.iv_cover;
      RCImageView ivCover = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      Marquee3TextView tvTitle = (Marquee3TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the root is cast last, a wrong root type surfaces as ClassCastException only once
      // both children are present.
      return new LayoutCarouselTopicBannerStyleCardBinding((ConstraintLayout) rootView, ivCover,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
