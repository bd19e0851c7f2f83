/*
 * Binds four children of the item_me_jxxw layout under a RelativeLayout root: the icon, red-dot
 * and verify images and the content text. The inflate overloads create the view and pass it to
 * bind. bind looks up the four ids in a set order and returns a binding only when all are present.
 * Otherwise it throws naming the first id it could not find.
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

public final class ItemMeJxxwBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final TextView tvContent;

  public ItemMeJxxwBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMe,
      @NonNull ImageView ivRedDot, @NonNull ImageView ivVerify, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivMe = ivMe;
    this.ivRedDot = ivRedDot;
    this.ivVerify = ivVerify;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeJxxwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeJxxwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout params, and the root is added below by hand. A true
    // attachToParent therefore needs a parent that is not null.
    View root = inflater.inflate(R.layout.item_me_jxxw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeJxxwBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup past the return to the error path. For example, if
    // iv_me and iv_red_dot are found but iv_verify is not, id is left at iv_verify and tv_content
    // is never searched.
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

      id = R.id.iv_verify;
      ImageView ivVerify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all four views were found. A root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new ItemMeJxxwBinding((RelativeLayout) rootView, ivMe, ivRedDot, ivVerify, tvContent);
    }
    // The numeric id is turned into its package:id/name form so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
