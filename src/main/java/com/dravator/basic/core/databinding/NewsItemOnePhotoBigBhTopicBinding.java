/*
 * Binds a RelativeLayout-rooted news item with a picture, a title container and a
 * SpannableTextView title. The inflate overloads inflate the layout and go through bind, which is
 * also the entry point for a view that is already inflated. bind finds iv_news_pic, then
 * ll_title_container, then tv_news_title. Between these lookups it takes the root as rlItemRoot,
 * and it builds the instance only when every lookup succeeds. A missing child sends control to a
 * single error path that turns the last id tried into its resource name and throws.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemOnePhotoBigBhTopicBinding implements ViewBinding {
  /**
   * Holds the same object as rlItemRoot, since bind passes the root into both fields.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  /**
   * Takes the references as given. bind is the caller that has already rejected null children.
   */
  public NewsItemOnePhotoBigBhTopicBinding(RelativeLayout rootView, RCImageView ivNewsPic,
      LinearLayout llTitleContainer, RelativeLayout rlItemRoot, SpannableTextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.llTitleContainer = llTitleContainer;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemOnePhotoBigBhTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemOnePhotoBigBhTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, since false stops the inflater from attaching. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.news_item_one_photo_big_bh_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemOnePhotoBigBhTopicBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking from this block leaves exactly
    // the missing child's id for the message.
    missingId: {
      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      // This comes from the root with no lookup, and the cast throws ClassCastException if the
      // root is not a RelativeLayout. It runs only after the picture and title container were
      // found.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemOnePhotoBigBhTopicBinding((RelativeLayout) rootView, ivNewsPic,
          llTitleContainer, rlItemRoot, tvNewsTitle);
    }
    // For example, if ll_title_container is absent, the lookup for tv_news_title never runs. The
    // message then ends with ...:id/ll_title_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
