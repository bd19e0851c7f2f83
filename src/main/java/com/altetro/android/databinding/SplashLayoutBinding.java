/*
 * Binds the splash_layout tree, giving callers a Banner and an RTextView inside a ConstraintLayout
 * root as typed fields. inflate turns the layout resource into views, optionally adds them to a
 * parent, and hands the root to bind. bind resolves banner_img and then tv_pass, and builds the
 * binding only when both are present.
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

public final class SplashLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerImg;

  @NonNull
  public final RTextView tvPass;

  private SplashLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerImg,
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

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_img;
      // The assignment casts the result to Banner, so a view of another class under banner_img
      // throws ClassCastException instead of breaking.
      Banner bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      RTextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      return new SplashLayoutBinding((ConstraintLayout) rootView, bannerImg, tvPass);
    }
    // id still holds banner_img or tv_pass, whichever was searched last before the break; tv_pass
    // is not searched if banner_img is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
