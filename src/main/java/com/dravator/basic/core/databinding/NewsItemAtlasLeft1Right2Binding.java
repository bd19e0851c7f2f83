/*
 * Binds the news_item_atlas_left1_right2 layout, whose ConstraintLayout root holds three rounded
 * images, a picture-count label and a title. inflate builds the tree, optionally attaches it, and
 * passes the root to bind. bind finds each child by id in declaration order and throws a
 * NullPointerException naming the first one it cannot find. The photo group field is the root
 * itself, so rootView and newsSummaryPhotoIvGroup refer to the same ConstraintLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemAtlasLeft1Right2Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic1;

  @NonNull
  public final RCImageView ivNewsPic2;

  @NonNull
  public final RCImageView ivNewsPic3;

  @NonNull
  public final ConstraintLayout newsSummaryPhotoIvGroup;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTitle;

  public NewsItemAtlasLeft1Right2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivNewsPic1, @NonNull RCImageView ivNewsPic2,
      @NonNull RCImageView ivNewsPic3, @NonNull ConstraintLayout newsSummaryPhotoIvGroup,
      @NonNull TextView tvPicNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.ivNewsPic3 = ivNewsPic3;
    this.newsSummaryPhotoIvGroup = newsSummaryPhotoIvGroup;
    this.tvPicNum = tvPicNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemAtlasLeft1Right2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemAtlasLeft1Right2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout params; the
    // addView below attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_atlas_left1_right2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemAtlasLeft1Right2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it identifies which of the five searched
    // children was absent.
    missingId: {
      id = R.id.iv_news_pic1;
      // Each of the three picture slots must be an RCImageView or a subclass; any other view type
      // at these ids throws a ClassCastException.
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

      // The photo group is the root, so it needs no lookup or null check, and any change to it
      // also changes the view returned by getRoot.
      ConstraintLayout newsSummaryPhotoIvGroup = (ConstraintLayout) rootView;

      id = R.id.tv_pic_num;
      TextView tvPicNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time here for the rootView argument. Both
      // constructor slots receive the same object.
      return new NewsItemAtlasLeft1Right2Binding((ConstraintLayout) rootView, ivNewsPic1,
          ivNewsPic2, ivNewsPic3, newsSummaryPhotoIvGroup, tvPicNum, tvTitle);
    }
    // For example, if tv_pic_num is missing after all three images were found, id equals
    // R.id.tv_pic_num, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
