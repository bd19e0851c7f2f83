/*
 * Binds the news_item_24_hour layout, whose ConstraintLayout root holds a rounded image, a ring
 * image, a content container, description, time and title labels, and a vertical line view.
 * inflate creates the tree and hands the root to bind, adding it to the parent first when
 * attachToParent is true. bind looks up the seven children in a fixed order, and every one is
 * required. The first child that is missing ends the lookups with a NullPointerException carrying
 * its resource name. If none is missing, a fully populated instance is returned.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItem24HourBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineVertical;

  public NewsItem24HourBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImg,
      @NonNull ImageView ivRing, @NonNull LinearLayout llContent, @NonNull TextView tvDescription,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vLineVertical) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivRing = ivRing;
    this.llContent = llContent;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLineVertical = vLineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItem24HourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItem24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation; a true attachToParent then needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.news_item_24_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItem24HourBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps to the error path, with id still set to the child just
    // searched for.
    missingId: {
      id = R.id.iv_img;
      // iv_img must be an RCImageView or a subclass for this cast; an ordinary ImageView there
      // fails with a ClassCastException.
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_ring;
      ImageView ivRing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_vertical;
      // The vertical line is fetched as a plain View with no cast, so only its presence matters,
      // not its widget type.
      View vLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (vLineVertical == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding rejects layouts whose root is of any
      // other type.
      return new NewsItem24HourBinding((ConstraintLayout) rootView, ivImg, ivRing, llContent,
          tvDescription, tvTime, tvTitle, vLineVertical);
    }
    // For example, if tv_time is absent, ivImg through tvDescription were all found first, and the
    // message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
