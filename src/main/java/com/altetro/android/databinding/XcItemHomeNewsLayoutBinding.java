/*
 * Binds the xc_item_home_news_layout resource, whose root is a LinearLayout, to eight typed
 * children: a ConstraintLayout block, two RoundedImageViews, a divider view named line, a
 * RecyclerView and three TextViews. Both inflate methods produce the root and hand it to bind,
 * which resolves every child by id in the order listed and throws on the first absent one. The
 * object stores only references; populating the RecyclerView or text is left to callers.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.altetro.android.R;

public final class XcItemHomeNewsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested ConstraintLayout under the root; views inside it are still reachable because the
   * lookups search the whole subtree beneath each child of the root.
   */
  @NonNull
  public final ConstraintLayout clContentBlock;

  @NonNull
  public final RoundedImageView ivImgLeft;

  @NonNull
  public final RoundedImageView ivImgRight;

  @NonNull
  public final View line;

  /**
   * Only the view reference is held; no adapter or layout manager is set here, so a caller must
   * supply them before items appear.
   */
  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public XcItemHomeNewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContentBlock, @NonNull RoundedImageView ivImgLeft,
      @NonNull RoundedImageView ivImgRight, @NonNull View line, @NonNull RecyclerView rvImgs,
      @NonNull TextView tvAddress, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContentBlock = clContentBlock;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRight = ivImgRight;
    this.line = line;
    this.rvImgs = rvImgs;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcItemHomeNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root LinearLayout has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemHomeNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.xc_item_home_news_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since no null check precedes this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemHomeNewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in sequence; the first null breaks out with id naming the view that was
    // not found.
    missingId: {
      id = R.id.cl_content_block;
      ConstraintLayout clContentBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContentBlock == null) {
        break missingId;
      }

      id = R.id.iv_img_left;
      RoundedImageView ivImgLeft = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgLeft == null) {
        break missingId;
      }

      id = R.id.iv_img_right;
      RoundedImageView ivImgRight = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgRight == null) {
        break missingId;
      }

      id = R.id.line;
      // Stored as a plain View without a cast, so any widget with this id passes.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      // Throws ClassCastException if rv_imgs is declared as something other than a RecyclerView.
      RecyclerView rvImgs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      // The root cast requires a LinearLayout, unlike the ConstraintLayout roots of sibling item
      // layouts; binding the wrong view fails here.
      return new XcItemHomeNewsLayoutBinding((LinearLayout) rootView, clContentBlock, ivImgLeft,
          ivImgRight, line, rvImgs, tvAddress, tvTime, tvTitle);
    }
    // Example: if line and tv_title are both missing, line is checked first, so id is R.id.line
    // and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
