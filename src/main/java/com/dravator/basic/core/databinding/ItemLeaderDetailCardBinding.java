/*
 * Gives typed access to the item_leader_detail_card layout: a CardView root holding a
 * ConstraintLayout, a head image and two text views. Either inflate overload builds the tree, then
 * bind looks up each child by id. bind throws at the first missing child, so every field of a
 * returned binding is set. cvContainer is not a separate child but the root card itself.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderDetailCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * This is always the same object as rootView, because bind assigns it from the root. Changing
   * one changes the other.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final RCImageView ivHead;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  public ItemLeaderDetailCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CardView cvContainer,
      @NonNull RCImageView ivHead, @NonNull TextView tvIntro, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvContainer = cvContainer;
    this.ivHead = ivHead;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, it is added below
    // and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_leader_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderDetailCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run in the order cl_container, iv_head, tv_intro, tv_name. For example, with
    // cl_container and tv_intro both missing, only cl_container is reported.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // No id lookup and no null check here. The root is cast directly, and a non-CardView root
      // throws ClassCastException.
      CardView cvContainer = (CardView) rootView;

      id = R.id.iv_head;
      RCImageView ivHead = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLeaderDetailCardBinding((CardView) rootView, clContainer, cvContainer, ivHead,
          tvIntro, tvName);
    }
    // The id holds the step that failed, and getResourceName converts it to a name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
