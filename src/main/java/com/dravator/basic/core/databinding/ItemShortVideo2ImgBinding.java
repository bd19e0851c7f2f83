/*
 * Holds typed references to the views of the item_short_video2_img layout, so callers reach each
 * view through a field instead of repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds every required child by id and throws as soon as one is
 * absent. bind can also be called directly on a tree inflated elsewhere, but that tree's root must
 * be a CardView.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemShortVideo2ImgBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final RelativeLayout rlPic;

  /**
   * Not looked up as a child: bind casts the root itself into this field, so it always holds the
   * same CardView object as rootView.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvVisit;

  /**
   * Stores the views exactly as given, with no checks; only bind guarantees that every argument is
   * non-null and of the right type.
   */
  public ItemShortVideo2ImgBinding(@NonNull CardView rootView, @NonNull RCImageView ivPic,
      @NonNull RelativeLayout rlPic, @NonNull CardView root, @NonNull TextView tvContent,
      @NonNull TextView tvDuration, @NonNull TextView tvPraise, @NonNull TextView tvSourceName,
      @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlPic = rlPic;
    this.root = root;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvPraise = tvPraise;
    this.tvSourceName = tvSourceName;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideo2ImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideo2ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout parameters. Attaching
    // happens once, just below, before bind runs. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_short_video2_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideo2ImgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return, while id still
    // holds the id just tried. If both tv_content and tv_visit are absent, tv_content is the one
    // reported because it is checked earlier.
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If the layout's root is not a CardView,
      // ClassCastException is thrown here, after iv_pic and rl_pic were already found.
      CardView root = (CardView) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      return new ItemShortVideo2ImgBinding((CardView) rootView, ivPic, rlPic, root, tvContent,
          tvDuration, tvPraise, tvSourceName, tvVisit);
    }
    // Reached only through a break. The local reuses the label's name, which Java allows because
    // labels have their own namespace. getResourceName turns the id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
