/*
 * Wraps the layout_choose_image_pop layout, whose RelativeLayout root holds a LinearLayout, two
 * text views bound from tv_album and tv_camera, and a divider view. bind resolves the four
 * children in the order ll_cancel, tv_album, tv_camera, view_divider. It returns a binding only
 * when every one is present; inflate is the entry point for creating a fresh tree.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutChooseImagePopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  /**
   * Kept as a plain View, so any view type under view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  public LayoutChooseImagePopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull TextView tvAlbum, @NonNull TextView tvCamera,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseImagePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseImagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_choose_image_pop, parent, false);
    // Adding the view after inflation rather than through the inflater keeps bind's argument the
    // new root. A null parent here throws when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseImagePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_cancel;
      LinearLayout llCancel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // No cast is applied to this lookup, so unlike the other three children it cannot fail with
      // ClassCastException, only with the missing-view error.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutChooseImagePopBinding((RelativeLayout) rootView, llCancel, tvAlbum,
          tvCamera, viewDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
