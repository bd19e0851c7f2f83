/*
 * Binds the views of list_item_future_unsigned, a ConstraintLayout root with an RCImageView, a
 * TextView and two AdjustTextViews. Inflating through either overload hands the new root to bind.
 * bind looks up iv_img, tv_date, tv_multiple_rewards and tv_sign_in_title in that order and throws
 * with the name of the first one missing.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.text.AdjustTextView;

public final class ListItemFutureUnsignedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AdjustTextView tvMultipleRewards;

  @NonNull
  public final AdjustTextView tvSignInTitle;

  public ListItemFutureUnsignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImg, @NonNull TextView tvDate,
      @NonNull AdjustTextView tvMultipleRewards, @NonNull AdjustTextView tvSignInTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvMultipleRewards = tvMultipleRewards;
    this.tvSignInTitle = tvSignInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFutureUnsignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers that attach the root themselves, since no parent is used for layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFutureUnsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment, when requested, is done by
    // addView, so the returned view is the item root.
    View root = inflater.inflate(R.layout.list_item_future_unsigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFutureUnsignedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_multiple_rewards;
      // The cast ties this field to the view class declared in the layout; a plain TextView with
      // this id would throw a ClassCastException.
      AdjustTextView tvMultipleRewards = (AdjustTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleRewards == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      AdjustTextView tvSignInTitle = (AdjustTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      // Construction happens only after all four lookups succeed, so every field of a returned
      // binding is non-null.
      return new ListItemFutureUnsignedBinding((ConstraintLayout) rootView, ivImg, tvDate,
          tvMultipleRewards, tvSignInTitle);
    }
    // id is the last value assigned before the break, which is the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
