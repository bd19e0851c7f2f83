/*
 * Binds the xc_item_home_top4_layout resource, a LinearLayout root holding one ImageView and one
 * TextView, to typed fields. Both inflate methods inflate the layout and pass the root to bind,
 * which requires both children and throws naming the first id it cannot find.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;

public final class XcItemHomeTop4LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  public XcItemHomeTop4LayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcItemHomeTop4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemHomeTop4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the LinearLayout root itself is returned for bind;
    // attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.xc_item_home_top4_layout, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null, since parent is used unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemHomeTop4LayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the missing view; if iv_img is absent, tv_name is
    // never checked.
    missingId: {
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

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new XcItemHomeTop4LayoutBinding((LinearLayout) rootView, ivImg, tvName);
    }
    // For example, with iv_img found but tv_name missing, id is R.id.tv_name and the message shows
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
