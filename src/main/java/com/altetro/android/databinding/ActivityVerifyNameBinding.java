/*
 * Binds activity_verify_name under a RelativeLayout root and keeps seven child views: an EditText,
 * front and back picture ImageViews, a TitleBar and three TextViews. inflate builds the tree, adds
 * it to a parent when asked and passes the root to bind. bind looks up each id in a fixed order.
 * The first one missing ends the labelled block, and its id is reported in a NullPointerException.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;

public final class ActivityVerifyNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed EditText here, although other bindings give et_mobile a different class; each binding
   * follows its own layout.
   */
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivTakePictureBack;

  @NonNull
  public final ImageView ivTakePictureFront;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVerify;

  private ActivityVerifyNameBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMobile,
      @NonNull ImageView ivTakePictureBack, @NonNull ImageView ivTakePictureFront,
      @NonNull TitleBar titleBar, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.ivTakePictureBack = ivTakePictureBack;
    this.ivTakePictureFront = ivTakePictureFront;
    this.titleBar = titleBar;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called without attaching so that it returns the new root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_verify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyNameBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress to the error path below.
    int id;
    missingId: {
      id = R.id.et_mobile;
      // A view at this id that is not an EditText makes this cast throw ClassCastException.
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // Every lookup has passed by this point, so the constructor receives no nulls.
      return new ActivityVerifyNameBinding((RelativeLayout) rootView, etMobile, ivTakePictureBack,
          ivTakePictureFront, titleBar, tvId, tvName, tvVerify);
    }
    // Builds a message such as "com.altetro.android:id/tv_verify". The exception takes the place of
    // a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
