/*
 * Wraps the item_leader_detail_card3 layout (a MaterialCardView with an avatar, a name and a line
 * view) in one object with final fields. inflate builds the tree and hands it to bind. bind
 * resolves each child by id and throws on the first one it cannot find.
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

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderDetailCard3Binding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RCImageView ivAvatar;

  /**
   * This is the same object as rootView, because bind assigns it from the root rather than finding
   * it, so the two fields always refer to one card.
   */
  @NonNull
  public final MaterialCardView mcvRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  public ItemLeaderDetailCard3Binding(@NonNull MaterialCardView rootView,
      @NonNull RCImageView ivAvatar, @NonNull MaterialCardView mcvRoot,
      @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mcvRoot = mcvRoot;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderDetailCard3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderDetailCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens inside inflate, so the parent only shapes layout params. attachToParent
    // adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_leader_detail_card3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderDetailCard3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RCImageView ivAvatar = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The card is the root itself, so it is taken by a cast and not looked up. A root that is
      // not a MaterialCardView throws ClassCastException here.
      MaterialCardView mcvRoot = (MaterialCardView) rootView;

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemLeaderDetailCard3Binding((MaterialCardView) rootView, ivAvatar, mcvRoot,
          tvName, vLine);
    }
    // The id left from the failed step names the missing view, for example vLine when the avatar
    // and name were found but the line was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
