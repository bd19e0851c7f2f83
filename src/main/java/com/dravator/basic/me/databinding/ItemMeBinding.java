/*
 * Binds the icon, red-dot image and content text of the item_me layout under a RelativeLayout
 * root. inflate produces the view tree and calls bind, which resolves each child id in a fixed
 * sequence. It builds the binding only if all three exist and otherwise throws with the name of
 * the first absent id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemMeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final TextView tvContent;

  public ItemMeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMe,
      @NonNull ImageView ivRedDot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivMe = ivMe;
    this.ivRedDot = ivRedDot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses the parent only for layout params. Attachment happens separately, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order iv_me, iv_red_dot, tv_content. Since id is written before each
    // search, a missing iv_red_dot ends the block with id pointing at iv_red_dot.
    missingId: {
      id = R.id.iv_me;
      ImageView ivMe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast needs the layout root to be a
      // RelativeLayout.
      return new ItemMeBinding((RelativeLayout) rootView, ivMe, ivRedDot, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
