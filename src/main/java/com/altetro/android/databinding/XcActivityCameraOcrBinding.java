/*
 * View binding for R.layout.xc_activity_camera_ocr, a RelativeLayout root that holds the camera
 * SurfaceView, the scan and bar panels, four ImageViews, a title and an included progress layout.
 * inflate inflates the layout and calls bind. bind finds each child by id in a fixed order and
 * throws as soon as one is missing. The included layout is kept as its own XcIncludeProBinding, so
 * its inner views are reached through inPro and not as direct fields.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;

public final class XcActivityCameraOcrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included layout, not a view; inPro.getRoot() gives the included view.
   */
  @NonNull
  public final XcIncludeProBinding inPro;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFocusing;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final SurfaceView svCamera;

  @NonNull
  public final TextView tvTitle;

  private XcActivityCameraOcrBinding(@NonNull RelativeLayout rootView,
      @NonNull XcIncludeProBinding inPro, @NonNull ImageView ivBack,
      @NonNull ImageView ivFocusing, @NonNull ImageView ivPhoto, @NonNull ImageView ivTakePhoto,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlScan,
      @NonNull SurfaceView svCamera, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inPro = inPro;
    this.ivBack = ivBack;
    this.ivFocusing = ivFocusing;
    this.ivPhoto = ivPhoto;
    this.ivTakePhoto = ivTakePhoto;
    this.rlBar = rlBar;
    this.rlScan = rlScan;
    this.svCamera = svCamera;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcActivityCameraOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityCameraOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.xc_activity_camera_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityCameraOcrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in this order, so when several views are missing, the first one checked is
    // the one named in the error.
    missingId: {
      id = R.id.in_pro;
      // The include is looked up as a plain View under the include tag's id, because its type
      // depends on the included layout's root.
      View inPro = ViewBindings.findChildViewById(rootView, id);
      if (inPro == null) {
        break missingId;
      }
      // XcIncludeProBinding.bind runs its own checks on the included views, so a failure there
      // comes from that class and names an id inside the include.
      XcIncludeProBinding binding_inPro = XcIncludeProBinding.bind(inPro);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_focusing;
      ImageView ivFocusing = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusing == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.sv_camera;
      // The SurfaceView only has to exist here; surface callbacks and camera setup are not
      // attached by this binding.
      SurfaceView svCamera = ViewBindings.findChildViewById(rootView, id);
      if (svCamera == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new XcActivityCameraOcrBinding((RelativeLayout) rootView, binding_inPro, ivBack,
          ivFocusing, ivPhoto, ivTakePhoto, rlBar, rlScan, svCamera, tvTitle);
    }
    // The id left in id after the break is the view that was not found, and its resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
