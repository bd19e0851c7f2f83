/*
 * Binds the ImageView and TitleBar of the xc_popup_base64_imageview_layout layout to final fields.
 * inflate builds the tree and passes its root to bind. bind looks up iv_img and then titleBar, and
 * it constructs the binding only when both are found. Otherwise it throws NullPointerException
 * naming the first id that was missing.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;

public final class XcPopupBase64ImageviewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TitleBar titleBar;

  public XcPopupBase64ImageviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcPopupBase64ImageviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcPopupBase64ImageviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root by hand keeps the parent-derived layout
    // params while letting the caller decide whether to attach; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.xc_popup_base64_imageview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcPopupBase64ImageviewLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        // If iv_img is missing, titleBar is never looked up, and the error names iv_img.
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported first; a
      // root that is not a ConstraintLayout then fails with ClassCastException.
      return new XcPopupBase64ImageviewLayoutBinding((ConstraintLayout) rootView, ivImg, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
