/*
 * Binds the news_flash_header layout, whose LinearLayout root holds an image, a description label
 * and a title label. inflate builds the tree, attaches it to the parent only when requested, and
 * passes the root to bind. bind resolves the children in the order image, description, title, and
 * builds the binding only if all three exist. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class NewsFlashHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the layout order of the fields, this constructor takes the image before the root, so
   * callers must pass ivImg first and rootView second.
   */
  public NewsFlashHeaderBinding(@NonNull ImageView ivImg, @NonNull LinearLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFlashHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFlashHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false during inflation so that the root is added through addView only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.news_flash_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFlashHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first; a break therefore leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's own order, ivImg then the root cast to
      // LinearLayout; a root of another type fails here.
      return new NewsFlashHeaderBinding(ivImg, (LinearLayout) rootView, tvDesc, tvTitle);
    }
    // The message uses the resource name of id, for example that of tv_desc when the description
    // label is the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
