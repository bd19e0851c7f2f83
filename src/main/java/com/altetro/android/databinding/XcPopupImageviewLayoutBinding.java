/*
 * Binds the xc_popup_imageview_layout layout, whose two required children are a BigImageView with
 * id iv_img and a TitleBar with id titleBar, to typed final fields. Both inflate overloads end in
 * bind. bind checks the two ids in that order and builds the binding from the found views. If
 * either view is absent, bind throws NullPointerException carrying the full resource name of that
 * view's id.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;
import com.hjq.bar.TitleBar;
import com.altetro.android.R;

public final class XcPopupImageviewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BigImageView ivImg;

  @NonNull
  public final TitleBar titleBar;

  public XcPopupImageviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BigImageView ivImg, @NonNull TitleBar titleBar) {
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
  public static XcPopupImageviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcPopupImageviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; the tree is added to it solely when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.xc_popup_imageview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcPopupImageviewLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      // The generic lookup result is assigned as a BigImageView, so a view with this id but of
      // another class fails here with ClassCastException.
      BigImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root happens last, so with a wrong root type and a missing child, the missing
      // child is the error that surfaces.
      return new XcPopupImageviewLayoutBinding((ConstraintLayout) rootView, ivImg, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
