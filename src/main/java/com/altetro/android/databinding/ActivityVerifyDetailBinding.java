/*
 * Binds activity_verify_detail under a RelativeLayout root and holds ten child views: text fields,
 * two picture ImageViews, a phone row, a TitleBar and two plain divider views. inflate creates the
 * tree and optionally attaches it, then calls bind. bind resolves each id in turn and throws at
 * the first missing one, naming it. Field types come from this layout alone: et_mobile is a
 * TextView here, while ActivityVerifyNameBinding types the same id as EditText.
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

public final class ActivityVerifyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView, so callers here cannot use EditText methods on this view.
   */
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

  /**
   * Typed as plain View, so any view class placed at viewline1 passes the lookup.
   */
  @NonNull
  public final View viewline1;

  @NonNull
  public final View viewline2;

  /**
   * Private, so bind is the only way in, and it has already checked that every argument is
   * non-null.
   */
  private ActivityVerifyDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView etMobile,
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
  public static ActivityVerifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that inflate returns the root itself. attachToParent then adds it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyDetailBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.et_mobile;
      // A null result means the layout has no such id under rootView and ends the block early.
      TextView etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_take_picture_back;
      ImageView ivTakePictureBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePictureBack == null) {
        break missingId;
      }

      id = R.id.iv_take_picture_front;
      ImageView ivTakePictureFront = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePictureFront == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_idcard;
      TextView txtIdcard = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityVerifyDetailBinding((RelativeLayout) rootView, etMobile, ivTakePictureBack,
          ivTakePictureFront, llPhone, titleBar, tvId, tvName, txtIdcard, viewline1, viewline2);
    }
    // Names the missing view in package:type/entry form, for example
    // "com.altetro.android:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks one of the ten ids expected here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
