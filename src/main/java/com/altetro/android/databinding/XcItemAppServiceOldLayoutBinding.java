/*
 * Keeps references to the four named children of the xc_item_app_service_old_layout resource and
 * to its ConstraintLayout root. The inflate overloads produce the tree and pass its root to bind.
 * bind searches for iv_bao, iv_img, tv_name and tv_num in that order, casts each to its declared
 * type, and builds the holder only when none is missing. It uses the same IDs and widget types as
 * XcItemAppServiceLayoutBinding, but a different layout resource.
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

public final class XcItemAppServiceOldLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout before storing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBao;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvNum;

  /**
   * Stores the four children unchecked; bind ensures they are non-null before calling this.
   */
  public XcItemAppServiceOldLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static XcItemAppServiceOldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped, so the container's default layout
    // parameters apply when getRoot() is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemAppServiceOldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root even when a parent is given; the
    // parent then only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.xc_item_app_service_old_layout, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemAppServiceOldLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Because id is set before each search, a break leaves it on the first ID not found; for
      // example, R.id.iv_img when only iv_bao exists.
      id = R.id.iv_bao;
      ImageView ivBao = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBao == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RTextView tvNum = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after all
      // the children were already found.
      return new XcItemAppServiceOldLayoutBinding((ConstraintLayout) rootView, ivBao, ivImg,
          tvName, tvNum);
    }
    // Resolves the failing ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
