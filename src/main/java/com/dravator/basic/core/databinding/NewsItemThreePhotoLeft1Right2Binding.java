/*
 * Binds the views of a news-list item: a title, an atlas tag icon, a voice view and a group of
 * three RCImageView pictures under a RelativeLayout root. Both inflate overloads lead into bind,
 * which looks up each required child by resource ID and passes the results to the constructor.
 * After that the instance only holds final references. The rlItemRoot field and rootView end up as
 * the same RelativeLayout. If any required child is absent, bind throws a NullPointerException
 * naming the first missing ID instead of returning a partly filled binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemThreePhotoLeft1Right2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAtlasTag;

  @NonNull
  public final RCImageView ivNewsPic1;

  @NonNull
  public final RCImageView ivNewsPic2;

  @NonNull
  public final RCImageView ivNewsPic3;

  @NonNull
  public final ConstraintLayout newsSummaryPhotoIvGroup;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and rootView always
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  /**
   * Held as a plain View, so bind accepts whatever view class carries the view_voice ID.
   */
  @NonNull
  public final View viewVoice;

  public NewsItemThreePhotoLeft1Right2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAtlasTag, @NonNull RCImageView ivNewsPic1,
      @NonNull RCImageView ivNewsPic2, @NonNull RCImageView ivNewsPic3,
      @NonNull ConstraintLayout newsSummaryPhotoIvGroup, @NonNull RelativeLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle, @NonNull View viewVoice) {
    this.rootView = rootView;
    this.ivAtlasTag = ivAtlasTag;
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.ivNewsPic3 = ivNewsPic3;
    this.newsSummaryPhotoIvGroup = newsSummaryPhotoIvGroup;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemThreePhotoLeft1Right2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemThreePhotoLeft1Right2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // left to the explicit addView below, so both paths reach bind with the same root.
    View root = inflater.inflate(R.layout.news_item_three_photo_left1_right2, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemThreePhotoLeft1Right2Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the view that was not found, and
    // the error message below relies on that.
    int id;
    missingId: {
      id = R.id.iv_atlas_tag;
      ImageView ivAtlasTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // Each lookup leaves the labelled block on the first null, so once one ID is missing the
      // later IDs are not searched.
      if (ivAtlasTag == null) {
        break missingId;
      }

      id = R.id.iv_news_pic1;
      RCImageView ivNewsPic1 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic1 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic2;
      RCImageView ivNewsPic2 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic2 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic3;
      RCImageView ivNewsPic3 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic3 == null) {
        break missingId;
      }

      id = R.id.news_summary_photo_iv_group;
      ConstraintLayout newsSummaryPhotoIvGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (newsSummaryPhotoIvGroup == null) {
        break missingId;
      }

      // No lookup here: the root doubles as rlItemRoot, and the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      return new NewsItemThreePhotoLeft1Right2Binding((RelativeLayout) rootView, ivAtlasTag,
          ivNewsPic1, ivNewsPic2, ivNewsPic3, newsSummaryPhotoIvGroup, rlItemRoot, tvNewsTitle,
          viewVoice);
    }
    // Reached only through a break. For example, if iv_news_pic1 and iv_news_pic2 were found but
    // iv_news_pic3 was not, id still holds R.id.iv_news_pic3, and getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
