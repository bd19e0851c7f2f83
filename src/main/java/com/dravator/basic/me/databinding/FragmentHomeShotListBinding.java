/*
 * Binds the fragment_home_shot_list layout, a RelativeLayout root with three PImageView children
 * and a TextView. inflate creates the tree and hands the root to bind, which finds iv_add,
 * iv_camera, iv_my_light_house and tv_page_title in that order and stores them in a final holder.
 * If any is missing, the lookups stop there and a NullPointerException names the first absent ID.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.PImageView;
import com.dravator.basic.me.R;

public final class FragmentHomeShotListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PImageView ivAdd;

  @NonNull
  public final PImageView ivCamera;

  @NonNull
  public final PImageView ivMyLightHouse;

  @NonNull
  public final TextView tvPageTitle;

  public FragmentHomeShotListBinding(@NonNull RelativeLayout rootView, @NonNull PImageView ivAdd,
      @NonNull PImageView ivCamera, @NonNull PImageView ivMyLightHouse,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCamera = ivCamera;
    this.ivMyLightHouse = ivMyLightHouse;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeShotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeShotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if non-null, only shapes the root's
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.fragment_home_shot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShotListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add;
      // Each PImageView cast throws ClassCastException if the layout uses another view class for
      // that ID.
      PImageView ivAdd = (PImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      PImageView ivCamera = (PImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_my_light_house;
      PImageView ivMyLightHouse = (PImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyLightHouse == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here, only after all four children were found.
      return new FragmentHomeShotListBinding((RelativeLayout) rootView, ivAdd, ivCamera,
          ivMyLightHouse, tvPageTitle);
    }
    // id holds the last ID assigned before the break; for example, it is iv_camera when iv_add was
    // found and iv_camera was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
