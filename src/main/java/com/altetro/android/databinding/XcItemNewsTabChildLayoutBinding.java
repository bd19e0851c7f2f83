/*
 * Binds the two required children of the xc_item_news_tab_child_layout resource, a
 * RoundedImageView and a TextView, to typed fields. Unlike the ConstraintLayout-rooted bindings,
 * this layout's root is a LinearLayout, and both the field and getRoot use that type. inflate
 * creates the tree and passes it to bind, which checks the image first, then the text, and throws
 * on the first absent view.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.altetro.android.R;

public final class XcItemNewsTabChildLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvName;

  public XcItemNewsTabChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is what callers add to a container or hand to an
    // adapter.
    return rootView;
  }

  @NonNull
  public static XcItemNewsTabChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemNewsTabChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent be used for
    // layout params alone; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.xc_item_news_tab_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemNewsTabChildLayoutBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so after a break it names the missing child, e.g.
    // tv_name if only the image was found.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new XcItemNewsTabChildLayoutBinding((LinearLayout) rootView, ivImg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
