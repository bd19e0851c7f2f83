/*
 * Binds the popup_imageview_layout tree, exposing its ConstraintLayout root, a BigImageView and a
 * TitleBar as typed fields. inflate creates the views from the layout resource and, if asked, adds
 * them to a parent before handing the root to bind. bind resolves iv_img and then titleBar, and
 * builds the binding only when both exist.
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

public final class PopupImageviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BigImageView ivImg;

  @NonNull
  public final TitleBar titleBar;

  private PopupImageviewLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupImageviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes in the XML get no parent to resolve
    // against at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below; a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.popup_imageview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      // Assignment casts the found view to BigImageView, so a plain view carrying iv_img throws
      // ClassCastException rather than reporting a missing id.
      BigImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PopupImageviewLayoutBinding((ConstraintLayout) rootView, ivImg, titleBar);
    }
    // id names whichever lookup came back null; getResourceName turns it into the full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
