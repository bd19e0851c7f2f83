/*
 * Binds a layout whose views are inflated straight into a given parent, so the binding's root is
 * that parent rather than a new view. inflate attaches the content, and bind then finds the image
 * and the link name among the parent's children.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ViewContentGoodsLinkBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivBindImage;

  @NonNull
  public final TextView tvBindLinkName;

  public ViewContentGoodsLinkBinding(@NonNull View rootView, @NonNull ImageView ivBindImage,
      @NonNull TextView tvBindLinkName) {
    this.rootView = rootView;
    this.ivBindImage = ivBindImage;
    this.tvBindLinkName = tvBindLinkName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload: there is no unattached form, because inflation always attaches to
   * parent. The explicit check turns a null parent into a NullPointerException with the message
   * parent before any inflation happens.
   */
  @NonNull
  public static ViewContentGoodsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and its return value is ignored; bind searches
    // parent itself, so getRoot returns the parent.
    inflater.inflate(R.layout.view_content_goods_link, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContentGoodsLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bind_image;
      ImageView ivBindImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBindImage == null) {
        break missingId;
      }

      id = R.id.tv_bind_link_name;
      TextView tvBindLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindLinkName == null) {
        break missingId;
      }

      // No cast is needed, because the root field is a plain View.
      return new ViewContentGoodsLinkBinding(rootView, ivBindImage, tvBindLinkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
