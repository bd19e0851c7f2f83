/*
 * Binds the bottom media info layout: inflate builds R.layout.view_media_info_bottom, and bind
 * resolves the head image and the name text below its LinearLayout root. The root also serves as
 * llMediaInfoBottom, so that field and rootView hold the same object. As in the other bindings,
 * the first missing id ends in an exception that names it.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ViewMediaInfoBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view under this id must be an RCImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RCImageView ivMediaHeadBottom;

  /**
   * Not a separate child: bind fills this field with the root itself.
   */
  @NonNull
  public final LinearLayout llMediaInfoBottom;

  @NonNull
  public final TextView tvMediaNameBottom;

  public ViewMediaInfoBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivMediaHeadBottom, @NonNull LinearLayout llMediaInfoBottom,
      @NonNull TextView tvMediaNameBottom) {
    this.rootView = rootView;
    this.ivMediaHeadBottom = ivMediaHeadBottom;
    this.llMediaInfoBottom = llMediaInfoBottom;
    this.tvMediaNameBottom = tvMediaNameBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attachToParent then adds it and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_media_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaInfoBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_media_head_bottom;
      RCImageView ivMediaHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaHeadBottom == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException after the head image is found but before the name text is checked.
      LinearLayout llMediaInfoBottom = (LinearLayout) rootView;

      id = R.id.tv_media_name_bottom;
      TextView tvMediaNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaNameBottom == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llMediaInfoBottom.
      return new ViewMediaInfoBottomBinding((LinearLayout) rootView, ivMediaHeadBottom,
          llMediaInfoBottom, tvMediaNameBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
