/*
 * Binds the news_item_topic_banner layout, whose root is a ConstraintLayout, to six typed fields:
 * a CarouselView4, an ImageView, a LinearLayout, a TextView, a Marquee3TextView and the root
 * itself under a second name. inflate creates the tree and hands it to bind, which looks up five
 * children by id in a fixed order, takes the sixth field from the root, then builds the instance.
 * A missing child stops binding with a NullPointerException naming the first absent id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CarouselView4;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;

public final class NewsItemTopicBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CarouselView4 cvTopic;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTopic;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final Marquee3TextView tvTitle;

  public NewsItemTopicBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView4 cvTopic, @NonNull ImageView ivLogo, @NonNull LinearLayout llTopic,
      @NonNull ConstraintLayout rlItemRoot, @NonNull TextView tvActivity,
      @NonNull Marquee3TextView tvTitle) {
    this.rootView = rootView;
    this.cvTopic = cvTopic;
    this.ivLogo = ivLogo;
    this.llTopic = llTopic;
    this.rlItemRoot = rlItemRoot;
    this.tvActivity = tvActivity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout parameters; when attachToParent is true it must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.news_item_topic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicBannerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookup order is cvTopic, iv_logo, llTopic, tvActivity, tv_title; if, say, iv_logo and
    // tv_title were both absent, only iv_logo would be reported.
    missingId: {
      id = R.id.cvTopic;
      CarouselView4 cvTopic = (CarouselView4) ViewBindings.findChildViewById(rootView, id);
      if (cvTopic == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llTopic;
      LinearLayout llTopic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup, which searches only the root's
      // descendants, so this step never breaks out.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tvActivity;
      TextView tvActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      Marquee3TextView tvTitle = (Marquee3TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and rlItemRoot end up as the
      // same ConstraintLayout.
      return new NewsItemTopicBannerBinding((ConstraintLayout) rootView, cvTopic, ivLogo, llTopic,
          rlItemRoot, tvActivity, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
