/*
 * Binds the views of layout activity_edit_userinfo_layout to typed fields. Both inflate overloads
 * build the tree from that layout and pass its root to bind, which finds seven required child
 * views by ID and gives them, with the root, to the private constructor. The binding stores only
 * these references, and getRoot() returns the tree they belong to.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.altetro.android.R;

public final class ActivityEditUserinfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RLinearLayout llInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChange;

  /**
   * Only bind calls this, after all seven lookups succeed, so every field is non-null.
   */
  private ActivityEditUserinfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etName, @NonNull RoundedImageView ivImg, @NonNull LinearLayout llImg,
      @NonNull RLinearLayout llInfo, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivImg = ivImg;
    this.llImg = llImg;
    this.llInfo = llInfo;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so parent only shapes layout params and the
    // layout's own root is returned for bind. If attachToParent is true, the root is added to
    // parent below, which must then not be null.
    View root = inflater.inflate(R.layout.activity_edit_userinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserinfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block while id still holds the ID being
    // searched. Lookups go in field order, so with et_name found and iv_img missing, the error
    // names iv_img.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The found view is assigned to RoundedImageView without a check, so a view of another class
      // under this ID throws ClassCastException.
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_info;
      RLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new ActivityEditUserinfoLayoutBinding((ConstraintLayout) rootView, etName, ivImg,
          llImg, llInfo, titleBar, tvAddress, tvChange);
    }
    // Only reached through a break. It reports the first missing ID by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
