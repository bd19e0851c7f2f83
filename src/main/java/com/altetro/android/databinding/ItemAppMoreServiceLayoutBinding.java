/*
 * Gives typed access to the four child views of the item_app_more_service_layout resource, whose
 * root must be a ConstraintLayout. The inflate overloads parse the layout and pass the root to
 * bind. bind looks up iv_bao, iv_img, tv_name and tv_num in that order and throws naming the first
 * one missing. Otherwise it builds a binding whose final fields keep those views.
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

public final class ItemAppMoreServiceLayoutBinding implements ViewBinding {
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

  private ItemAppMoreServiceLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAppMoreServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppMoreServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's LayoutParams yet
    // returns the root itself; addView then attaches it only when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_app_more_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppMoreServiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A break jumps past the return with id still set to the failing lookup, so for a missing
    // tv_name the error names tv_name and tv_num is not searched.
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
      // tv_num must be an RTextView; a plain TextView under this id fails the assignment with
      // ClassCastException.
      RTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemAppMoreServiceLayoutBinding((ConstraintLayout) rootView, ivBao, ivImg, tvName,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
