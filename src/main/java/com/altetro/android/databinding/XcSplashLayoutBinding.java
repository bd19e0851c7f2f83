/*
 * Binds the splash layout, exposing a Banner bannerImg and an RTextView tvPass over a
 * ConstraintLayout root. inflate creates the views from R.layout.xc_splash_layout, and bind looks
 * up banner_img and then tv_pass. It builds the binding only when both exist and otherwise throws
 * a NullPointerException naming the first missing id.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;
import com.youth.banner.Banner;

public final class XcSplashLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerImg;

  @NonNull
  public final RTextView tvPass;

  private XcSplashLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerImg,
      @NonNull RTextView tvPass) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached, with no parent and attachToParent false, so the returned
   * root has no parent and the caller decides where it goes.
   */
  @NonNull
  public static XcSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xc_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcSplashLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // banner_img is looked up first. If only tv_pass is missing, the banner lookup succeeds, id
      // moves on to R.id.tv_pass, and that is the id the error reports.
      id = R.id.banner_img;
      Banner bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      RTextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      return new XcSplashLayoutBinding((ConstraintLayout) rootView, bannerImg, tvPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
