/*
 * Wraps the item_search_dg_media layout, exposing its LinearLayout root and four child views
 * through final fields. inflate builds the tree from the resource and passes the root to bind.
 * bind looks up each child in turn and hands them to the constructor. The first absent child ends
 * the lookup with a NullPointerException naming its resource. A view whose type does not match its
 * cast throws ClassCastException instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSearchDgMediaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FollowButton followBtn;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivLogoV;

  @NonNull
  public final TextView tvName;

  /**
   * Assigns the views without checking them; bind is what guarantees they were all found.
   */
  public ItemSearchDgMediaBinding(@NonNull LinearLayout rootView,
      @NonNull FollowButton followBtn, @NonNull RCImageView ivImg, @NonNull ImageView ivLogoV,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.ivImg = ivImg;
    this.ivLogoV = ivLogoV;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDgMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDgMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens next, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search_dg_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDgMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.follow_btn;
      // Requires the view with ID follow_btn to be a FollowButton or a subclass, otherwise the
      // cast throws ClassCastException.
      FollowButton followBtn = (FollowButton) ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_logo_v;
      ImageView ivLogoV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoV == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a LinearLayout is detected
      // after all four children were already found.
      return new ItemSearchDgMediaBinding((LinearLayout) rootView, followBtn, ivImg, ivLogoV,
          tvName);
    }
    // id holds whichever lookup broke out. The message therefore names only the first missing
    // child in lookup order, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
