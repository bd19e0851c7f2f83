/*
 * Binds the views of the item_short_video_bh_img layout to typed public fields for direct access.
 * inflate creates the tree and optionally adds it to a parent, then hands the root to bind. bind
 * resolves six child ids in a fixed order and builds the binding only if all are present. The root
 * must be an RCRelativeLayout, which also fills the root field.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ItemShortVideoBhImgBinding implements ViewBinding {
  @NonNull
  public final RCRelativeLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  /**
   * Set by bind from the root view itself, so this and rootView always refer to the same
   * RCRelativeLayout.
   */
  @NonNull
  public final RCRelativeLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  public ItemShortVideoBhImgBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RCImageView ivPic, @NonNull RCRelativeLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvPraise, @NonNull TextView tvVisit, @NonNull View vLeft,
      @NonNull View vRight) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.root = root;
    this.tvContent = tvContent;
    this.tvPraise = tvPraise;
    this.tvVisit = tvVisit;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoBhImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoBhImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the explicit addView below does the
    // attaching, so a view is never added twice. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_short_video_bh_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoBhImgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A break from any failed lookup lands after this block with id set to the view that was
    // missing. The order of checks decides which id is named when several are absent.
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is some other type; this
      // only happens once iv_pic has been found.
      RCRelativeLayout root = (RCRelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.v_left;
      // No cast here, so any view type under v_left is accepted; only its absence fails binding.
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new ItemShortVideoBhImgBinding((RCRelativeLayout) rootView, ivPic, root, tvContent,
          tvPraise, tvVisit, vLeft, vRight);
    }
    // The numeric id becomes a package:id/entry name so the NullPointerException message points at
    // the missing view, for example one ending in id/v_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
