/*
 * Exposes typed references to the iv_bao, iv_img, tv_name and tv_num views of the
 * item_app_service_old_layout resource, which is rooted in a ConstraintLayout. Each inflate
 * overload inflates the layout and passes its root to bind, which looks the four views up in that
 * order. It throws with the resource name of the first missing one; otherwise it hands them to the
 * private constructor to keep in final fields.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class ItemAppServiceOldLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBao;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvNum;

  private ItemAppServiceOldLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBao, @NonNull ImageView ivImg, @NonNull TextView tvName,
      @NonNull RTextView tvNum) {
    this.rootView = rootView;
    this.ivBao = ivBao;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppServiceOldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppServiceOldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets it build the root's LayoutParams, and inflate then returns the root
    // rather than the parent; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_app_service_old_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppServiceOldLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // If iv_img is absent, iv_bao is found first, id becomes R.id.iv_img, and the break reports
    // iv_img while tv_name and tv_num go unchecked.
    missingId: {
      id = R.id.iv_bao;
      ImageView ivBao = ViewBindings.findChildViewById(rootView, id);
      if (ivBao == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemAppServiceOldLayoutBinding((ConstraintLayout) rootView, ivBao, ivImg, tvName,
          tvNum);
    }
    // Only a break reaches here; getResourceName gives the package:type/entry name of the failing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
