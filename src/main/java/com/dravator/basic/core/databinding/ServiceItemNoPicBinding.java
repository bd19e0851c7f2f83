/*
 * Binds the service_item_no_pic layout, giving references to a logo image and three text views.
 * inflate builds the layout and calls bind. bind finds each child by id in order, uses the root
 * itself as rlItemRoot and calls the constructor. Any child that is not found makes bind throw,
 * naming the id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ServiceItemNoPicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivServiceLogo;

  /**
   * Same RelativeLayout as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvServiceHaveALook;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * Parameter order differs from field order: the logo comes first and the root second. bind
   * passes them in that order, so any change to this signature must be mirrored there.
   */
  public ServiceItemNoPicBinding(@NonNull ImageView ivServiceLogo,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItemRoot,
      @NonNull TextView tvServiceDescription, @NonNull TextView tvServiceHaveALook,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivServiceLogo = ivServiceLogo;
    this.rlItemRoot = rlItemRoot;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceHaveALook = tvServiceHaveALook;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemNoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_no_pic, parent, false);
    // Attaching needs a non-null parent; the one-argument inflate passes null and false and so
    // returns a detached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemNoPicBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup to return null breaks out with id still set to that lookup's id, so later
    // views are not checked.
    missingId: {
      id = R.id.iv_service_logo;
      ImageView ivServiceLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceLogo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_service_description;
      TextView tvServiceDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_service_have_a_look;
      TextView tvServiceHaveALook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHaveALook == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ServiceItemNoPicBinding(ivServiceLogo, (RelativeLayout) rootView, rlItemRoot,
          tvServiceDescription, tvServiceHaveALook, tvServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
