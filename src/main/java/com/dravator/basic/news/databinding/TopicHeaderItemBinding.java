/*
 * Binds the topic_header_item layout: a ConstraintLayout root containing a CommonCarouselView, an
 * EndTextView, an ImageView and a plain View. bind finds each child by id and fills llHeaderView
 * with the root itself. It either returns an instance with every field set or throws
 * NullPointerException naming the missing id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;

public final class TopicHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final EndTextView endTvDesc;

  @NonNull
  public final ImageView ivPic;

  /**
   * Same object as rootView; bind assigns the cast root here without a lookup.
   */
  @NonNull
  public final ConstraintLayout llHeaderView;

  /**
   * Kept as a plain View and never cast, so a view of any type with that id is accepted.
   */
  @NonNull
  public final View viewDivider;

  public TopicHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCarouselView banner, @NonNull EndTextView endTvDesc, @NonNull ImageView ivPic,
      @NonNull ConstraintLayout llHeaderView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.banner = banner;
    this.endTvDesc = endTvDesc;
    this.ivPic = ivPic;
    this.llHeaderView = llHeaderView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.topic_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming that child, skipping every later lookup.
    missingId: {
      id = R.id.banner;
      // The cast runs after the lookup, so a child with the right id but another type throws
      // ClassCastException instead of the missing-view error.
      CommonCarouselView banner = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.end_tv_desc;
      EndTextView endTvDesc = (EndTextView) ViewBindings.findChildViewById(rootView, id);
      if (endTvDesc == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // No lookup for the root, so id is left at iv_pic's value, and no break can occur before the
      // next assignment.
      ConstraintLayout llHeaderView = (ConstraintLayout) rootView;

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new TopicHeaderItemBinding((ConstraintLayout) rootView, banner, endTvDesc, ivPic,
          llHeaderView, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
