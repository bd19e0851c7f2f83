/*
 * Binds the item_hdzq_style layout, a ConstraintLayout root with a background image, an
 * RCImageView, a title image, a divider View and a RecyclerView. The inflate overloads create the
 * tree and pass it to bind. bind locates the five children by id in a fixed order and packs them
 * with the root into one holder, or throws a NullPointerException for the first child it cannot
 * find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemHdzqStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RCImageView ivRecommend;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Kept as a plain View, so a view of any type is accepted under this id.
   */
  @NonNull
  public final View line;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only exposes it.
   */
  @NonNull
  public final RecyclerView rlHdzq;

  public ItemHdzqStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull RCImageView ivRecommend, @NonNull ImageView ivTitle, @NonNull View line,
      @NonNull RecyclerView rlHdzq) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivRecommend = ivRecommend;
    this.ivTitle = ivTitle;
    this.line = line;
    this.rlHdzq = rlHdzq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHdzqStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the view comes back on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHdzqStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. addView does so only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_hdzq_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHdzqStyleBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // The order is iv_bg, iv_recommend, iv_title, line, rl_hdzq. For example, if only rl_hdzq is
    // absent, four lookups succeed and id is R.id.rl_hdzq when the block is left.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      RCImageView ivRecommend = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here because the field is a View, so this lookup fails only when the id
      // is absent.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_hdzq;
      RecyclerView rlHdzq = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlHdzq == null) {
        break missingId;
      }

      return new ItemHdzqStyleBinding((ConstraintLayout) rootView, ivBg, ivRecommend, ivTitle, line,
          rlHdzq);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
