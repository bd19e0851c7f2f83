/*
 * Binds the news_item_life_circle_user_list layout, an item with an avatar image and a name text,
 * to typed fields. Both inflate overloads lead into bind. bind checks that iv_avatar and tv_name
 * exist under the root and throws a NullPointerException naming the first one absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemLifeCircleUserListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivAvatar;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvName;

  public NewsItemLifeCircleUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivAvatar, @NonNull ConstraintLayout rlItemRoot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlItemRoot = rlItemRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemLifeCircleUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemLifeCircleUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from it. Attaching happens
    // below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.news_item_life_circle_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemLifeCircleUserListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RCImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Cast, not looked up: the root itself is the view bound to rlItemRoot.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NewsItemLifeCircleUserListBinding((ConstraintLayout) rootView, ivAvatar,
          rlItemRoot, tvName);
    }
    // Example: if iv_avatar is present but tv_name is missing, id was last set to R.id.tv_name, so
    // that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
