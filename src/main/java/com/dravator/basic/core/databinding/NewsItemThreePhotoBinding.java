/*
 * Holds typed references to a three-photo news item whose root is a RelativeLayout. It covers a
 * SpannableTextView title, an atlas tag image and text, three ConstraintLayout containers, three
 * RCImageView pictures, a LinearLayout named newsSummaryPhotoIvGroup and a voice view. bind looks
 * up eleven children in a fixed order, reuses the root for rlItemRoot, and throws on the first
 * absent child. Both inflate overloads inflate the layout and call bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemThreePhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAtlasTag;

  /**
   * The numbered layouts and pics are separate fields, and indexes 1, 2 and 3 of each are looked
   * up independently, so any one absent fails the whole bind.
   */
  @NonNull
  public final ConstraintLayout ivNewsLayout1;

  @NonNull
  public final ConstraintLayout ivNewsLayout2;

  @NonNull
  public final ConstraintLayout ivNewsLayout3;

  @NonNull
  public final RCImageView ivNewsPic1;

  @NonNull
  public final RCImageView ivNewsPic2;

  @NonNull
  public final RCImageView ivNewsPic3;

  @NonNull
  public final LinearLayout newsSummaryPhotoIvGroup;

  /**
   * Same object as rootView, taken from the root because findChildViewById only searches the
   * root's descendants and could not return the root itself.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvAtlasTag;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  /**
   * Typed as plain View, so bind accepts any view class under view_voice without a cast.
   */
  @NonNull
  public final View viewVoice;

  /**
   * Twelve positional parameters follow the root, including three ConstraintLayouts and three
   * RCImageViews. Mixing up same-typed ones in bind still compiles but binds fields to the wrong
   * views.
   */
  public NewsItemThreePhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAtlasTag,
      @NonNull ConstraintLayout ivNewsLayout1, @NonNull ConstraintLayout ivNewsLayout2,
      @NonNull ConstraintLayout ivNewsLayout3, @NonNull RCImageView ivNewsPic1,
      @NonNull RCImageView ivNewsPic2, @NonNull RCImageView ivNewsPic3,
      @NonNull LinearLayout newsSummaryPhotoIvGroup, @NonNull RelativeLayout rlItemRoot,
      @NonNull TextView tvAtlasTag, @NonNull SpannableTextView tvNewsTitle,
      @NonNull View viewVoice) {
    this.rootView = rootView;
    this.ivAtlasTag = ivAtlasTag;
    this.ivNewsLayout1 = ivNewsLayout1;
    this.ivNewsLayout2 = ivNewsLayout2;
    this.ivNewsLayout3 = ivNewsLayout3;
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.ivNewsPic3 = ivNewsPic3;
    this.newsSummaryPhotoIvGroup = newsSummaryPhotoIvGroup;
    this.rlItemRoot = rlItemRoot;
    this.tvAtlasTag = tvAtlasTag;
    this.tvNewsTitle = tvNewsTitle;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemThreePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemThreePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false leaves attaching to addView below, which throws NullPointerException if
    // the flag is true and parent is null.
    View root = inflater.inflate(R.layout.news_item_three_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemThreePhotoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break reports the first absent child. If all three layouts
    // and iv_news_pic1 exist but iv_news_pic2 does not, the message names iv_news_pic2.
    missingId: {
      id = R.id.iv_atlas_tag;
      ImageView ivAtlasTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAtlasTag == null) {
        break missingId;
      }

      id = R.id.iv_news_layout1;
      ConstraintLayout ivNewsLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_news_layout2;
      ConstraintLayout ivNewsLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_news_layout3;
      ConstraintLayout ivNewsLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout3 == null) {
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
      LinearLayout newsSummaryPhotoIvGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newsSummaryPhotoIvGroup == null) {
        break missingId;
      }

      // The item root is the root view itself
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_atlas_tag;
      TextView tvAtlasTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAtlasTag == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      // A view under tv_news_title that is a TextView but not a SpannableTextView fails this cast
      // with ClassCastException.
      SpannableTextView tvNewsTitle = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout has already failed at the rlItemRoot cast above, so
      // this cast only repeats it.
      return new NewsItemThreePhotoBinding((RelativeLayout) rootView, ivAtlasTag, ivNewsLayout1,
          ivNewsLayout2, ivNewsLayout3, ivNewsPic1, ivNewsPic2, ivNewsPic3, newsSummaryPhotoIvGroup,
          rlItemRoot, tvAtlasTag, tvNewsTitle, viewVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
