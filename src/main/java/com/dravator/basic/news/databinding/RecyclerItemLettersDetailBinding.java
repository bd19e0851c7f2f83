/*
 * Binds the recycler_item_letters_detail layout, a ConstraintLayout that holds an RCImageView, an
 * ImageView and three TextViews. inflate creates the layout and calls bind. bind resolves each
 * child by id in a fixed order and either returns an instance holding all of them or throws,
 * naming the first id it could not find. The root is exposed both through getRoot and through the
 * content field.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RecyclerItemLettersDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root without any lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTitle;

  public RecyclerItemLettersDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RCImageView ivImg, @NonNull ImageView ivPlay,
      @NonNull TextView tvIntro, @NonNull TextView tvRead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.tvIntro = tvIntro;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemLettersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLettersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches through addView below, so bind always
    // receives the inflated root rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_letters_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLettersDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any id is set; because no break can happen here, id is definitely assigned
      // at every break below.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Lookups run in the order iv_img, iv_play, tv_intro, tv_read, tv_title. If iv_play and
      // tv_title are both absent, the block exits at iv_play and the message names iv_play.
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerItemLettersDetailBinding((ConstraintLayout) rootView, content, ivImg,
          ivPlay, tvIntro, tvRead, tvTitle);
    }
    // Converts the failing id to its resource name for the exception message. The exception is a
    // NullPointerException even though nothing here was dereferenced as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
