/*
 * Wraps the xc_activity_verify_detail layout, whose root is a RelativeLayout, and keeps typed
 * references to ten views inside it. Each reference is looked up once by ID, so callers reach the
 * views as fields. Either inflate overload loads the layout and hands the root to bind. bind
 * resolves every child and builds the instance through the constructor, and it can also be called
 * directly on a view already inflated from that layout. Every field is final and set once, and
 * there is no other state.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;

public final class XcActivityVerifyDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView etMobile;

  @NonNull
  public final ImageView ivTakePictureBack;

  @NonNull
  public final ImageView ivTakePictureFront;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtIdcard;

  @NonNull
  public final View viewline1;

  @NonNull
  public final View viewline2;

  public XcActivityVerifyDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView etMobile,
      @NonNull ImageView ivTakePictureBack, @NonNull ImageView ivTakePictureFront,
      @NonNull LinearLayout llPhone, @NonNull TitleBar titleBar, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView txtIdcard, @NonNull View viewline1,
      @NonNull View viewline2) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.ivTakePictureBack = ivTakePictureBack;
    this.ivTakePictureFront = ivTakePictureFront;
    this.llPhone = llPhone;
    this.titleBar = titleBar;
    this.tvId = tvId;
    this.tvName = tvName;
    this.txtIdcard = txtIdcard;
    this.viewline1 = viewline1;
    this.viewline2 = viewline2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcActivityVerifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and gets no parent layout params, so layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityVerifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the returned view is the layout's own
    // root rather than the parent, which is what bind needs; a given parent still supplies layout
    // params. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.xc_activity_verify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityVerifyDetailBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and breaks out of the block it
    // still holds the ID that was not found.
    int id;
    // Lookups run in the order below and stop at the first null, so only the first missing view is
    // reported. For example, if both tv_id and tv_name are absent, the error names tv_id.
    missingId: {
      id = R.id.et_mobile;
      TextView etMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_take_picture_back;
      ImageView ivTakePictureBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTakePictureBack == null) {
        break missingId;
      }

      id = R.id.iv_take_picture_front;
      ImageView ivTakePictureFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTakePictureFront == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_idcard;
      TextView txtIdcard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIdcard == null) {
        break missingId;
      }

      id = R.id.viewline1;
      View viewline1 = ViewBindings.findChildViewById(rootView, id);
      if (viewline1 == null) {
        break missingId;
      }

      id = R.id.viewline2;
      View viewline2 = ViewBindings.findChildViewById(rootView, id);
      if (viewline2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new XcActivityVerifyDetailBinding((RelativeLayout) rootView, etMobile, ivTakePictureBack,
          ivTakePictureFront, llPhone, titleBar, tvId, tvName, txtIdcard, viewline1, viewline2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
