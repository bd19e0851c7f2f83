/*
 * Gives typed access to two image views and two text views in the item_app_service_layout
 * resource, whose root must be a ConstraintLayout. The inflate overloads parse the layout and pass
 * the root to bind. bind searches iv_bao, iv_img, tv_name and tv_num in that order and throws
 * naming the first absent one. Otherwise it stores all four in final fields through the private
 * constructor.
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

public final class ItemAppServiceLayoutBinding implements ViewBinding {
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

  private ItemAppServiceLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAppServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it shape the root's LayoutParams while
    // returning the root; addView below attaches on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_app_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppServiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The break skips the return with id still at the failing lookup; if iv_bao is missing, the
    // error names iv_bao and nothing else is searched.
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
      // tv_num is typed as RTextView, so a different view class under that id fails the assignment
      // with ClassCastException.
      RTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemAppServiceLayoutBinding((ConstraintLayout) rootView, ivBao, ivImg, tvName,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
