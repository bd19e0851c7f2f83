/*
 * Binds the item_leader_card_picture layout, a CardView root with one RCImageView found by id.
 * inflate builds the tree and calls bind, which returns the two views in a holder or throws if the
 * image is missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderCardPictureBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RCImageView ivLeader;

  public ItemLeaderCardPictureBinding(@NonNull CardView rootView,
      @NonNull RCImageView ivLeader) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderCardPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderCardPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView runs only when attachToParent is true, and then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_leader_card_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderCardPictureBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // iv_leader is the only lookup, so any break means it was not found.
    missingId: {
      id = R.id.iv_leader;
      RCImageView ivLeader = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemLeaderCardPictureBinding((CardView) rootView, ivLeader);
    }
    // getResourceName gives the readable id name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
